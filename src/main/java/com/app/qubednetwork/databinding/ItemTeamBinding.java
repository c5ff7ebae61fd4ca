/*
 * Holds typed references to the item_team layout: a LinearLayout root with four text views, a
 * nested LinearLayout, a FrameLayout, a CircleImageView and a status image. The inflate overloads
 * create the layout and hand it to bind, which resolves the eight children in the order they are
 * declared and builds the holder only when every one exists. The public fields are final and set
 * once in the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final FrameLayout picFrame;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView totalTeam;

  @NonNull
  public final TextView username;

  private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView fullName,
      @NonNull TextView income, @NonNull LinearLayout linearLayout12,
      @NonNull FrameLayout picFrame, @NonNull CircleImageView profilePic,
      @NonNull ImageView status, @NonNull TextView totalTeam, @NonNull TextView username) {
    this.rootView = rootView;
    this.fullName = fullName;
    this.income = income;
    this.linearLayout12 = linearLayout12;
    this.picFrame = picFrame;
    this.profilePic = profilePic;
    this.status = status;
    this.totalTeam = totalTeam;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout parameters on the root while making sure
    // the method gets the root back rather than parent.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing child; because id is updated before each search, the
    // exception below reports that child's ID and none of the later ones are searched.
    missingId: {
      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.picFrame;
      FrameLayout picFrame = ViewBindings.findChildViewById(rootView, id);
      if (picFrame == null) {
        break missingId;
      }

      id = R.id.profilePic;
      // findChildViewById returns whatever type the variable declares, so a view with this ID of a
      // class other than CircleImageView throws ClassCastException here rather than returning
      // null.
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.totalTeam;
      TextView totalTeam = ViewBindings.findChildViewById(rootView, id);
      if (totalTeam == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ItemTeamBinding((LinearLayout) rootView, fullName, income, linearLayout12,
          picFrame, profilePic, status, totalTeam, username);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if rootView's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
