/*
 * Holds typed references to the layout_news layout: a FrameLayout root with a likes row, a like
 * icon, date and title text, a ShapeableImageView from the Material library, a news container and
 * a like count text. The inflate overloads create the layout and pass it to bind, which finds the
 * seven children by ID in declared order and either returns a fully filled holder or throws naming
 * the first one it could not find. Callers reach the root through getRoot, typed as FrameLayout.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutLikes;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ShapeableImageView newsImage;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView textLikes;

  private LayoutNewsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutLikes,
      @NonNull ImageView likeIcon, @NonNull TextView newsDate, @NonNull ShapeableImageView newsImage,
      @NonNull LinearLayout newsLayout, @NonNull TextView newsTitle, @NonNull TextView textLikes) {
    this.rootView = rootView;
    this.layoutLikes = layoutLikes;
    this.likeIcon = likeIcon;
    this.newsDate = newsDate;
    this.newsImage = newsImage;
    this.newsLayout = newsLayout;
    this.newsTitle = newsTitle;
    this.textLikes = textLikes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so parent only provides layout parameters and the
    // returned view is the news layout itself.
    View root = inflater.inflate(R.layout.layout_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched, so
    // the error message names that view and later lookups are skipped.
    missingId: {
      id = R.id.layoutLikes;
      LinearLayout layoutLikes = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikes == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.newsDate;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.newsImage;
      // The declared type drives the unchecked cast inside findChildViewById, so a view with this
      // ID that is not a ShapeableImageView throws ClassCastException.
      ShapeableImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the root must be a FrameLayout or the
      // cast throws.
      return new LayoutNewsBinding((FrameLayout) rootView, layoutLikes, likeIcon, newsDate,
          newsImage, newsLayout, newsTitle, textLikes);
    }
    // The numeric ID is turned into its resource name so the exception message identifies which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
