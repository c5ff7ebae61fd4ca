/*
 * Gives typed access to the dialog_error layout: its LinearLayout root, the dismiss button and the
 * error-message text. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each child by id and fails at once if one is absent.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final TextView errorMessage;


    private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull Button dismissButton,
                                    @NonNull TextView errorMessage) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.errorMessage = errorMessage;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attach) {
        // Passing parent lets the inflater size the root for that container, while false leaves it
        // detached; it is added below only when attach is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        int id = R.id.dismiss_button;
        Button dismissButton = ViewBindings.findChildViewById(rootView, id);
        // Checks run in this order, so the exception names the first missing view, its message
        // ending in id/dismiss_button in this case.
        if (dismissButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.error_message;
        TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
        if (errorMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Both children were found by now; the cast throws ClassCastException if the root is not a
        // LinearLayout.
        return new DialogErrorBinding((LinearLayout) rootView, dismissButton, errorMessage);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
