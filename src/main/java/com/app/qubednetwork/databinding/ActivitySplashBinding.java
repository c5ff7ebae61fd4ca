package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * ActivitySplashBinding class representing the binding for the activity_splash.xml file.
 */
public final class ActivitySplashBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot(), so callers reach the layout's top-level
     * view by one accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;  // The root view of the layout

    /**
     * Bound by bind(); never null once construction succeeds, because bind() throws before
     * building an instance with a missing view.
     */
    @NonNull
    public final ImageView imageView7;  // The ImageView element in the layout

    @NonNull
    public final TextView textView;  // The TextView element in the layout

    /**
     * Private constructor to initialize the ActivitySplashBinding instance.
     *
     * @param rootView   The root view of the layout.
     * @param imageView7 The ImageView element in the layout.
     * @param textView   The TextView element in the layout.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView imageView7,
                                  @NonNull TextView textView) {
        // The constructor only stores what bind() already checked, so it can stay private and do
        // no lookups of its own.
        this.rootView = rootView;
        this.imageView7 = imageView7;
        this.textView = textView;
    }

    /**
     * Static method to create and return an instance of ActivitySplashBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout XML.
     * @return A new instance of ActivitySplashBinding.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to build layout parameters for,
        // so the root's own layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Static method to create and return an instance of ActivitySplashBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout XML.
     * @param parent   The parent ViewGroup to which the inflated layout will be attached.
     * @param attach   Whether the inflated layout should be attached to the parent view.
     * @return A new instance of ActivitySplashBinding.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attach) {
        // The inflater is always told not to attach, even when attach is true. Attaching is done
        // by the explicit addView below, so the parent is still used for layout parameters but the
        // returned view is always the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // When attach is true, parent must be a real ViewGroup, since addView is called on it
        // directly.
        if (attach) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root is already
        // added to the parent.
        return bind(root);
    }

    /**
     * Static method for view binding.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of ActivitySplashBinding.
     * @throws NullPointerException If any required views cannot be found.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Views are looked up in a fixed order and the first missing one stops the bind. The
        // message names that view's resource entry so a layout mismatch points at the exact ID.
        int id = R.id.imageView7;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            // The resource name is resolved only on failure, so a successful bind does no name
            // lookups.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout's top-level element is a ConstraintLayout. Any other root
        // type makes this throw ClassCastException after every child lookup has succeeded.
        return new ActivitySplashBinding((ConstraintLayout) rootView, imageView, textView);
    }

    /**
     * Getter method to retrieve the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This returns the same instance on every call; it never re-inflates.
        return rootView;
    }
}
