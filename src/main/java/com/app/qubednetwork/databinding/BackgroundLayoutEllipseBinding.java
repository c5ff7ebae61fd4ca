package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * BackgroundLayoutEllipseBinding class representing the binding for the background_layout_ellipse.xml file.
 */
public final class BackgroundLayoutEllipseBinding implements ViewBinding {

    /**
     * The root is declared as a FrameLayout, and bind() relies on that when it casts.
     */
    @NonNull
    private final FrameLayout rootView;  // The root view of the layout

    /**
     * This is bound as a plain View, so any element type with this ID satisfies the lookup.
     */
    @NonNull
    public final View ellipse23;  // The View element in the layout

    /**
     * This is also a plain View, so no particular widget type is required.
     */
    @NonNull
    public final View group61;  // The View element in the layout

    /**
     * Private constructor to initialize the BackgroundLayoutEllipseBinding instance.
     *
     * @param rootView The root view of the layout.
     * @param ellipse23 The View element in the layout.
     * @param group61 The View element in the layout.
     */
    private BackgroundLayoutEllipseBinding(@NonNull FrameLayout rootView,
                                               @NonNull View ellipse23,
                                               @NonNull View group61) {
        // The constructor stores views that bind() has already verified are non-null.
        this.rootView = rootView;
        this.ellipse23 = ellipse23;
        this.group61 = group61;
    }

    /**
     * Static method to create and return an instance of BackgroundLayoutEllipseBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout XML.
     * @return A new instance of BackgroundLayoutEllipseBinding.
     */
    @NonNull
    public static BackgroundLayoutEllipseBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the root's layout_* attributes are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Static method to create and return an instance of BackgroundLayoutEllipseBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout XML.
     * @param parent The parent ViewGroup to which the inflated layout will be attached.
     * @param attach Whether the inflated layout should be attached to the parent view.
     * @return A new instance of BackgroundLayoutEllipseBinding.
     */
    @NonNull
    public static BackgroundLayoutEllipseBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attach) {
        // The inflater is told not to attach, keeping root as the FrameLayout itself for the cast
        // in bind().
        View root = inflater.inflate(R.layout.background_layout_ellipse, parent, false);
        // A true attach calls addView on parent, so parent must not be null in that case.
        if (attach) {
            parent.addView(root);
        }
        // Binding follows the optional attach, so a lookup failure can leave the root already
        // added to the parent.
        return bind(root);
    }

    /**
     * Static method for view binding.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of BackgroundLayoutEllipseBinding.
     * @throws NullPointerException If any required views cannot be found.
     */
    @NonNull
    public static BackgroundLayoutEllipseBinding bind(@NonNull View rootView) {
        int id;
        // The resource IDs use underscores while the fields use camel case, so renaming either
        // side alone breaks the link between them.
        id = R.id.ellipse_23;
        View ellipse23 = ViewBindings.findChildViewById(rootView, id);
        if (ellipse23 == null) {
            // The first missing ID throws with its resource entry name, and group_61 is not
            // checked after that.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.group_61;
        View group61 = ViewBindings.findChildViewById(rootView, id);
        if (group61 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast requires the layout's root to be a FrameLayout, or it throws
        // ClassCastException.
        return new BackgroundLayoutEllipseBinding((FrameLayout) rootView, ellipse23, group61);
    }

    /**
     * Getter method to retrieve the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        // This returns the stored root unchanged.
        return rootView;
    }
}
