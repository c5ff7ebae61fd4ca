/*
 * Builds a typed holder for the sign-up code-entry layout, which has a LinearLayout root. inflate
 * creates the tree from R.layout.activity_sign_up_otp and passes it to bind. bind checks each
 * required id in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class ActivitySignUpOtpBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final EditText edtTextOtp;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView userMail;

    /**
     * Private and called only from bind. The argument order there must match these parameters.
     */
    private ActivitySignUpOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull Button btnVerify, @NonNull EditText edtTextOtp, @NonNull TextView text1,
            @NonNull TextView userMail) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.btnVerify = btnVerify;
        this.edtTextOtp = edtTextOtp;
        this.text1 = text1;
        this.userMail = userMail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root, which bind needs. When
        // attachToParent is true, the root is added to parent by hand, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_sign_up_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpOtpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The block returns on success, so the statements after it run only after a break. At that
        // point id holds the id whose lookup returned null.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnVerify;
            Button btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.edtTextOtp;
            EditText edtTextOtp = ViewBindings.findChildViewById(rootView, id);
            if (edtTextOtp == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.userMail;
            TextView userMail = ViewBindings.findChildViewById(rootView, id);
            if (userMail == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout. Any other class throws a
            // ClassCastException instead of producing a binding.
            return new ActivitySignUpOtpBinding((LinearLayout) rootView, backIcon, btnVerify, edtTextOtp,
                    text1, userMail);
        }
        // Converts the failed id to its full resource name, of the form package:id/entry. For
        // example, a missing userMail yields a message ending in id/userMail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
