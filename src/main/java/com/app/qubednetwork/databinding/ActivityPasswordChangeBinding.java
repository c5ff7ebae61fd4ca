/*
 * Inflates the layout that asks for the current password and resolves its back icon, send button
 * and password field into typed final fields. Each inflate overload ends in bind, which checks the
 * views in a fixed order and throws on the first one absent, so a layout that lacks any of the
 * three can never yield a binding.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the screen that asks for the current password.
 */
public final class ActivityPasswordChangeBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind only builds an instance when the layout root is a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText edtTextPassword;

    private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull Button btnSend, @NonNull EditText edtTextPassword) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.btnSend = btnSend;
        this.edtTextPassword = edtTextPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the manual addView next does it only on request
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_password_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The label and the String named missingId below do not clash, because Java keeps labels
        // in a namespace of their own. If btnSend is absent, id holds R.id.btnSend when the break
        // fires.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edtTextPassword;
            EditText edtTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtTextPassword == null) {
                break missingId;
            }

            // Reached only when all three lookups found their views. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityPasswordChangeBinding((LinearLayout) rootView, backIcon, btnSend, edtTextPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, which is unchecked, is thrown, so callers of bind and inflate
        // need no try.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
