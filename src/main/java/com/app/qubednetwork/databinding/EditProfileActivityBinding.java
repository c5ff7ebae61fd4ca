/*
 * Inflates the edit-profile layout and resolves seven views into typed final fields: back icon,
 * save button, a country code picker, fields for email, phone and username, and a circular profile
 * image. Each inflate overload ends in bind, which looks the views up in a fixed order and throws
 * on the first one absent. Two of the field types come from outside libraries, so the layout must
 * use those exact widget classes at these ids.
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
import com.hbb20.CountryCodePicker;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view references for the edit-profile screen.
 */
public final class EditProfileActivityBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind only succeeds when the layout root is a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button btnSave;

    /**
     * Bound from the id ccp_loadFullNumber. The field name is that id in camel case, so search the
     * layout by the id, not the field name.
     */
    @NonNull
    public final CountryCodePicker ccpLoadFullNumber;

    @NonNull
    public final EditText edtTextEmail;

    @NonNull
    public final EditText edtTextPhone;

    @NonNull
    public final EditText edtTextUsername;

    /**
     * A CircleImageView from the hdodenhof library; the view at R.id.profile must be that class
     * for the lookup's cast to succeed.
     */
    @NonNull
    public final CircleImageView profile;

    private EditProfileActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull Button btnSave, @NonNull CountryCodePicker ccpLoadFullNumber, @NonNull EditText edtTextEmail, @NonNull EditText edtTextPhone, @NonNull EditText edtTextUsername, @NonNull CircleImageView profile) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.btnSave = btnSave;
        this.ccpLoadFullNumber = ccpLoadFullNumber;
        this.edtTextEmail = edtTextEmail;
        this.edtTextPhone = edtTextPhone;
        this.edtTextUsername = edtTextUsername;
        this.profile = profile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflation from attaching. The addView next does it only on request, and it
        // fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The break leaves id set to the first missing view in lookup order. For example, if
        // edtTextPhone and profile are both absent, the first four lookups pass, id holds
        // R.id.edtTextPhone, and profile is never checked.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ccp_loadFullNumber;
            // findChildViewById is generic, so a view of another class at this id does not return
            // null. It fails with ClassCastException on this assignment instead of a missing-view
            // error.
            CountryCodePicker ccpLoadFullNumber = ViewBindings.findChildViewById(rootView, id);
            if (ccpLoadFullNumber == null) {
                break missingId;
            }

            id = R.id.edtTextEmail;
            EditText edtTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtTextEmail == null) {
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

            id = R.id.profile;
            CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new EditProfileActivityBinding((LinearLayout) rootView, backIcon, btnSave, ccpLoadFullNumber, edtTextEmail, edtTextPhone, edtTextUsername, profile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException naming the missing view by its full resource name,
        // such as one ending in id/edtTextPhone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
