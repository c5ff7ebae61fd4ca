package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Binds the three views of the username layout. Its root is a ScrollView, unlike the other
 * bindings here.
 */
public final class ActivityUsernameBinding implements ViewBinding {
    /**
     * These view fields carry no annotations, but bind() never passes null for any of them.
     */
    public final Button btnConfirm;

    public final EditText edtTextUsername;
    public final TextView validUsernameText;
    /**
     * The root is private and is exposed only through getRoot().
     */
    private final ScrollView rootView;

    /**
     * Constructor to initialize the {@code ActivityUsernameBinding} with the required views.
     *
     * @param rootView          The root view of the layout.
     * @param btnConfirm        The confirm button.
     * @param edtTextUsername   The EditText for entering the username.
     * @param validUsernameText The username validation TextView.
     */
    private ActivityUsernameBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
                                    @NonNull EditText edtTextUsername, @NonNull TextView validUsernameText) {
        // The constructor stores only views that bind() has already null-checked.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.edtTextUsername = edtTextUsername;
        this.validUsernameText = validUsernameText;
    }

    /**
     * Inflate the layout for this binding using the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated ActivityUsernameBinding.
     */
    @NonNull
    public static ActivityUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout for this binding using the provided LayoutInflater and attachToParent flag.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent view to attach the inflated layout to.
     * @param attach   Whether to attach the inflated layout to the parent view.
     * @return The inflated ActivityUsernameBinding.
     */
    @NonNull
    public static ActivityUsernameBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attach) {
        // Attachment is never left to the inflater, so the returned root is always the ScrollView
        // that bind() casts.
        View root = inflater.inflate(R.layout.activity_username, parent, false);
        // A true attach needs a non-null parent; addView is called on it directly.
        if (attach) {
            parent.addView(root);
        }
        // bind() runs after any attach, so a missing view throws once the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Bind the existing views in the given root view to the ActivityUsernameBinding class.
     *
     * @param rootView The root view containing the views to be bound.
     * @return The ActivityUsernameBinding with bound views.
     * @throws NullPointerException if any required view is missing in the provided rootView.
     */
    @NonNull
    public static ActivityUsernameBinding bind(@NonNull View rootView) {
        // Lookups run in this order, and the first missing ID throws with its resource name; later
        // views are not checked.
        int id = R.id.btnConfirm;
        Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            // The message uses string concatenation here, giving the same text as the concat form
            // in other bindings.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edtTextUsername;
        EditText edtTextUsername = ViewBindings.findChildViewById(rootView, id);
        if (edtTextUsername == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.validUsernameText;
        TextView validUsernameText = ViewBindings.findChildViewById(rootView, id);
        if (validUsernameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast assumes a ScrollView root; any other root type throws ClassCastException after
        // all three lookups have passed.
        return new ActivityUsernameBinding((ScrollView) rootView, btnConfirm, edtTextUsername, validUsernameText);
    }

    /**
     * Get the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        // This returns the stored root; it never inflates again.
        return rootView;
    }
}
