/*
 * Inflates the layout where a reset code is entered and resolves its verify button, code field and
 * mail label into typed final fields. Each inflate overload ends in bind, which looks up the three
 * views in a fixed order and throws on the first one missing. The object holds no state beyond
 * these references.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the password-reset code entry screen.
 */
public final class ActivityOtpActvityBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final EditText edtTextOtp;

    @NonNull
    public final TextView userMail;

    private ActivityOtpActvityBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify, @NonNull EditText edtTextOtp, @NonNull TextView userMail) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.edtTextOtp = edtTextOtp;
        this.userMail = userMail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpActvityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpActvityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. Attaching is done by hand next, so attachToParent
        // true needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.activity_otp_actvity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtpActvityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only the first missing view is reported. If both edtTextOtp and userMail are absent,
        // btnVerify passes, the break fires with id set to R.id.edtTextOtp, and userMail is never
        // checked.
        missingId: {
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

            id = R.id.userMail;
            TextView userMail = ViewBindings.findChildViewById(rootView, id);
            if (userMail == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityOtpActvityBinding((LinearLayout) rootView, btnVerify, edtTextOtp, userMail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name of the stored id, which the
        // message carries.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
