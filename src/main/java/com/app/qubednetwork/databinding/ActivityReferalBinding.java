/*
 * Inflates the referral layout and resolves its confirm button and username field into typed final
 * fields. Each inflate overload ends in bind, which checks both views in order and throws on the
 * first one absent.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the referral screen.
 */
public final class ActivityReferalBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind requires the layout root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText edtTextUsername;

    private ActivityReferalBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText edtTextUsername) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.edtTextUsername = edtTextUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflation from attaching. The addView next attaches only on request, and
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_referal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only the first missing view is named: if btnConfirm is absent, the break fires before
        // edtTextUsername is checked.
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edtTextUsername;
            EditText edtTextUsername = ViewBindings.findChildViewById(rootView, id);
            if (edtTextUsername == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityReferalBinding((LinearLayout) rootView, btnConfirm, edtTextUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException whose message carries the id's full name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
