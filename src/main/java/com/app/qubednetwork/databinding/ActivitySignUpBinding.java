/*
 * Builds a typed holder for the sign-up layout, which has a ScrollView at its root. inflate
 * creates the view tree from R.layout.activity_sign_up and hands it to bind. bind looks up each
 * required child by id, in a fixed order, and either returns a binding with every field set or
 * throws a NullPointerException naming the first missing id.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;
import com.hbb20.CountryCodePicker;

/**
 * Constructed only through bind, via a private constructor. Each public final field references a
 * view in the live inflated tree and is non-null once the binding exists.
 */
public final class ActivitySignUpBinding implements ViewBinding {
    /**
     * Typed as ScrollView because bind casts its argument to that class. getRoot hands it back
     * without a cast.
     */
    private final ScrollView rootView;

    @NonNull
    public final ImageView acceptTerm;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button btnSignUp;

    /**
     * Bound from R.id.ccp_loadFullNumber. It must be the CountryCodePicker class from the
     * com.hbb20 library in the layout, or the typed assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final CountryCodePicker ccpLoadFullNumber;

    @NonNull
    public final EditText edtTextConfirmPass;

    @NonNull
    public final EditText edtTextEmail;

    @NonNull
    public final EditText edtTextPassword;

    @NonNull
    public final EditText edtTextPhone;

    @NonNull
    public final EditText edtTextUsername;

    @NonNull
    public final LinearLayout linearLayoutAcceptTerm;

    @NonNull
    public final LinearLayout linearLayoutLogin;

    @NonNull
    public final TextView termConditionText;

    /**
     * Only bind calls this constructor. Several parameters share the EditText or ImageView type,
     * so the argument order in bind must match this list exactly.
     */
    private ActivitySignUpBinding(@NonNull ScrollView rootView, @NonNull ImageView acceptTerm,
            @NonNull ImageView backIcon, @NonNull Button btnSignUp, @NonNull CountryCodePicker ccpLoadFullNumber,
            @NonNull EditText edtTextConfirmPass, @NonNull EditText edtTextEmail,
            @NonNull EditText edtTextPassword, @NonNull EditText edtTextPhone,
            @NonNull EditText edtTextUsername, @NonNull LinearLayout linearLayoutAcceptTerm,
            @NonNull LinearLayout linearLayoutLogin, @NonNull TextView termConditionText) {
        this.rootView = rootView;
        this.acceptTerm = acceptTerm;
        this.backIcon = backIcon;
        this.btnSignUp = btnSignUp;
        this.ccpLoadFullNumber = ccpLoadFullNumber;
        this.edtTextConfirmPass = edtTextConfirmPass;
        this.edtTextEmail = edtTextEmail;
        this.edtTextPassword = edtTextPassword;
        this.edtTextPhone = edtTextPhone;
        this.edtTextUsername = edtTextUsername;
        this.linearLayoutAcceptTerm = linearLayoutAcceptTerm;
        this.linearLayoutLogin = linearLayoutLogin;
        this.termConditionText = termConditionText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the new root rather than parent.
        // Passing parent still lets the inflater derive the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the layout lacks any required id. A root already added to parent stays
        // attached in that case.
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup lets a break leave it naming the failed view. For
            // example, if acceptTerm and back_icon are found but btnSignUp is not, the error
            // reports R.id.btnSignUp.
            id = R.id.acceptTerm;
            ImageView acceptTerm = ViewBindings.findChildViewById(rootView, id);
            if (acceptTerm == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnSignUp;
            // A view with this id but not of class Button throws a ClassCastException here,
            // because the generic result is cast at the assignment.
            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.ccp_loadFullNumber;
            CountryCodePicker ccpLoadFullNumber = ViewBindings.findChildViewById(rootView, id);
            if (ccpLoadFullNumber == null) {
                break missingId;
            }

            id = R.id.edtTextConfirmPass;
            EditText edtTextConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (edtTextConfirmPass == null) {
                break missingId;
            }

            id = R.id.edtTextEmail;
            EditText edtTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtTextEmail == null) {
                break missingId;
            }

            id = R.id.edtTextPassword;
            EditText edtTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtTextPassword == null) {
                break missingId;
            }

            id = R.id.edtTextPhone;
            EditText edtTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtTextPhone == null) {
                break missingId;
            }

            id = R.id.edtTextUsername;
            EditText edtTextUsername = ViewBindings.findChildViewById(rootView, id);
            if (edtTextUsername == null) {
                break missingId;
            }

            id = R.id.linearLayoutAcceptTerm;
            LinearLayout linearLayoutAcceptTerm = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAcceptTerm == null) {
                break missingId;
            }

            id = R.id.linearLayoutLogin;
            LinearLayout linearLayoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLogin == null) {
                break missingId;
            }

            id = R.id.termConditionText;
            TextView termConditionText = ViewBindings.findChildViewById(rootView, id);
            if (termConditionText == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast to ScrollView throws a
            // ClassCastException for any other root class.
            return new ActivitySignUpBinding((ScrollView) rootView, acceptTerm, backIcon, btnSignUp,
                    ccpLoadFullNumber, edtTextConfirmPass, edtTextEmail, edtTextPassword, edtTextPhone,
                    edtTextUsername, linearLayoutAcceptTerm, linearLayoutLogin, termConditionText);
        }
        // Runs only after a break. It turns the failed id into its full resource name, of the form
        // package:id/entry, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
