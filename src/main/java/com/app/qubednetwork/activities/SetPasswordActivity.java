/*
 * Lets a user choose a new password and submits it to OtpApiRequest.verifyOtp in "set" mode,
 * together with the email and code carried in the launching Intent. onCreate builds the view
 * binding and the blocking loading dialog before wiring the buttons, so both exist before any
 * click. A click runs validateFields and then shows the loading dialog for the request. The
 * callback dismisses the dialog on every outcome and either moves to LoginActivity, clearing the
 * task, or shows the server's message or a generic one in an error dialog.
 */
package com.app.qubednetwork.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.app.qubednetwork.R;
import com.app.qubednetwork.api.OtpApiRequest;
import com.app.qubednetwork.databinding.ActivitySetPasswordBinding;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordActivity extends AppCompatActivity {
    ActivitySetPasswordBinding setPasswordBinding;
    /**
     * Blocking progress dialog, built once by lottieDailog and shown only while the request is in
     * flight.
     */
    Dialog loading;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setPasswordBinding = ActivitySetPasswordBinding.inflate(LayoutInflater.from(this));
        // Replaces the content view set inside setStatusBar with the binding's root, so the views
        // wired below are the ones on screen.
        setContentView(setPasswordBinding.getRoot());
        // Must run before any click can happen, since UpdateUserPassword calls loading.show()
        // without a null check.
        lottieDailog();
        setPasswordBinding.btnCreatePassword.setOnClickListener(view -> UpdateUserPassword());
        setPasswordBinding.backIcon.setOnClickListener(v ->{
            finish();
        });
    }


    private void setStatusBar() {
        Window window = getWindow();

        //set the status bar color
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lays the content out behind the transparent status bar while keeping insets stable as
        // system bars change.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        setContentView(R.layout.activity_set_password);
    }

    private void UpdateUserPassword() {
        // Either extra is null when the launching Intent did not include it; the value is passed
        // on unchanged.
        String email = getIntent().getStringExtra("email");
        String code = getIntent().getStringExtra("code");
        OtpApiRequest otpApiRequest = new OtpApiRequest(this);
        // When validation fails nothing is sent and no dialog appears; the message sits on the
        // failing field.
        if (validateFields()){
            loading.show();
            // The password is sent as typed, without trimming.
            otpApiRequest.verifyOtp(email, code, "set", setPasswordBinding.edtTextPassword.getText().toString(), new OtpApiRequest.OtpApiCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("success").equals("true")){
                            Intent intent = new Intent(SetPasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // finishAffinity closes this activity and those below it in the task,
                            // so back from the login screen does not return to this flow.
                            finishAffinity();
                        } else{
                            showErrorDialog(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        showErrorDialog("Oops! Something went wrong. Please try again.");
                    }
                    // Reached after either branch, including the JSONException path, so the
                    // non-cancelable loader never stays up after a reply.
                    loading.dismiss();
                }
                @Override
                public void onError(VolleyError error) {
                    loading.dismiss();
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                }

            });
        }

    }

    /**
     * Checks run in order and stop at the first failure, putting its message on that field and
     * returning false. The result is true only when both fields are at least 8 characters and
     * equal. Example: "abcdefgh" and "abcdefgi" pass both length checks and fail on the mismatch,
     * which marks the first field.
     */
    private boolean validateFields() {
        String password = setPasswordBinding.edtTextPassword.getText().toString();
        String confirmPassword = setPasswordBinding.edtTextConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(password)){
            setPasswordBinding.edtTextPassword.setError("password is Empty");
            return false;
        } else if (password.length() < 8){
            setPasswordBinding.edtTextPassword.setError("Password length must be greater than 8");
            return false;
        } else if (confirmPassword.length() < 8){
            setPasswordBinding.edtTextConfirmPassword.setError("Confirm Password length must be greater than 8");
            return false;
        } else  if (TextUtils.isEmpty(confirmPassword)){
            setPasswordBinding.edtTextConfirmPassword.setError("Confirm Pass is Empty");
            return false;
        } else {
            if (!password.equals(confirmPassword)){
                setPasswordBinding.edtTextPassword.setError("Password did not matched");
                return false;
            }
        }
        return true;
    }
    private void showErrorDialog(String message) {
        // A new dialog is created on each call, so two failures in a row show two stacked dialogs.
        Dialog dialog = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        // This is applied after setCanceledOnTouchOutside, so the back key does not close the
        // dialog; the dismiss button does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);

        TextView errorMessage = dialog.findViewById(R.id.error_message);
        Button dismissButton = dialog.findViewById(R.id.dismiss_button);

        errorMessage.setText(message);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void lottieDailog() {
        // Neither back nor an outside touch can cancel this dialog, so every path that shows it
        // has to dismiss it.
        loading = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing the dim flag leaves the screen behind the loader undimmed.
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }
}
