package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ActivityUserLevelsBinding class representing the binding for the activity_user_levels.xml file.
 */
public final class ActivityUserLevelsBinding implements ViewBinding {

    /**
     * Every field below is final and set once in the constructor, so a binding always reflects the
     * view tree it was bound to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These fields carry no nullness annotation, but bind() only ever supplies non-null views, so
     * they are never null in practice.
     */
    public final ImageView backIcon;
    public final TextView miningLvlDescription;
    public final TextView miningLvlName;
    public final TextView miningLvlTotal;
    public final TextView name;
    /**
     * This is a container, not a text field; it is bound as a LinearLayout, so the layout must
     * declare it as one.
     */
    public final LinearLayout nextLvlLy;
    public final TextView nextPerks;
    public final TextView oldAccountLvlDescription;
    public final TextView oldAccountLvlName;
    public final TextView oldAccountLvlTotal;
    /**
     * This is bound as the CircleImageView library type. Declaring it in the layout as a plain
     * ImageView would fail the lookup's type expectation with a ClassCastException, not a
     * missing-view NullPointerException.
     */
    public final CircleImageView profilePic;
    public final TextView spinLvlDescription;
    public final TextView spinLvlName;
    public final TextView spinLvlTotal;
    public final TextView totalInviteLvlDescription;
    public final TextView totalInviteLvlName;
    public final TextView totalInviteLvlTotal;
    public final TextView userCurrentLvl;
    public final TextView userPerks;

