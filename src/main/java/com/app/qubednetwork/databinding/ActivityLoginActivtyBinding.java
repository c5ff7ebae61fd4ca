/*
 * Binds the activity_login_activty layout to a ScrollView root and five typed children: a Button,
 * two EditTexts, a TextView and a LinearLayout. The two inflate overloads inflate the layout and
 * pass it to bind, which resolves each child by id in a fixed order. The first id that finds no
 * view stops the process with a NullPointerException carrying its resource name, so no binding is
 * returned with a missing child.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

public final class ActivityLoginActivtyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtTextEmail;

  @NonNull
  public final EditText edtTextPassword;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final LinearLayout linearLayoutSignUp;

  /**
   * Private and reached only from bind, so every field it sets has already been checked as
   * non-null.
   */
  private ActivityLoginActivtyBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull EditText edtTextEmail, @NonNull EditText edtTextPassword,
      @NonNull TextView forgetPass, @NonNull LinearLayout linearLayoutSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtTextEmail = edtTextEmail;
    this.edtTextPassword = edtTextPassword;
    this.forgetPass = forgetPass;
    this.linearLayoutSignUp = linearLayoutSignUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller places the returned ScrollView, typically through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. Attaching is done below with addView, so the root is not added
    // to the parent twice.
    View root = inflater.inflate(R.layout.activity_login_activty, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginActivtyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtTextEmail;
      EditText edtTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtTextEmail == null) {
        break missingId;
      }

      // The two EditTexts share a type, so this lookup's id must stay paired with edtTextPassword
      // in the constructor call.
      id = R.id.edtTextPassword;
      EditText edtTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtTextPassword == null) {
        break missingId;
      }

      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = R.id.linearLayoutSignUp;
      LinearLayout linearLayoutSignUp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSignUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ActivityLoginActivtyBinding((ScrollView) rootView, btnLogin, edtTextEmail,
          edtTextPassword, forgetPass, linearLayoutSignUp);
    }
    // Reached only through break, so id is the first child id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
