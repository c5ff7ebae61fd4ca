/*
 * Verifies a sign-up email address with a one-time code. onCreate reads the email saved in
 * MyPrefs, shows it and immediately requests a code for it. The verify button posts the typed code
 * through OtpApiRequest.verifySignUpOtp. A correct code opens UsernameActivity with the email and
 * code as extras, and this screen stays in the back stack. One blocking loading dialog covers both
 * requests, and each callback dismisses it.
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.api.OtpApiRequest;
import com.app.qubednetwork.databinding.ActivitySignUpOtpBinding;
import com.app.qubednetwork.utils.Constants;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpOtp extends AppCompatActivity {
    Dialog loading;
    ActivitySignUpOtpBinding signUpOtpBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signUpOtpBinding = ActivitySignUpOtpBinding.inflate(LayoutInflater.from(this));
        setContentView(signUpOtpBinding.getRoot());
        // Has to be built before sendOtp, which shows it a few lines below.
        lottieDailog();
        // Defaults to an empty string when nothing was saved; the code request is still sent with
        // that value.
        String email =  getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("email", "");
        // Appended after a space to the label's existing text.
        signUpOtpBinding.userMail.append(" "+email);
        // Runs on every creation of the activity, so recreating it requests another code.
        sendOtp(email);
        signUpOtpBinding.btnVerify.setOnClickListener(view -> {
            validateOtp(email);
        });

        signUpOtpBinding.backIcon.setOnClickListener(view -> {
            finish();
        });
    }

    private void validateOtp(String email) {
        // Shown before the empty check, so it is dismissed at once when the field is empty.
        loading.show();
        if (signUpOtpBinding.edtTextOtp.getText().toString().isEmpty()) {
            loading.dismiss();
            signUpOtpBinding.edtTextOtp.setError("OTP can't be Empty");
        }else {
            OtpApiRequest otpApiRequest = new OtpApiRequest(this);
            // The code is trimmed for verification, while the extra passed on below uses the
            // untrimmed text.
            otpApiRequest.verifySignUpOtp(email, signUpOtpBinding.edtTextOtp.getText().toString().trim(), new OtpApiRequest.OtpApiCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("success").equals("true")){
                            Intent intent = new Intent(SignUpOtp.this, UsernameActivity.class);
                            intent.putExtra("email", email);
                            intent.putExtra("code", signUpOtpBinding.edtTextOtp.getText().toString());
                            // This activity is not finished, so back from UsernameActivity returns
                            // here.
                            startActivity(intent);
                        } else{
                            showErrorDialog(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        showErrorDialog("Oops! Something went wrong. Please try again.");
                    }
                    // Runs after either branch, so the loader never stays up after a reply.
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

    private void sendOtp(String email) {
        loading.show();
        JSONObject jsonBody = new JSONObject();
        try {
            // put throws only for a null key or a non-finite number, and neither can occur here;
            // the catch just logs.
            jsonBody.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest requestOtp = new JsonObjectRequest(Request.Method.POST, Constants.API_OTP_REQUEST_NEW_URL, jsonBody,
                new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only a failure reply needs handling. On success the loader is dismissed and
                    // the screen waits for the code.
                    if (!response.getString("success").equals("true")) {
                        showErrorDialog(response.getString("message"));
                    }
                } catch (JSONException e) {
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                }
                loading.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // No HTTP response, for example with no connection, gets the generic message.
                if (error.networkResponse == null) {
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                    return;
                }
                try {
                    String responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject errorBody = new JSONObject(responseBody);
                    // Expects {"errors":[{"message":...}]} and shows only the first message. An
                    // empty array or a missing key throws JSONException and leads to the generic
                    // text.
                    JSONArray errorArray = errorBody.getJSONArray("errors");
                    JSONObject firstError = errorArray.getJSONObject(0);
                    String errorMessage = firstError.getString("message");
                    showErrorDialog(errorMessage);
                } catch (JSONException | UnsupportedEncodingException e) {
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                }
            }
        });
        // Added to the shared app queue. The request runs asynchronously, and Volley delivers the
        // callbacks on the main thread.
        RequestQueue queue = MiningApplication.requestQueue(this);
        queue.add(requestOtp);
    }

    private void showErrorDialog(String message) {
        // Same error dialog as the other sign-up screens: a new one on each call, closed by its
        // button.
        Dialog dialog = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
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
        // A transparent, undimmed loader that back cannot close, so every request path must
        // dismiss it.
        loading = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

}