    /**
     * Private constructor to initialize the ActivityUserLevelsBinding instance.
     *
     * @param rootView               The root view of the layout.
     * @param backIcon               The back icon.
     * @param miningLvlDescription   The mining level description.
     * @param miningLvlName          The mining level name.
     * @param miningLvlTotal         The total mining level.
     * @param name                   The name.
     * @param nextLvlLy              The next level layout.
     * @param nextPerks              The next perks.
     * @param oldAccountLvlDescription The old account level description.
     * @param oldAccountLvlName   The old account level name.
     * @param oldAccountLvlTotal  The total old account level.
     * @param profilePic             The profile picture.
     * @param spinLvlDescription     The spin level description.
     * @param spinLvlName            The spin level name.
     * @param spinLvlTotal           The total spin level.
     * @param totalInviteLvlDescription The total invite level description.
     * @param totalInviteLvlName        The total invite level name.
     * @param totalInviteLvlTotal      The total invite level.
     * @param userCurrentLvl           The user's current level.
     * @param userPerks                The user's perks.
     */
    private ActivityUserLevelsBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView backIcon,
                                      @NonNull TextView miningLvlDescription,
                                      @NonNull TextView miningLvlName,
                                      @NonNull TextView miningLvlTotal,
                                      @NonNull TextView name,
                                      @NonNull LinearLayout nextLvlLy,
                                      @NonNull TextView nextPerks,
                                      @NonNull TextView oldAccountLvlDescription,
                                      @NonNull TextView oldAccountLvlName,
                                      @NonNull TextView oldAccountLvlTotal,
                                      @NonNull CircleImageView profilePic,
                                      @NonNull TextView spinLvlDescription,
                                      @NonNull TextView spinLvlName,
                                      @NonNull TextView spinLvlTotal,
                                      @NonNull TextView totalInviteLvlDescription,
                                      @NonNull TextView totalInviteLvlName,
                                      @NonNull TextView totalInviteLvlTotal,
                                      @NonNull TextView userCurrentLvl,
                                      @NonNull TextView userPerks) {
        // The assignments simply mirror the constructor arguments. They rely on bind() having
        // rejected every null before this runs.
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.miningLvlDescription = miningLvlDescription;
        this.miningLvlName = miningLvlName;
        this.miningLvlTotal = miningLvlTotal;
        this.name = name;
        this.nextLvlLy = nextLvlLy;
        this.nextPerks = nextPerks;
        this.oldAccountLvlDescription = oldAccountLvlDescription;
        this.oldAccountLvlName = oldAccountLvlName;
        this.oldAccountLvlTotal = oldAccountLvlTotal;
        this.profilePic = profilePic;
        this.spinLvlDescription = spinLvlDescription;
        this.spinLvlName = spinLvlName;
        this.spinLvlTotal = spinLvlTotal;
        this.totalInviteLvlDescription = totalInviteLvlDescription;
        this.totalInviteLvlName = totalInviteLvlName;
        this.totalInviteLvlTotal = totalInviteLvlTotal;
        this.userCurrentLvl = userCurrentLvl;
        this.userPerks = userPerks;
    }

    /**
     * Static method to create and return an instance of ActivityUserLevelsBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout XML.
     * @return A new instance of ActivityUserLevelsBinding.
     */
    @NonNull
    public static ActivityUserLevelsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes from the XML are not applied, so this
        // is meant for activity content or a caller that sets layout parameters itself.
        return inflate(inflater, null, false);
    }

    /**
     * Static method to create and return an instance of ActivityUserLevelsBinding.
     *
     * @param inflater The LayoutInflater used to inflate the layout XML.
     * @param parent   The parent ViewGroup to which the inflated layout will be attached.
     * @param attach   Whether the inflated layout should be attached to the parent view.
     * @return A new instance of ActivityUserLevelsBinding.
     */
    @NonNull
    public static ActivityUserLevelsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attach) {
        // The final false keeps the inflater from attaching, so root is always the LinearLayout
        // and never the parent, which bind() relies on for its cast.
        View root = inflater.inflate(R.layout.activity_user_levels, parent, false);
        // A true attach needs a non-null parent, because addView is called on it without a check.
        if (attach) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a missing-view failure can leave the root
        // already added to the parent.
        return bind(root);
    }

    /**
     * Static method for view binding.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of ActivityUserLevelsBinding.
     * @throws NullPointerException If any required views cannot be found.
     */
    @NonNull
    public static ActivityUserLevelsBinding bind(@NonNull View rootView) {
        // id is only assigned on a failing branch, just before it is used to build the error
        // message, so it never holds a stale value.
        int id;
        // There are nineteen lookups, made in this fixed order. The first absent ID ends the bind,
        // so the message names only the earliest missing view even if several are gone.
        ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.back_icon);
        if (backIcon == null) {
            id = R.id.back_icon;
            // getResourceName turns the numeric ID into its resource entry name, so the message
            // identifies the view by name rather than by number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView miningLvlDescription = ViewBindings.findChildViewById(rootView, R.id.miningLvlDescription);
        if (miningLvlDescription == null) {
            id = R.id.miningLvlDescription;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView miningLvlName = ViewBindings.findChildViewById(rootView, R.id.miningLvlName);
        if (miningLvlName == null) {
            id = R.id.miningLvlName;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView miningLvlTotal = ViewBindings.findChildViewById(rootView, R.id.miningLvlTotal);
        if (miningLvlTotal == null) {
            id = R.id.miningLvlTotal;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
        if (name == null) {
            id = R.id.name;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Each lookup's declared type must match the element in the layout. A mismatch fails with
        // ClassCastException, not with this NullPointerException.
        LinearLayout nextLvlLy = ViewBindings.findChildViewById(rootView, R.id.nextLvlLy);
        if (nextLvlLy == null) {
            id = R.id.nextLvlLy;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView nextPerks = ViewBindings.findChildViewById(rootView, R.id.nextPerks);
        if (nextPerks == null) {
            id = R.id.nextPerks;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView oldAccountLvlDescription = ViewBindings.findChildViewById(rootView, R.id.oldAccountLvlDescription);
        if (oldAccountLvlDescription == null) {
            id = R.id.oldAccountLvlDescription;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView oldAccountLvlName = ViewBindings.findChildViewById(rootView, R.id.oldAccountLvlName);
        if (oldAccountLvlName == null) {
            id = R.id.oldAccountLvlName;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView oldAccountLvlTotal = ViewBindings.findChildViewById(rootView, R.id.oldAccountLvlTotal);
        if (oldAccountLvlTotal == null) {
            id = R.id.oldAccountLvlTotal;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // This lookup expects the third-party CircleImageView type, so the layout element must use
        // that class.
        CircleImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profilePic);
        if (profilePic == null) {
            id = R.id.profilePic;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView spinLvlDescription = ViewBindings.findChildViewById(rootView, R.id.spinLvlDescription);
        if (spinLvlDescription == null) {
            id = R.id.spinLvlDescription;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView spinLvlName = ViewBindings.findChildViewById(rootView, R.id.spinLvlName);
        if (spinLvlName == null) {
            id = R.id.spinLvlName;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView spinLvlTotal = ViewBindings.findChildViewById(rootView, R.id.spinLvlTotal);
        if (spinLvlTotal == null) {
            id = R.id.spinLvlTotal;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView totalInviteLvlDescription = ViewBindings.findChildViewById(rootView, R.id.totalInviteLvlDescription);
        if (totalInviteLvlDescription == null) {
            id = R.id.totalInviteLvlDescription;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView totalInviteLvlName = ViewBindings.findChildViewById(rootView, R.id.totalInviteLvlName);
        if (totalInviteLvlName == null) {
            id = R.id.totalInviteLvlName;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView totalInviteLvlTotal = ViewBindings.findChildViewById(rootView, R.id.totalInviteLvlTotal);
        if (totalInviteLvlTotal == null) {
            id = R.id.totalInviteLvlTotal;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView userCurrentLvl = ViewBindings.findChildViewById(rootView, R.id.userCurrentLvl);
        if (userCurrentLvl == null) {
            id = R.id.userCurrentLvl;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        TextView userPerks = ViewBindings.findChildViewById(rootView, R.id.userPerks);
        if (userPerks == null) {
            id = R.id.userPerks;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The argument order must match the constructor's parameter order exactly. Many neighbours
        // share the TextView type, so a swap would still compile but bind the wrong views to the
        // fields.
        return new ActivityUserLevelsBinding(
                (LinearLayout) rootView,
                backIcon,
                miningLvlDescription,
                miningLvlName,
                miningLvlTotal,
                name,
                nextLvlLy,
                nextPerks,
                oldAccountLvlDescription,
                oldAccountLvlName,
                oldAccountLvlTotal,
                profilePic,
                spinLvlDescription,
                spinLvlName,
                spinLvlTotal,
                totalInviteLvlDescription,
                totalInviteLvlName,
                totalInviteLvlTotal,
                userCurrentLvl,
                userPerks
        );
    }

    /**
     * Getter method to retrieve the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The root is stored once and returned as is, typed as LinearLayout to match the cast in
        // bind().
        return rootView;
    }


}
