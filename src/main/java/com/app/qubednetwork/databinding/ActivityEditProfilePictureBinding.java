/*
 * Exposes the activity_edit_profile_picture layout as typed fields: a LinearLayout root, a back
 * ImageView, twenty-five ImageViews numbered 1 to 25 and one TextView. The fields, the constructor
 * parameters and the lookups in bind all use the same lexical order of the numbers: 1, 10 to 19,
 * 2, 20 to 25, then 3 to 9. Both inflate methods end in bind. bind stops at the first child it
 * cannot find and reports that child's resource name in a NullPointerException. As a result, an
 * instance exists only when all twenty-seven children are present.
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

public final class ActivityEditProfilePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The numbered fields are sorted as text, not as numbers, so onePiece10 is declared right after
   * onePiece1 and well before onePiece2.
   */
  @NonNull
  public final ImageView onePiece1;

  @NonNull
  public final ImageView onePiece10;

  @NonNull
  public final ImageView onePiece11;

  @NonNull
  public final ImageView onePiece12;

  @NonNull
  public final ImageView onePiece13;

  @NonNull
  public final ImageView onePiece14;

  @NonNull
  public final ImageView onePiece15;

  @NonNull
  public final ImageView onePiece16;

  @NonNull
  public final ImageView onePiece17;

  @NonNull
  public final ImageView onePiece18;

  @NonNull
  public final ImageView onePiece19;

  @NonNull
  public final ImageView onePiece2;

  @NonNull
  public final ImageView onePiece20;

  @NonNull
  public final ImageView onePiece21;

  @NonNull
  public final ImageView onePiece22;

  @NonNull
  public final ImageView onePiece23;

  @NonNull
  public final ImageView onePiece24;

  @NonNull
  public final ImageView onePiece25;

  @NonNull
  public final ImageView onePiece3;

  @NonNull
  public final ImageView onePiece4;

  @NonNull
  public final ImageView onePiece5;

  @NonNull
  public final ImageView onePiece6;

  @NonNull
  public final ImageView onePiece7;

  @NonNull
  public final ImageView onePiece8;

  @NonNull
  public final ImageView onePiece9;

  @NonNull
  public final TextView textView2;

  /**
   * Every numbered parameter is an ImageView, so the compiler cannot catch a misplaced argument.
   * The only thing keeping each view in the right field is matching this lexical order with the
   * call in bind, position by position.
   */
  private ActivityEditProfilePictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView onePiece1, @NonNull ImageView onePiece10,
      @NonNull ImageView onePiece11, @NonNull ImageView onePiece12, @NonNull ImageView onePiece13,
      @NonNull ImageView onePiece14, @NonNull ImageView onePiece15, @NonNull ImageView onePiece16,
      @NonNull ImageView onePiece17, @NonNull ImageView onePiece18, @NonNull ImageView onePiece19,
      @NonNull ImageView onePiece2, @NonNull ImageView onePiece20, @NonNull ImageView onePiece21,
      @NonNull ImageView onePiece22, @NonNull ImageView onePiece23, @NonNull ImageView onePiece24,
      @NonNull ImageView onePiece25, @NonNull ImageView onePiece3, @NonNull ImageView onePiece4,
      @NonNull ImageView onePiece5, @NonNull ImageView onePiece6, @NonNull ImageView onePiece7,
      @NonNull ImageView onePiece8, @NonNull ImageView onePiece9, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.onePiece1 = onePiece1;
    this.onePiece10 = onePiece10;
    this.onePiece11 = onePiece11;
    this.onePiece12 = onePiece12;
    this.onePiece13 = onePiece13;
    this.onePiece14 = onePiece14;
    this.onePiece15 = onePiece15;
    this.onePiece16 = onePiece16;
    this.onePiece17 = onePiece17;
    this.onePiece18 = onePiece18;
    this.onePiece19 = onePiece19;
    this.onePiece2 = onePiece2;
    this.onePiece20 = onePiece20;
    this.onePiece21 = onePiece21;
    this.onePiece22 = onePiece22;
    this.onePiece23 = onePiece23;
    this.onePiece24 = onePiece24;
    this.onePiece25 = onePiece25;
    this.onePiece3 = onePiece3;
    this.onePiece4 = onePiece4;
    this.onePiece5 = onePiece5;
    this.onePiece6 = onePiece6;
    this.onePiece7 = onePiece7;
    this.onePiece8 = onePiece8;
    this.onePiece9 = onePiece9;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving the caller to put the returned root on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the root is added to the parent only
    // once, by addView. The parent still supplies the layout parameter type.
    View root = inflater.inflate(R.layout.activity_edit_profile_picture, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfilePictureBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step records the id in id before the lookup. That way, whichever step breaks out of
      // the block leaves the id of the view it failed to find.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // From here the numbered pieces are checked in lexical order. If one_piece_2 and
      // one_piece_15 are both absent, the error names one_piece_15, because it comes fifth in the
      // sequence while one_piece_2 comes twelfth.
      id = R.id.one_piece_1;
      ImageView onePiece1 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece1 == null) {
        break missingId;
      }

      id = R.id.one_piece_10;
      ImageView onePiece10 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece10 == null) {
        break missingId;
      }

      id = R.id.one_piece_11;
      ImageView onePiece11 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece11 == null) {
        break missingId;
      }

      id = R.id.one_piece_12;
      ImageView onePiece12 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece12 == null) {
        break missingId;
      }

      id = R.id.one_piece_13;
      ImageView onePiece13 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece13 == null) {
        break missingId;
      }

      id = R.id.one_piece_14;
      ImageView onePiece14 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece14 == null) {
        break missingId;
      }

      id = R.id.one_piece_15;
      ImageView onePiece15 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece15 == null) {
        break missingId;
      }

      id = R.id.one_piece_16;
      ImageView onePiece16 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece16 == null) {
        break missingId;
      }

      id = R.id.one_piece_17;
      ImageView onePiece17 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece17 == null) {
        break missingId;
      }

      id = R.id.one_piece_18;
      ImageView onePiece18 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece18 == null) {
        break missingId;
      }

      id = R.id.one_piece_19;
      ImageView onePiece19 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece19 == null) {
        break missingId;
      }

      // one_piece_2 is looked up only after one_piece_19, following the text ordering of the ids.
      id = R.id.one_piece_2;
      ImageView onePiece2 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece2 == null) {
        break missingId;
      }

      id = R.id.one_piece_20;
      ImageView onePiece20 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece20 == null) {
        break missingId;
      }

      id = R.id.one_piece_21;
      ImageView onePiece21 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece21 == null) {
        break missingId;
      }

      id = R.id.one_piece_22;
      ImageView onePiece22 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece22 == null) {
        break missingId;
      }

      id = R.id.one_piece_23;
      ImageView onePiece23 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece23 == null) {
        break missingId;
      }

      id = R.id.one_piece_24;
      ImageView onePiece24 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece24 == null) {
        break missingId;
      }

      id = R.id.one_piece_25;
      ImageView onePiece25 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece25 == null) {
        break missingId;
      }

      // one_piece_3 follows one_piece_25. The single-digit ids 3 to 9 close the numbered sequence.
      id = R.id.one_piece_3;
      ImageView onePiece3 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece3 == null) {
        break missingId;
      }

      id = R.id.one_piece_4;
      ImageView onePiece4 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece4 == null) {
        break missingId;
      }

      id = R.id.one_piece_5;
      ImageView onePiece5 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece5 == null) {
        break missingId;
      }

      id = R.id.one_piece_6;
      ImageView onePiece6 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece6 == null) {
        break missingId;
      }

      id = R.id.one_piece_7;
      ImageView onePiece7 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece7 == null) {
        break missingId;
      }

      id = R.id.one_piece_8;
      ImageView onePiece8 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece8 == null) {
        break missingId;
      }

      id = R.id.one_piece_9;
      ImageView onePiece9 = ViewBindings.findChildViewById(rootView, id);
      if (onePiece9 == null) {
        break missingId;
      }

      // The TextView is checked last. A missing textView2 is reported only if all twenty-six image
      // lookups before it have succeeded.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly: rootView, backIcon, the twenty-five
      // pieces in lexical order, then textView2. The cast requires the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityEditProfilePictureBinding((LinearLayout) rootView, backIcon, onePiece1,
          onePiece10, onePiece11, onePiece12, onePiece13, onePiece14, onePiece15, onePiece16,
          onePiece17, onePiece18, onePiece19, onePiece2, onePiece20, onePiece21, onePiece22,
          onePiece23, onePiece24, onePiece25, onePiece3, onePiece4, onePiece5, onePiece6, onePiece7,
          onePiece8, onePiece9, textView2);
    }
    // Reached only by break, with id naming the failed lookup; getResourceName converts it to a
    // string such as com.app.qubednetwork:id/one_piece_7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
