/*
 * Builds a typed holder for the settings layout: inflate turns R.layout.activity_settings into a
 * view tree, then bind looks up each required child by id and passes the results to the private
 * constructor, which stores them in public final fields. Both inflate overloads end in bind, and
 * bind can also be called directly on a tree inflated elsewhere, so every route runs the same
 * checks. If any required id is absent, bind stops at the first one in its fixed order and throws
 * a NullPointerException naming it. The root view must be a LinearLayout, because bind casts it to
 * that type.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. Each public field is set once
 * and then points at a live view inside the inflated tree. There is no copy, so changes made
 * through a field show on screen.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * view it is given to that class.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutUs;

    @NonNull
    public final ConstraintLayout aboutUsLayout;

    /**
     * Bound from R.id.accountSecurtiy in bind. The field and the layout id share this spelling, so
     * renaming either one means updating the lookup in bind as well.
     */
    @NonNull
    public final TextView accountSecurtiy;

    @NonNull
    public final ConstraintLayout acctSecurityLayout;

    /**
     * Bound from R.id.back_icon. The field name is the camel-case form of that id, and the same
     * pattern applies to the other underscore ids, such as delete_icon2 and invite_layout.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout changePassLayout;

    /**
     * Must be declared in the layout as the CircleImageView class from the de.hdodenhof library. A
     * view of another class with this id passes the null check but fails the assignment in bind
     * with a ClassCastException.
     */
    @NonNull
    public final CircleImageView circleImageView2;

    @NonNull
    public final ConstraintLayout contactUsBtn;

    @NonNull
    public final ConstraintLayout deeleteUsBtn;

    @NonNull
    public final ImageView deleteIcon2;

    @NonNull
    public final ImageView forward2;

    @NonNull
    public final ImageView forward3;

    @NonNull
    public final ImageView forward4;

    @NonNull
    public final ImageView forwardIcon;

    @NonNull
    public final TextView fullName;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView invite;

    @NonNull
    public final ConstraintLayout inviteLayout;

    @NonNull
    public final ImageView logoutIcon;

    @NonNull
    public final ConstraintLayout logoutUserLayout;

    @NonNull
    public final ImageView passIcon;

    @NonNull
    public final ImageView passIcon1;

    @NonNull
    public final ImageView passIcon12;

    @NonNull
    public final ImageView passIcon2;

    @NonNull
    public final ImageView privacyIcon2;

    @NonNull
    public final ConstraintLayout privacyUsBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView pushIcon;

    /**
     * Bound from R.id.pushSwitch. It needs to be an AndroidX SwitchCompat in the layout for the
     * same type reason that applies to every field.
     */
    @NonNull
    public final SwitchCompat pushSwitch;

    /**
     * Bound from R.id.recycler_icons. The binding only holds the reference and sets nothing on it.
     */
    @NonNull
    public final RecyclerView recyclerIcons;

    @NonNull
    public final ConstraintLayout roapmap;

    @NonNull
    public final ImageView securityIcon;

    @NonNull
    public final TextView socialText;

    @NonNull
    public final ConstraintLayout termsAndCondBtn;

    @NonNull
    public final ImageView termsIcon2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ConstraintLayout whitePaperBtn;

    /**
     * Called only from the end of bind. Many parameters share a type (ImageView, ConstraintLayout,
     * TextView), so a swapped argument in that call would still compile. The order in the call
     * must match this list one for one.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
            @NonNull ConstraintLayout aboutUsLayout, @NonNull TextView accountSecurtiy,
            @NonNull ConstraintLayout acctSecurityLayout, @NonNull ImageView backIcon,
            @NonNull ConstraintLayout changePassLayout, @NonNull CircleImageView circleImageView2,
            @NonNull ConstraintLayout contactUsBtn, @NonNull ConstraintLayout deeleteUsBtn,
            @NonNull ImageView deleteIcon2, @NonNull ImageView forward2, @NonNull ImageView forward3,
            @NonNull ImageView forward4, @NonNull ImageView forwardIcon, @NonNull TextView fullName,
            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull TextView invite,
            @NonNull ConstraintLayout inviteLayout, @NonNull ImageView logoutIcon,
            @NonNull ConstraintLayout logoutUserLayout, @NonNull ImageView passIcon,
            @NonNull ImageView passIcon1, @NonNull ImageView passIcon12, @NonNull ImageView passIcon2,
            @NonNull ImageView privacyIcon2, @NonNull ConstraintLayout privacyUsBtn,
            @NonNull ProgressBar progressBar, @NonNull ImageView pushIcon, @NonNull SwitchCompat pushSwitch,
            @NonNull RecyclerView recyclerIcons, @NonNull ConstraintLayout roapmap,
            @NonNull ImageView securityIcon, @NonNull TextView socialText,
            @NonNull ConstraintLayout termsAndCondBtn, @NonNull ImageView termsIcon2,
            @NonNull TextView textView2, @NonNull TextView textView5, @NonNull TextView userName,
            @NonNull ConstraintLayout whitePaperBtn) {
        // Plain reference assignments. Nothing is validated here, because bind has already checked
        // every view.
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.aboutUsLayout = aboutUsLayout;
        this.accountSecurtiy = accountSecurtiy;
        this.acctSecurityLayout = acctSecurityLayout;
        this.backIcon = backIcon;
        this.changePassLayout = changePassLayout;
        this.circleImageView2 = circleImageView2;
        this.contactUsBtn = contactUsBtn;
        this.deeleteUsBtn = deeleteUsBtn;
        this.deleteIcon2 = deleteIcon2;
        this.forward2 = forward2;
        this.forward3 = forward3;
        this.forward4 = forward4;
        this.forwardIcon = forwardIcon;
        this.fullName = fullName;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.invite = invite;
        this.inviteLayout = inviteLayout;
        this.logoutIcon = logoutIcon;
        this.logoutUserLayout = logoutUserLayout;
        this.passIcon = passIcon;
        this.passIcon1 = passIcon1;
        this.passIcon12 = passIcon12;
        this.passIcon2 = passIcon2;
        this.privacyIcon2 = privacyIcon2;
        this.privacyUsBtn = privacyUsBtn;
        this.progressBar = progressBar;
        this.pushIcon = pushIcon;
        this.pushSwitch = pushSwitch;
        this.recyclerIcons = recyclerIcons;
        this.roapmap = roapmap;
        this.securityIcon = securityIcon;
        this.socialText = socialText;
        this.termsAndCondBtn = termsAndCondBtn;
        this.termsIcon2 = termsIcon2;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.userName = userName;
        this.whitePaperBtn = whitePaperBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the inflater can build layout parameters for the root from it.
        // attachToRoot stays false because LayoutInflater.inflate returns the parent rather than
        // the new root when it attaches, and bind needs the new root.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Attaches the inflated root by hand, which keeps root pointing at the layout's own
            // top view. A null parent here throws a NullPointerException before bind runs.
            parent.addView(root);
        }
        // Any missing required child makes this call throw. In that case the root, if already
        // added to parent, stays attached.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The block ends in a return. Code after the block runs only when a break skips out of it,
        // and at that point id still holds the id whose lookup failed.
        missingId: {
            // id is set before each lookup so that a break leaves it naming the failed view. For
            // example, if aboutUs is found but aboutUsLayout is not, the break happens with id
            // equal to R.id.aboutUsLayout, and the error names that id.
            id = R.id.aboutUs;
            // findChildViewById is generic, so its result is cast to the declared local type at
            // this assignment. A view of the wrong class with the right id throws a
            // ClassCastException, not the missing-view error.
            TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.aboutUsLayout;
            ConstraintLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsLayout == null) {
                break missingId;
            }

            id = R.id.accountSecurtiy;
            TextView accountSecurtiy = ViewBindings.findChildViewById(rootView, id);
            if (accountSecurtiy == null) {
                break missingId;
            }

            id = R.id.acctSecurityLayout;
            ConstraintLayout acctSecurityLayout = ViewBindings.findChildViewById(rootView, id);
            if (acctSecurityLayout == null) {
                break missingId;
            }

            // The lookup order decides which id gets reported when several are missing. Only the
            // first absent one in this sequence reaches the error, and the lookups after it are
            // not attempted.
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.changePassLayout;
            ConstraintLayout changePassLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePassLayout == null) {
                break missingId;
            }

            id = R.id.circleImageView2;
            CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView2 == null) {
                break missingId;
            }

            id = R.id.contactUsBtn;
            ConstraintLayout contactUsBtn = ViewBindings.findChildViewById(rootView, id);
            if (contactUsBtn == null) {
                break missingId;
            }

            id = R.id.deeleteUsBtn;
            ConstraintLayout deeleteUsBtn = ViewBindings.findChildViewById(rootView, id);
            if (deeleteUsBtn == null) {
                break missingId;
            }

            id = R.id.delete_icon2;
            ImageView deleteIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon2 == null) {
                break missingId;
            }

            id = R.id.forward2;
            ImageView forward2 = ViewBindings.findChildViewById(rootView, id);
            if (forward2 == null) {
                break missingId;
            }

            id = R.id.forward3;
            ImageView forward3 = ViewBindings.findChildViewById(rootView, id);
            if (forward3 == null) {
                break missingId;
            }

            id = R.id.forward4;
            ImageView forward4 = ViewBindings.findChildViewById(rootView, id);
            if (forward4 == null) {
                break missingId;
            }

            id = R.id.forward_icon;
            ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (forwardIcon == null) {
                break missingId;
            }

            id = R.id.fullName;
            TextView fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.invite;
            TextView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.invite_layout;
            ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteLayout == null) {
                break missingId;
            }

            id = R.id.logoutIcon;
            ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoutIcon == null) {
                break missingId;
            }

            id = R.id.logoutUserLayout;
            ConstraintLayout logoutUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoutUserLayout == null) {
                break missingId;
            }

            id = R.id.pass_icon;
            ImageView passIcon = ViewBindings.findChildViewById(rootView, id);
            if (passIcon == null) {
                break missingId;
            }

            id = R.id.pass_icon1;
            ImageView passIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (passIcon1 == null) {
                break missingId;
            }

            id = R.id.pass_icon12;
            ImageView passIcon12 = ViewBindings.findChildViewById(rootView, id);
            if (passIcon12 == null) {
                break missingId;
            }

            id = R.id.pass_icon2;
            ImageView passIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (passIcon2 == null) {
                break missingId;
            }

            id = R.id.privacy_icon2;
            ImageView privacyIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (privacyIcon2 == null) {
                break missingId;
            }

            id = R.id.privacyUsBtn;
            ConstraintLayout privacyUsBtn = ViewBindings.findChildViewById(rootView, id);
            if (privacyUsBtn == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.push_icon;
            ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushIcon == null) {
                break missingId;
            }

            id = R.id.pushSwitch;
            SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pushSwitch == null) {
                break missingId;
            }

            id = R.id.recycler_icons;
            RecyclerView recyclerIcons = ViewBindings.findChildViewById(rootView, id);
            if (recyclerIcons == null) {
                break missingId;
            }

            id = R.id.roapmap;
            ConstraintLayout roapmap = ViewBindings.findChildViewById(rootView, id);
            if (roapmap == null) {
                break missingId;
            }

            id = R.id.security_icon;
            ImageView securityIcon = ViewBindings.findChildViewById(rootView, id);
            if (securityIcon == null) {
                break missingId;
            }

            id = R.id.social_text;
            TextView socialText = ViewBindings.findChildViewById(rootView, id);
            if (socialText == null) {
                break missingId;
            }

            id = R.id.termsAndCondBtn;
            ConstraintLayout termsAndCondBtn = ViewBindings.findChildViewById(rootView, id);
            if (termsAndCondBtn == null) {
                break missingId;
            }

            id = R.id.terms_icon2;
            ImageView termsIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (termsIcon2 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.whitePaperBtn;
            ConstraintLayout whitePaperBtn = ViewBindings.findChildViewById(rootView, id);
            if (whitePaperBtn == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast throws a ClassCastException if
            // rootView is not a LinearLayout, and the argument order must follow the constructor's
            // parameter list.
            return new ActivitySettingsBinding((LinearLayout) rootView, aboutUs, aboutUsLayout,
                    accountSecurtiy, acctSecurityLayout, backIcon, changePassLayout, circleImageView2,
                    contactUsBtn, deeleteUsBtn, deleteIcon2, forward2, forward3, forward4, forwardIcon,
                    fullName, icon2, icon3, invite, inviteLayout, logoutIcon, logoutUserLayout, passIcon,
                    passIcon1, passIcon12, passIcon2, privacyIcon2, privacyUsBtn, progressBar, pushIcon,
                    pushSwitch, recyclerIcons, roapmap, securityIcon, socialText, termsAndCondBtn,
                    termsIcon2, textView2, textView5, userName, whitePaperBtn);
        }
        // getResourceName returns the full resource name, of the form package:id/entry, which
        // makes the message readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries text such as "Missing required view with ID: " followed
        // by that full name. Callers see it as a failure to build the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
