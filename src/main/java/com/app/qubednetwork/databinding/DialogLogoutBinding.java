/*
 * Binds the dialog_logout layout to seven typed fields under a ConstraintLayout root: cancel and
 * logout buttons, a dismiss image, a plain image and three text views. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or call bind directly on a
 * tree inflated elsewhere. bind resolves every child before constructing the object, so an
 * instance only exists when all seven views were found.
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

public final class DialogLogoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView btnDismiss;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView restPassText;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView titleEdit;

    /**
     * Parameter order matters: btnCancel and btnLogout are both Button, so swapping them in the
     * call from bind would compile yet wire each field to the other button; the same holds for the
     * three TextViews.
     */
    private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
                                         @NonNull ImageView btnDismiss, @NonNull Button btnLogout,
                                         @NonNull ImageView imageView, @NonNull TextView restPassText,
                                         @NonNull TextView textView4, @NonNull TextView titleEdit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDismiss = btnDismiss;
        this.btnLogout = btnLogout;
        this.imageView = imageView;
        this.restPassText = restPassText;
        this.textView4 = textView4;
        this.titleEdit = titleEdit;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attach false, so the root gets no parent-derived layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attach) {
        // Inflating with false and calling addView afterwards keeps attaching under the attach
        // flag alone; when attach is true the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        // One id variable is reused across lookups so the error path reports whichever id failed,
        // for example a message ending in id/btnLogout if only that button is absent.
        int id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnDismiss;
        ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
        if (btnDismiss == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnLogout;
        Button btnLogout = ViewBindings.findChildViewById(rootView, id);
        if (btnLogout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.restPassText;
        TextView restPassText = ViewBindings.findChildViewById(rootView, id);
        if (restPassText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.textView4;
        TextView textView4 = ViewBindings.findChildViewById(rootView, id);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.titleEdit;
        TextView titleEdit = ViewBindings.findChildViewById(rootView, id);
        if (titleEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Casting to ConstraintLayout throws ClassCastException when bind is given a root of
        // another type.
        return new DialogLogoutBinding((ConstraintLayout) rootView, btnCancel, btnDismiss, btnLogout,
                imageView, restPassText, textView4, titleEdit);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
