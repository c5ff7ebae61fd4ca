/*
 * Inflates the dashboard tab and resolves twenty-five views into typed final fields. These include
 * text labels, two buttons, two lists, two progress views, the profile picture, a settings icon, a
 * badges row and a frame for a native ad. Each inflate overload ends in bind, which looks up
 * twenty-four of them in a fixed order and throws on the first one absent. The twenty-fifth,
 * swipe, is the layout root itself, so swipe and getRoot return the same SwipeRefreshLayout.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view references for the dashboard tab; the layout root is the pull-to-refresh view.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * The same object as the public swipe field. It is typed as SwipeRefreshLayout, so bind only
     * succeeds when the layout root is one.
     */
    private final SwipeRefreshLayout rootView;

    /**
     * A plain LinearLayout bound only as a container; nothing in this class adds badge views to
     * it.
     */
    @NonNull
    public final LinearLayout badgesContainer;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView dailyRewardHint;

    @NonNull
    public final TextView everyHour;

    /**
     * inviteTeam and startText are declared as Button, so the layout must hold a Button or a
     * subclass at each of these ids.
     */
    @NonNull
    public final Button inviteTeam;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final TextView miningTime;

    @NonNull
    public final TextView name;

    /**
     * Bound as a bare FrameLayout; this binding puts no child into it.
     */
    @NonNull
    public final FrameLayout nativeAdLayout;

    @NonNull
    public final TextView pointsToNextLevel;

    @NonNull
    public final CircleImageView profilePic;

    /**
     * Material's LinearProgressIndicator. progressBar1, below, is a separate platform ProgressBar
     * with its own id, and the two differ in name only by the trailing 1.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final ProgressBar progressBar1;

    /**
     * One of two RecyclerViews, bound from recycler_icons and recyclerView. Nothing here sets a
     * layout manager or adapter, and a RecyclerView shows no items until it has both.
     */
    @NonNull
    public final RecyclerView recyclerIcons;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView remTime;

    @NonNull
    public final ImageView settings;

    @NonNull
    public final TextView socialText;

    @NonNull
    public final Button startText;

    /**
     * Not looked up like the other fields: bind takes it from the root view, so it is the very
     * object getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView timeLeft;

    @NonNull
    public final TextView totalBalance;

    @NonNull
    public final TextView totalTeam;

    @NonNull
    public final TextView totalTokenGenerate;

    @NonNull
    public final TextView userCurrentPoints;

    private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout badgesContainer, @NonNull TextView balanceText, @NonNull TextView dailyRewardHint, @NonNull TextView everyHour, @NonNull Button inviteTeam, @NonNull TextView inviteText, @NonNull TextView miningTime, @NonNull TextView name, @NonNull FrameLayout nativeAdLayout, @NonNull TextView pointsToNextLevel, @NonNull CircleImageView profilePic, @NonNull LinearProgressIndicator progressBar, @NonNull ProgressBar progressBar1, @NonNull RecyclerView recyclerIcons, @NonNull RecyclerView recyclerView, @NonNull TextView remTime, @NonNull ImageView settings, @NonNull TextView socialText, @NonNull Button startText, @NonNull SwipeRefreshLayout swipe, @NonNull TextView timeLeft, @NonNull TextView totalBalance, @NonNull TextView totalTeam, @NonNull TextView totalTokenGenerate, @NonNull TextView userCurrentPoints) {
        this.rootView = rootView;
        this.badgesContainer = badgesContainer;
        this.balanceText = balanceText;
        this.dailyRewardHint = dailyRewardHint;
        this.everyHour = everyHour;
        this.inviteTeam = inviteTeam;
        this.inviteText = inviteText;
        this.miningTime = miningTime;
        this.name = name;
        this.nativeAdLayout = nativeAdLayout;
        this.pointsToNextLevel = pointsToNextLevel;
        this.profilePic = profilePic;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.recyclerIcons = recyclerIcons;
        this.recyclerView = recyclerView;
        this.remTime = remTime;
        this.settings = settings;
        this.socialText = socialText;
        this.startText = startText;
        this.swipe = swipe;
        this.timeLeft = timeLeft;
        this.totalBalance = totalBalance;
        this.totalTeam = totalTeam;
        this.totalTokenGenerate = totalTokenGenerate;
        this.userCurrentPoints = userCurrentPoints;
    }

    /**
     * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers reach refresh
     * methods without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The addView next attaches only on request and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes id first, so the break names the first absent view in this order. For
        // example, if name and settings are both missing, the eight lookups before name pass, id
        // holds R.id.name, and settings is never checked.
        missingId: {
            id = R.id.badgesContainer;
            LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgesContainer == null) {
                break missingId;
            }

            // Ids mix snake_case and camelCase, while the fields are all camelCase. balance_text
            // becomes balanceText, so match a field to the layout by the id used here.
            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.dailyRewardHint;
            TextView dailyRewardHint = ViewBindings.findChildViewById(rootView, id);
            if (dailyRewardHint == null) {
                break missingId;
            }

            id = R.id.everyHour;
            TextView everyHour = ViewBindings.findChildViewById(rootView, id);
            if (everyHour == null) {
                break missingId;
            }

            id = R.id.inviteTeam;
            Button inviteTeam = ViewBindings.findChildViewById(rootView, id);
            if (inviteTeam == null) {
                break missingId;
            }

            id = R.id.inviteText;
            TextView inviteText = ViewBindings.findChildViewById(rootView, id);
            if (inviteText == null) {
                break missingId;
            }

            id = R.id.miningTime;
            TextView miningTime = ViewBindings.findChildViewById(rootView, id);
            if (miningTime == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The id native_ad_layout maps to the field nativeAdLayout.
            id = R.id.native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.pointsToNextLevel;
            TextView pointsToNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (pointsToNextLevel == null) {
                break missingId;
            }

            id = R.id.profilePic;
            CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The lookup is generic, so a view of another class at this id passes the null check.
            // It then fails with ClassCastException on this assignment rather than naming a
            // missing view.
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // recycler_icons and recyclerView are two different ids, bound in that order.
            id = R.id.recycler_icons;
            RecyclerView recyclerIcons = ViewBindings.findChildViewById(rootView, id);
            if (recyclerIcons == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rem_time;
            TextView remTime = ViewBindings.findChildViewById(rootView, id);
            if (remTime == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.social_text;
            TextView socialText = ViewBindings.findChildViewById(rootView, id);
            if (socialText == null) {
                break missingId;
            }

            // Declared as a Button although its name reads like a label; the layout must hold a
            // Button at startText.
            id = R.id.startText;
            Button startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            id = R.id.timeLeft;
            TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
            if (timeLeft == null) {
                break missingId;
            }

            id = R.id.totalBalance;
            TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
            if (totalBalance == null) {
                break missingId;
            }

            id = R.id.totalTeam;
            TextView totalTeam = ViewBindings.findChildViewById(rootView, id);
            if (totalTeam == null) {
                break missingId;
            }

            id = R.id.totalTokenGenerate;
            TextView totalTokenGenerate = ViewBindings.findChildViewById(rootView, id);
            if (totalTokenGenerate == null) {
                break missingId;
            }

            id = R.id.userCurrentPoints;
            TextView userCurrentPoints = ViewBindings.findChildViewById(rootView, id);
            if (userCurrentPoints == null) {
                break missingId;
            }

            // The layout root is the swipe itself.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
            // findChildViewById searches only below the root, so the root could never be found by
            // id. Casting it supplies both rootView and swipe as one object, and fails with
            // ClassCastException if the layout root is not a SwipeRefreshLayout.
            return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, badgesContainer, balanceText, dailyRewardHint, everyHour, inviteTeam, inviteText, miningTime, name, nativeAdLayout, pointsToNextLevel, profilePic, progressBar, progressBar1, recyclerIcons, recyclerView, remTime, settings, socialText, startText, swipe, timeLeft, totalBalance, totalTeam, totalTokenGenerate, userCurrentPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of bind and inflate need no try. Its
        // message ends with the full resource name that getResourceName gives for the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
