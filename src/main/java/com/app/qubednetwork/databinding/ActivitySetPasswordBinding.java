/*
 * Inflates the layout that sets a new password after a reset code and resolves its back icon,
 * create button and two password fields into typed final fields. The ids have the same names as
 * those in the password-reset binding but are looked up inside this layout. Each inflate overload
 * ends in bind, which checks the four views in a fixed order and throws on the first one absent.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the screen that sets a new password after a reset code.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind casts the layout root to LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button btnCreatePassword;

    @NonNull
    public final EditText edtTextConfirmPassword;

    @NonNull
    public final EditText edtTextPassword;

    private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull Button btnCreatePassword, @NonNull EditText edtTextConfirmPassword, @NonNull EditText edtTextPassword) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.btnCreatePassword = btnCreatePassword;
        // Both password fields are EditText, so their order in this call is only kept by the
        // parameter names; swapping them would still compile.
        this.edtTextConfirmPassword = edtTextConfirmPassword;
        this.edtTextPassword = edtTextPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The following addView attaches only on request, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always names the lookup in progress, so a break reports that view. For example, if
        // edtTextConfirmPassword is missing, backIcon and btnCreatePassword pass first and the
        // message names edtTextConfirmPassword.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnCreatePassword;
            Button btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnCreatePassword == null) {
                break missingId;
            }

            id = R.id.edtTextConfirmPassword;
            EditText edtTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtTextConfirmPassword == null) {
                break missingId;
            }

            id = R.id.edtTextPassword;
            EditText edtTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtTextPassword == null) {
                break missingId;
            }

            // Built only after all four lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivitySetPasswordBinding((LinearLayout) rootView, backIcon, btnCreatePassword, edtTextConfirmPassword, edtTextPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries getResourceName's package:id/entry form of the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
