/*
 * Final sign-up step, where the user may enter a referrer's username or skip. The confirm button's
 * label drives the choice: the text watcher sets "Skip" while the field is empty and "Next"
 * otherwise. A click on "skip" sends reason "skip" without validation; any other label first
 * checks the username and sends reason "invite". checkReferralAndUpdate posts username, email,
 * password and reason to Constants.API_REFERRAL_URL, taking email and password from "MyPrefs" as
 * read in onCreate. A reply whose "success" is "true" sets Constants.IS_REFERRAL_SET and moves on
 * to SplashActivity; other replies, parse errors and network errors go to the error dialog.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.ActivityReferalBinding;
import com.app.qubednetwork.utils.Constants;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferalActivity extends AppCompatActivity {
    ActivityReferalBinding referalBinding;
    Dialog loading;

    // Declare variables to store email and password
    private String email;
    /**
     * Like email, filled once in onCreate from "MyPrefs" before any click can send it; later
     * changes to the preferences are not seen by this screen.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        referalBinding = ActivityReferalBinding.inflate(LayoutInflater.from(this));
        setContentView(referalBinding.getRoot());

        // Retrieve saved email and password from SharedPreferences
        getSharedPreferencesData();

        // Load Lottie animation dialog
        lottieDailog();

        //Text Changing Listener
        setEditText();

        //Confirm Button Click Listener
        referalBinding.btnConfirm.setOnClickListener(view -> {
            // equalsIgnoreCase matches the watcher's "Skip" label, so the path taken depends on
            // that exact text; changing the label text changes which branch runs.
            if (referalBinding.btnConfirm.getText().toString().equalsIgnoreCase("skip")) {
                // Sends whatever the field holds, which is normally empty, since the label reads
                // "Skip" only for empty text.
                checkReferralAndUpdate("skip");
            } else {
                if (validateReferralUsername()) {
                    //Done Clikc Listener
                    checkReferralAndUpdate("invite");
                }
            }
        });

    }

    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_referal);
    }

    // Method to retrieve saved data from SharedPreferences
    private void getSharedPreferencesData() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        email = sharedPreferences.getString("email", "");
        password = sharedPreferences.getString("password", "");
    }


    //Update Username
    private void checkReferralAndUpdate(String reason) {

        // Shown before the request is built and dismissed in every branch of both listeners.
        loading.show();

        // Retrieve the text from the edit text fields
        String username = referalBinding.edtTextUsername.getText().toString().trim();

        // Create a JSON object to hold the data
        JSONObject jsonBody = new JSONObject();
        try {

            // The username is trimmed before sending, while validateReferralUsername checks the
            // untrimmed text, so "  abc  " passes the length check as 7 characters but is sent as
            // "abc".
            jsonBody.put("username", username);
            jsonBody.put("email", email);
            jsonBody.put("password", password);
            jsonBody.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Create a POST request
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Constants.API_REFERRAL_URL,
                jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String success = response.getString("success");
                            // Both keys are read before the branch, so a reply without "message"
                            // lands in the catch even when "success" is "true".
                            String message = response.getString("message");

                            // Compared as text; any value other than "true" shows the server's
                            // message.
                            if (success.equals("true")) {
                                loading.dismiss();
                                // Static flag set before SplashActivity starts, so code running
                                // after this point can see the referral step is done.
                                Constants.IS_REFERRAL_SET = true;
                                //Next Activity
                                Intent intent = new Intent(ReferalActivity.this, SplashActivity.class);
                                intent.putExtra("email", email);
                                intent.putExtra("password", password);
                                startActivity(intent);
                                // Finishing drops this screen, so back from the splash screen does
                                // not return to the referral form.
                                finish();

                            } else {
                                loading.dismiss();
                                // Referral update failed, show error message
                                showErrorDialog(message);
                            }
                        } catch (JSONException e) {
                            // Shows the parsing exception's own text to the user.
                            loading.dismiss();
                            // Handle JSON parsing error
                            showErrorDialog(e.toString());
                        }
                    }
                },
                error -> {
                    loading.dismiss();
                    // Handle error
                    showErrorDialog(error.toString());
                });

        // Add the request to the RequestQueue
        RequestQueue queue = MiningApplication.requestQueue(this);
        queue.add(request);
    }





    //Validate Fileds
    private boolean validateReferralUsername() {
        // Accepts 4 to 14 characters inclusive, counting spaces: "abc" (3) fails, "abcd" (4) and a
        // 14-character name pass, and 15 characters fail.
        String username = referalBinding.edtTextUsername.getText().toString();
        if (username.isEmpty()) {
            referalBinding.edtTextUsername.setError("Username is Empty");
            return false;
        } else if (username.length() < 4) {
            referalBinding.edtTextUsername.setError("Length should be greater than 4");
            return false;
        } else if (username.length() > 14) {
            referalBinding.edtTextUsername.setError("Length should be less than 14");
            return false;
        }
        return true;
    }

    //Set Btn Text
    private void setEditText() {
        referalBinding.edtTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set on every change; afterTextChanged then switches it back to "Skip" if the
                // change left the field empty.
                referalBinding.btnConfirm.setText("Next");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Check if EditText is empty
                if (referalBinding.edtTextUsername.getText().toString().isEmpty()) {
                    // Deleting the last character brings back the skip path without validation.
                    referalBinding.btnConfirm.setText("Skip");
                } else {
                    referalBinding.btnConfirm.setText("Next");
                }
            }
        });
    }


    // Loading Dailog
    private void lottieDailog() {
        // Built in onCreate before any click can call checkReferralAndUpdate, which shows it.
        loading = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }


    // Custom Error Dialog
    private void showErrorDialog(String errorMessage) {
        // A fresh dialog is built on each call; only its OK button closes it.
        Dialog customDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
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
}
