/*
 * Binds the dialog_one_time layout: a ConstraintLayout root holding a dismiss button, a close icon
 * and two text views. inflate creates the tree and forwards it to bind, which resolves each child
 * by id in turn and throws on the first one that is missing, so a returned instance always has all
 * four views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class DialogOneTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView restPassText;

    @NonNull
    public final TextView titleEdit;

    private DialogOneTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDismiss,
                                 @NonNull ImageView closeIcon, @NonNull TextView restPassText,
                                 @NonNull TextView titleEdit) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.closeIcon = closeIcon;
        this.restPassText = restPassText;
        this.titleEdit = titleEdit;
    }

    @NonNull
    public static DialogOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the root is returned unattached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneTimeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attach) {
        // Inflation itself never attaches; the addView below does so only when attach is true, and
        // that path requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_one_time, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneTimeBinding bind(@NonNull View rootView) {
        // The message built on failure uses the resource name of the current id, for instance
        // ending in id/close_icon when the close icon is the first view not found.
        int id = R.id.btnDismiss;
        Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
        if (btnDismiss == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.close_icon;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.restPassText;
        TextView restPassText = ViewBindings.findChildViewById(rootView, id);
        if (restPassText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.titleEdit;
        TextView titleEdit = ViewBindings.findChildViewById(rootView, id);
        if (titleEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
        // type.
        return new DialogOneTimeBinding((ConstraintLayout) rootView, btnDismiss, closeIcon,
                restPassText, titleEdit);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
