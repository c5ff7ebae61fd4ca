/*
 * Wraps the dialog_loading layout, exposing its LinearLayout root and the single Lottie animation
 * view inside it. The inflate overloads create the tree and defer to bind, which resolves the
 * animation view by id and throws if it is missing.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.qubednetwork.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    private DialogLoadingBinding(@NonNull LinearLayout rootView,
                                      @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attach) {
        // The root is inflated detached, with parent used only for layout params, and is added to
        // parent afterwards only when attach is true.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id = R.id.animation_view;
        // findChildViewById searches the root's descendants; a null result means the layout lacks
        // animation_view, and bind stops with a NullPointerException naming that id.
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new DialogLoadingBinding((LinearLayout) rootView, animationView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
