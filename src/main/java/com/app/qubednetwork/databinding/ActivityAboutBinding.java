/*
 * Holds typed references into the activity_about layout: its LinearLayout root, four
 * AppCompatButtons and a back ImageView. Both inflate methods inflate the layout and then hand the
 * result to bind, and callers that already hold an inflated view can call bind directly. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Once an instance exists, every public field is therefore non-null.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton aboutUsBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatButton contactUsBtn;

  @NonNull
  public final AppCompatButton faqBtn;

  @NonNull
  public final AppCompatButton whitePaperBtn;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton aboutUsBtn,
      @NonNull ImageView backIcon, @NonNull AppCompatButton contactUsBtn,
      @NonNull AppCompatButton faqBtn, @NonNull AppCompatButton whitePaperBtn) {
    this.rootView = rootView;
    this.aboutUsBtn = aboutUsBtn;
    this.backIcon = backIcon;
    this.contactUsBtn = contactUsBtn;
    this.faqBtn = faqBtn;
    this.whitePaperBtn = whitePaperBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root is added once, by the addView below. The
    // parent is still passed so that the root's layout parameters are built for that container
    // type.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.aboutUsBtn;
      AppCompatButton aboutUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.contactUsBtn;
      AppCompatButton contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.faqBtn;
      AppCompatButton faqBtn = ViewBindings.findChildViewById(rootView, id);
      if (faqBtn == null) {
        break missingId;
      }

      id = R.id.whitePaperBtn;
      AppCompatButton whitePaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (whitePaperBtn == null) {
        break missingId;
      }

      // The cast succeeds only while the layout's root element is a LinearLayout; any other root
      // type throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutUsBtn, backIcon,
          contactUsBtn, faqBtn, whitePaperBtn);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null.
    // getResourceName turns that number into a readable name, for example
    // com.app.qubednetwork:id/faqBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
