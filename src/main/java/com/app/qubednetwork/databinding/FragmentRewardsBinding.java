/*
 * Binds the rewards layout to typed fields. inflate builds the tree from fragment_rewards and
 * passes the root to bind. bind finds five views by id under it, including a custom wheel view,
 * and throws naming the first id it cannot find. The result keeps the LinearLayout root for
 * getRoot alongside the five references.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;
import rubikstudio.library.LuckyWheelView;

/**
 * Typed view references for the rewards wheel tab.
 */
public final class FragmentRewardsBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView limitWheel;

    /**
     * findChildViewById is generic and its result is cast at the assignment, so a view with this
     * id but another class throws ClassCastException rather than returning null.
     */
    @NonNull
    public final LuckyWheelView luckyWheel;

    @NonNull
    public final Button spin;

    @NonNull
    public final TextView wheelsLeft;

    private FragmentRewardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull TextView limitWheel, @NonNull LuckyWheelView luckyWheel, @NonNull Button spin, @NonNull TextView wheelsLeft) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.limitWheel = limitWheel;
        this.luckyWheel = luckyWheel;
        this.spin = spin;
        this.wheelsLeft = wheelsLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it separately, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in declaration order and stop at the first miss. For example, if limitWheel
        // is absent, id holds R.id.limitWheel, and luckyWheel, spin and wheelsLeft are never
        // searched.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.limitWheel;
            TextView limitWheel = ViewBindings.findChildViewById(rootView, id);
            if (limitWheel == null) {
                break missingId;
            }

            id = R.id.luckyWheel;
            LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
            if (luckyWheel == null) {
                break missingId;
            }

            id = R.id.spin;
            Button spin = ViewBindings.findChildViewById(rootView, id);
            if (spin == null) {
                break missingId;
            }

            id = R.id.wheelsLeft;
            TextView wheelsLeft = ViewBindings.findChildViewById(rootView, id);
            if (wheelsLeft == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast needs a LinearLayout root.
            return new FragmentRewardsBinding((LinearLayout) rootView, backIcon, limitWheel, luckyWheel, spin, wheelsLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
