/*
 * Binds the invite screen's inflated view tree to typed fields. An inflate call builds the tree
 * from fragment_invite and passes its root to bind. bind looks up six views by id under that root
 * and throws if any is absent. The resulting object keeps the root for getRoot and one final
 * reference per view, so callers use fields instead of repeated lookups.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the invite tab.
 */
public final class FragmentInviteBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final TextView description;

    @NonNull
    public final EditText edtTextUserUrl;

    @NonNull
    public final FrameLayout nativeAdLayout;

    @NonNull
    public final TextView textCopy;

    /**
     * Private, so instances come only from bind, which passes each view only after checking it is
     * non-null.
     */
    private FragmentInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull Button btnShare, @NonNull TextView description, @NonNull EditText edtTextUserUrl, @NonNull FrameLayout nativeAdLayout, @NonNull TextView textCopy) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.btnShare = btnShare;
        this.description = description;
        this.edtTextUserUrl = edtTextUserUrl;
        this.nativeAdLayout = nativeAdLayout;
        this.textCopy = textCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the returned view is the layout root, not the parent,
        // while the parent still supplies layout params. Attaching needs a non-null parent,
        // otherwise addView throws.
        View root = inflater.inflate(R.layout.fragment_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before searching, so a break leaves id naming the first view not
        // found, in this order. For example, with back_icon found but btnShare absent, id is
        // R.id.btnShare and the later lookups never run.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnShare;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.edtTextUserUrl;
            EditText edtTextUserUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtTextUserUrl == null) {
                break missingId;
            }

            id = R.id.native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.textCopy;
            TextView textCopy = ViewBindings.findChildViewById(rootView, id);
            if (textCopy == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentInviteBinding((LinearLayout) rootView, backIcon, btnShare, description, edtTextUserUrl, nativeAdLayout, textCopy);
        }
        // getResourceName gives the package:type/entry form, so the message ends like
        // "…:id/btnShare".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
