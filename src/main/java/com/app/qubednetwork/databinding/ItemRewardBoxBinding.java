/*
 * Holds typed references to the views of the item_reward_box layout: a LinearLayout root holding a
 * body container, an icon, a text view and a claim button. Both inflate overloads create the
 * layout and pass it to bind. bind looks up each child by ID and builds the holder only when all
 * four are found, so a caller gets either a fully filled object or an exception.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class ItemRewardBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final ImageView boxIcon;

  @NonNull
  public final TextView boxItemText;

  @NonNull
  public final AppCompatButton claim;

  private ItemRewardBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull ImageView boxIcon, @NonNull TextView boxItemText,
      @NonNull AppCompatButton claim) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxIcon = boxIcon;
    this.boxItemText = boxItemText;
    this.claim = claim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters for the root, and attaching
    // separately below keeps the return value as the inflated root; a true flag here would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.item_reward_box, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID last looked up, and each break skips the return, so the exception
    // below names the first view not found: a missing box_icon stops the search before
    // box_item_text and claim are tried.
    missingId: {
      id = R.id.box_body;
      LinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_icon;
      ImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.box_item_text;
      TextView boxItemText = ViewBindings.findChildViewById(rootView, id);
      if (boxItemText == null) {
        break missingId;
      }

      id = R.id.claim;
      AppCompatButton claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemRewardBoxBinding((LinearLayout) rootView, boxBody, boxIcon, boxItemText, claim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
