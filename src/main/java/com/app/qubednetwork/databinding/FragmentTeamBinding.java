/*
 * Binds the team layout to typed fields. Unlike the list-only bindings, the layout root here is a
 * SwipeRefreshLayout. inflate builds the tree from fragment_team and passes the root to bind. bind
 * finds six child views by id and throws with the first missing id. The root itself is not
 * searched but cast, so the rootView and swipe fields hold the same object.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the team tab; the layout root is the pull-to-refresh view.
 */
public final class FragmentTeamBinding implements ViewBinding {
    /**
     * Same object as swipe; getRoot returns it typed as SwipeRefreshLayout.
     */
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button inviteTeam;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView noRecord;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * bind passes the same root object for both rootView and swipe.
     */
    private FragmentTeamBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView backIcon, @NonNull Button inviteTeam, @NonNull TextView inviteText, @NonNull NestedScrollView nestedScrollView, @NonNull TextView noRecord, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.inviteTeam = inviteTeam;
        this.inviteText = inviteText;
        this.nestedScrollView = nestedScrollView;
        this.noRecord = noRecord;
        this.recyclerView = recyclerView;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches manually if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each search, so a break leaves the first missing view's id. For
        // example, with back_icon and inviteTeam present but inviteText absent, the exception
        // names inviteText and the remaining three lookups are skipped.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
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

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.noRecord;
            TextView noRecord = ViewBindings.findChildViewById(rootView, id);
            if (noRecord == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The layout root is the swipe itself.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
            // findChildViewById searches only beneath the root, so the root cannot be found by its
            // own id and is cast instead. The cast above throws ClassCastException if the root is
            // another type.
            return new FragmentTeamBinding((SwipeRefreshLayout) rootView, backIcon, inviteTeam, inviteText, nestedScrollView, noRecord, recyclerView, swipe);
        }
        // Runs only after a break, so id is always one of the six searched ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
