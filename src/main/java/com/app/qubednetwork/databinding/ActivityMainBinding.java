/*
 * Wraps the activity_main layout, whose ConstraintLayout root is the only view it exposes. Both
 * inflate methods end in bind, which checks only that the root is non-null and casts it, with no
 * child lookups.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.qubednetwork.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added afterwards
   * with addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and there is no child lookup to fail. Without this check, a
    // null root would pass through and end up stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a ConstraintLayout, or this cast throws
    // ClassCastException.
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }
}
