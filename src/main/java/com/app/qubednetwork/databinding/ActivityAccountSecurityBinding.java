/*
 * Binds the activity_account_security layout, whose root is a LinearLayout, to typed fields: two
 * TextViews, two ConstraintLayout rows and four ImageViews. There are two entry points. inflate
 * creates the view tree and passes its root to bind; bind alone accepts a tree that already
 * exists. bind checks the eight children one at a time. It builds the instance only if all eight
 * are present, and otherwise throws an error naming the first missing id.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountSecurtiy;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout changePassLayout;

  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView passIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView text1;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountSecurtiy, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout changePassLayout, @NonNull ConstraintLayout editProfileLayout,
      @NonNull ImageView forwardIcon, @NonNull ImageView passIcon, @NonNull ImageView profileIcon,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.accountSecurtiy = accountSecurtiy;
    this.backIcon = backIcon;
    this.changePassLayout = changePassLayout;
    this.editProfileLayout = editProfileLayout;
    this.forwardIcon = forwardIcon;
    this.passIcon = passIcon;
    this.profileIcon = profileIcon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must place the returned
    // root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below with addView keeps the root from being added twice,
    // while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The checks run in the order listed. If both forward_icon and text1 are missing, the error
      // names forward_icon because it is checked first and the block exits at once.
      id = R.id.accountSecurtiy;
      TextView accountSecurtiy = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurtiy == null) {
        break missingId;
      }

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

      id = R.id.editProfileLayout;
      ConstraintLayout editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.forward_icon;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.pass_icon;
      ImageView passIcon = ViewBindings.findChildViewById(rootView, id);
      if (passIcon == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The arguments line up with the constructor's parameters by position. Both
      // ConstraintLayouts, and likewise the three ImageViews after them, share a type, so swapping
      // two of them would still compile but bind the wrong views.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, accountSecurtiy,
          backIcon, changePassLayout, editProfileLayout, forwardIcon, passIcon, profileIcon, text1
          );
    }
    // Only the break path reaches this line, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
