/*
 * Signs a user in with email and password, and starts the password-reset flow by requesting a
 * one-time code. Input is checked on the client first. Valid logins are posted as JSON through the
 * app's shared Volley queue, and on success the credentials are saved to "MyPrefs" and
 * SplashActivity takes over. The reset dialog validates an email, posts it to the OTP endpoint and
 * opens OtpActivity with that email when the server reports success. Each request shows one shared
 * loading dialog that the user cannot close, and failures appear in a new error dialog.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.ActivityLoginActivtyBinding;
import com.app.qubednetwork.models.UserModel;
import com.app.qubednetwork.utils.Constants;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginActivtyBinding loginBinding;
    Dialog loading;
    /**
     * Filled from the login response; this class only writes it.
     */
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets window flags and a splash layout, which the binding's root replaces two lines
        // later.
        setStatusBar();
        loginBinding = ActivityLoginActivtyBinding.inflate(LayoutInflater.from(LoginActivity.this));
        setContentView(loginBinding.getRoot());
        lottieDailog();
        loginBinding.linearLayoutSignUp.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
        });

        loginBinding.btnLogin.setOnClickListener(view -> {
            userLogin();
        });

        loginBinding.forgetPass.setOnClickListener(view -> showDialog());

    }

    private void setStatusBar() {
        // Making notification bar transparent
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_splash);
    }

    //<-------------------User Login Api Call-------------->//

    private void userLogin() {
        // The dialog is shown before validation, so ValidateLoginFields has to dismiss it on each
        // failing branch.
        loading.show();
        String url = Constants.API_MINING_LOGIN_URL;
        String email = loginBinding.edtTextEmail.getText().toString();
        String password = loginBinding.edtTextPassword.getText().toString();

        // The fields were read before validation, and the same values go into the request and into
        // addDataInPreference.
        if (ValidateLoginFields()) {
            JSONObject data_obj = new JSONObject();
            try {
                data_obj.put("email", email);
                data_obj.put("password", password);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, data_obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Gson gson = new Gson();
                    // No field of the body is checked, so any response Volley delivers here counts
                    // as a successful login.
                    userModel = gson.fromJson(response.toString(), UserModel.class);
                    loading.dismiss();
                    // Stores the typed credentials that EditProfilePicture later reads to
                    // authenticate its request.
                    addDataInPreference(email, password);
                    startActivity(new Intent(LoginActivity.this, SplashActivity.class));
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.dismiss();
                    // No response body, e.g. when there is no connection
                    if (error.networkResponse == null || error.networkResponse.data == null) {
                        showErrorDialog("Oops! Something went wrong. Please try again.");
                        return;
                    }
                    try {
                        // Handle specific error cases with custom messages
                        String jsonString = new String(error.networkResponse.data, "utf-8");
                        JSONObject jsonResponse = new JSONObject(jsonString);
                        // A body without a "message" value throws JSONException and falls back to
                        // the generic message.
                        String message = jsonResponse.getString("message");

                        showErrorDialog(message);

                    } catch (JSONException e) {
                        showErrorDialog("Oops! Something went wrong. Please try again.");
                    } catch (UnsupportedEncodingException e) {
                        // Handle encoding error
                    }
                }
            });

            RequestQueue requestQueue = MiningApplication.requestQueue(LoginActivity.this);
            requestQueue.add(jsonObjectRequest);

        }

    }

    /**
     * Writes both values to "MyPrefs" with apply(), which saves in the background; the password is
     * stored as typed.
     */
    private void addDataInPreference(String email, String password) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("email", email);
        editor.putString("password", password);
        editor.apply();
    }

    /**
     * Checks run in order and the first failure wins: both fields empty, email empty, password
     * shorter than 8 characters, then email format. For example, an empty password with a filled
     * email stops at the length check because "" has length 0, while "abcdefgh" (8 characters)
     * passes it.
     */
    private boolean ValidateLoginFields() {
        String email = loginBinding.edtTextEmail.getText().toString();
        String password = loginBinding.edtTextPassword.getText().toString();

        // Marks both fields at once, so the user sees every missing field.
        if (email.isEmpty() && password.isEmpty()) {
            loginBinding.edtTextEmail.setError("Email is Empty");
            loginBinding.edtTextPassword.setError("password is Empty");
            loading.dismiss();
            return false;
        } else if (TextUtils.isEmpty(email)) {
            loading.dismiss();
            loginBinding.edtTextEmail.setError("Email is Empty");
            return false;
        } else if (password.length() < 8) {
            loading.dismiss();
            loginBinding.edtTextPassword.setError("password length should be greater than 8");
            return false;
        } else if (TextUtils.isEmpty(password)) {
            loading.dismiss();
            loginBinding.edtTextPassword.setError("password is Empty");
            return false;
        } else if (!isValidEmail(email)) {
            loading.dismiss();
            loginBinding.edtTextEmail.setError("Invalid Email Address");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The reset dialog can only be closed through its close icon or by sending a valid address.
     */
    private void showDialog() {
        final Dialog customDialog = new Dialog(LoginActivity.this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);

        customDialog.setContentView(R.layout.dialog_reset_password);
        EditText edtEmail = customDialog.findViewById(R.id.edtTextEmail);
        Button button = customDialog.findViewById(R.id.btnSendMail);
        ImageView imageView = customDialog.findViewById(R.id.close_icon);

        imageView.setOnClickListener(view -> {
            customDialog.dismiss();
        });

        button.setOnClickListener(view -> {
            // sendOtp keeps using this EditText after the dialog is dismissed, reading its text
            // for the request and again for the OtpActivity extra.
            if (validateResetFields(edtEmail)) {
                customDialog.dismiss();
                sendOtp(edtEmail);
            }

        });

        customDialog.show();
    }

    private void sendOtp(EditText edtEmail) {
        loading.show();

        JSONObject data_obj = new JSONObject();
        try {
            data_obj.put("email", edtEmail.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Constants.API_OTP_REQUEST_URL, data_obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Android's getString coerces values, so both a JSON true and the string
                    // "true" pass; a missing key throws and shows the generic message.
                    if (response.getString("success").equals("true")) {
                        Intent intent = new Intent(LoginActivity.this, OtpActivity.class);
                        intent.putExtra("email", edtEmail.getText().toString());
                        startActivity(intent);
                    } else {
                        showErrorDialog(response.getString("message"));
                    }
                } catch (JSONException e) {
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                }
                // Dismissed after either branch, including a parse failure.
                loading.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // No response body, e.g. when there is no connection
                if (error.networkResponse == null || error.networkResponse.data == null) {
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                    return;
                }
                try {
                    String jsonString = new String(error.networkResponse.data, "utf-8");
                    JSONObject jsonResponse = new JSONObject(jsonString);
                    // This endpoint's error body is read as an errors array, and the first item's
                    // message is shown, unlike the top-level message of the login error. An empty
                    // array throws JSONException and shows the generic text.
                    JSONArray errorsArray = jsonResponse.getJSONArray("errors");
                    JSONObject errorObject = errorsArray.getJSONObject(0);
                    String errorMessage = errorObject.getString("message");

                    showErrorDialog(errorMessage);

                } catch (JSONException e) {
                    showErrorDialog("Oops! Something went wrong. Please try again.");
                } catch (UnsupportedEncodingException e) {
                    // Handle encoding error
                }

            }
        });

        RequestQueue requestQueue = MiningApplication.requestQueue(LoginActivity.this);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Requires a non-empty address that matches Patterns.EMAIL_ADDRESS, and sets the field's error
     * on failure.
     */
    private boolean validateResetFields(EditText edtEmail) {
        String email = edtEmail.getText().toString();

        if (email.isEmpty()) {
            edtEmail.setError("Email is required");
            return false;
        } else if (TextUtils.isEmpty(email)) {
            edtEmail.setError("Email is required");
            return false;
        } else if (!isValidEmail(email)) {
            edtEmail.setError("Email address is not valid");
            return false;
        } else
            return true;
    }

    /**
     * Loading dialog shared by both requests. It is transparent and undimmed, and the user cannot
     * close it, so only code dismisses it.
     */
    private void lottieDailog() {
        loading = new Dialog(LoginActivity.this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);

    }

    /**
     * matches() tests the whole string against Android's built-in pattern, so an address with
     * leading or trailing spaces fails.
     */
    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Builds a new dialog on each call, so errors in a row stack separate dialogs. Back presses do
     * not close them; the dismiss button does.
     */
    private void showErrorDialog(String errorMessage) {
        final Dialog customDialog = new Dialog(LoginActivity.this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(false);

        customDialog.setContentView(R.layout.dialog_error);
        TextView errorTextView = customDialog.findViewById(R.id.error_message);
        Button dismissButton = customDialog.findViewById(R.id.dismiss_button);

        errorTextView.setText(errorMessage);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        customDialog.show();
    }

}
