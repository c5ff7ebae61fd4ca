/*
 * Verifies a one-time code for the email address received as the "email" extra. The verify button
 * runs validateOtp, which shows the loading dialog. It rejects an empty field locally, or else
 * hands the trimmed code to OtpApiRequest and waits for its callback. A reply whose "success"
 * field reads "true" opens SetPasswordActivity with the email and code; any other reply, a parse
 * failure or a network error shows the error dialog. lottieDailog must run in onCreate before any
 * click, since validateOtp uses the loading field.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.app.qubednetwork.R;
import com.app.qubednetwork.api.OtpApiRequest;
import com.app.qubednetwork.databinding.ActivityOtpActvityBinding;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpActivity extends AppCompatActivity {
    ActivityOtpActvityBinding otpActivityBinding;
    Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        otpActivityBinding = ActivityOtpActvityBinding.inflate(LayoutInflater.from(this));
        setContentView(otpActivityBinding.getRoot());
        lottieDailog();

        String email = getIntent().getStringExtra("email");
        // If the extra is missing, string concatenation appends " null" to the label.
        otpActivityBinding.userMail.append(" " + email);

        //Verify BUtton Click Listener
        otpActivityBinding.btnVerify.setOnClickListener(view -> {
            validateOtp(email);
        });
    }

    //Set Status Bar Color
    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // onCreate replaces this content with the binding root on the next step, so only the
        // window settings above carry over.
        setContentView(R.layout.activity_otp_actvity);
    }

    private void validateOtp(String email) {
        // Shown first and dismissed on every exit path below: the empty-field check, the success
        // callback and the error callback.
        loading.show();
        if (otpActivityBinding.edtTextOtp.getText().toString().isEmpty()) {
            loading.dismiss();
            otpActivityBinding.edtTextOtp.setError("OTP is required");
        }else{
            // Create an instance of OtpApiRequest
            OtpApiRequest otpApiRequest = new OtpApiRequest(this);
            // Call verifyOtp method and pass a callback
            otpApiRequest.verifyOtp(email, otpActivityBinding.edtTextOtp.getText().toString().trim(), "get", "", new OtpApiRequest.OtpApiCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    loading.dismiss();
                    try {
                        // Only the exact text "true" moves on; any other value shows the server's
                        // "message", and a missing key throws into the catch below.
                        if (response.getString("success").equals("true")) {
                            Intent forgotPasswordIntent = new Intent(OtpActivity.this, SetPasswordActivity.class);
                            forgotPasswordIntent.putExtra("email", email); // Pass the email address to the SetPasswordActivity
                            // This passes the raw field text, while the request used the trimmed
                            // text, so surrounding spaces reach SetPasswordActivity.
                            forgotPasswordIntent.putExtra("code", otpActivityBinding.edtTextOtp.getText().toString()); // Pass the entered code to the SetPasswordActivity
                            // This screen is not finished, so pressing back from the next screen
                            // returns here with the code still filled in.
                            startActivity(forgotPasswordIntent);
                        } else {
                            showErrorDialog(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        showErrorDialog("Oops! Something went wrong. Please try again.");
                    }

                }

                @Override
                public void onError(VolleyError error) {
                    loading.dismiss();
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                }
            });
        }
    }

    // Custom Error Dialog
    private void showErrorDialog(String errorMessage) {
        Dialog customDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        // Both calls make the window background transparent so only the dialog_error layout's own
        // shape is drawn.
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(false);
        customDialog.setContentView(R.layout.dialog_error);
        TextView messageTextView = customDialog.findViewById(R.id.error_message);
        Button okButton = customDialog.findViewById(R.id.dismiss_button);
        messageTextView.setText(errorMessage);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    //Loading Lottie Animation
    private void lottieDailog() {
        loading = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Apply the flag
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Clearing FLAG_DIM_BEHIND above keeps the screen behind the animation undimmed, and these
        // flags let the dialog lay out under the status bar.
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        // Not cancelable, so back presses and outside touches can't close it while a request runs;
        // only the dismiss calls in validateOtp do.
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }
}
