/*
 * Holds typed references to the social_icons_layout layout: a LinearLayout root with an icon
 * image, a tick image and a text view. The inflate overloads create the layout and pass it to
 * bind, which finds the three children by ID and either returns a complete holder or throws naming
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class SocialIconsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSocial;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView token;

  private SocialIconsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSocial,
      @NonNull ImageView tick, @NonNull TextView token) {
    this.rootView = rootView;
    this.iconSocial = iconSocial;
    this.tick = tick;
    this.token = token;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialIconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialIconsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout parameters while returning the layout's own root.
    View root = inflater.inflate(R.layout.social_icons_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialIconsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out leaves it on the child that was not found and
    // the message below names it.
    missingId: {
      id = R.id.iconSocial;
      ImageView iconSocial = ViewBindings.findChildViewById(rootView, id);
      if (iconSocial == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new SocialIconsLayoutBinding((LinearLayout) rootView, iconSocial, tick, token);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
