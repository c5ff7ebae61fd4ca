/*
 * Lets a signed-in user pick a username, checks it locally, then sends it together with the saved
 * email and password to the username-check URL. The loading dialog is built once in onCreate,
 * shown before the request and dismissed on every result path. When the server accepts, the screen
 * moves on to ReferalActivity; a server, parse or network error instead shows a dialog with the
 * message, and the user can try again.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.app.qubednetwork.databinding.ActivityUsernameBinding;
import com.app.qubednetwork.utils.Constants;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UsernameActivity extends AppCompatActivity {
    /**
     * Read from the same "MyPrefs" keys SplashActivity uses, with empty strings as defaults, and
     * sent with every username request.
     */
    private String email, password;
    ActivityUsernameBinding usernameBinding;
    /**
     * Built once by lottieDailog and reused for each confirm attempt.
     */
    Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // The binding root replaces the layout that setStatusBar set just before, so the views in
        // use are the binding's.
        usernameBinding = ActivityUsernameBinding.inflate(LayoutInflater.from(this));
        setContentView(usernameBinding.getRoot());
        getSharedPreferencesData();
        setSpannableAgreeText();
        // Must run before any confirm click, since CheckAndUpdateUsername calls loading.show() and
        // would throw on a null dialog.
        lottieDailog();
        // The request is sent only when local validation passes, so an invalid name never reaches
        // the server.
        usernameBinding.btnConfirm.setOnClickListener(view -> {
            if (validateUsername()) {
                CheckAndUpdateUsername();
            }
        });
    }


    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_username);
    }

    private void getSharedPreferencesData() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        email = sharedPreferences.getString("email", "");
        password = sharedPreferences.getString("password", "");
    }

    /**
     * Sends the trimmed username, so " abcd " is sent as "abcd", which is the same value
     * validateUsername checked.
     */
    private void CheckAndUpdateUsername() {
        loading.show();
        String usernamePhone = usernameBinding.edtTextUsername.getText().toString().trim();

        JSONObject requestData = new JSONObject();
        try {

            requestData.put("username", usernamePhone);
            requestData.put("email", email);
            requestData.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String fullApi_Url = Constants.API_MINING_USERNAME_CHK_URL;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, fullApi_Url, requestData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // org.json getString turns a JSON boolean true into "true", so both a
                            // boolean and a string success value pass the check below.
                            String success = response.getString("success");
                            // "message" is read before success is checked, so a reply without it
                            // throws JSONException even on success and ends up in the error
                            // dialog.
                            String message = response.getString("message");

                            if (success.equals("true")) {

                                // Dismissed before leaving so the dialog is not still attached
                                // when the activity finishes.
                                loading.dismiss();
                                // Username accepted, continue to the referral setup
                                Intent intent = new Intent(UsernameActivity.this, ReferalActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Username rejected by the server
                                loading.dismiss();
                                // The loading dialog is closed and the button stays usable, so the
                                // user can edit the name and confirm again.
                                showErrorDialog(message);
                            }
                        } catch (JSONException e) {
                            // Handle JSON parsing error
                            loading.dismiss();
                            // The exception text itself becomes the dialog message.
                            showErrorDialog(e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // Handle Volley error
                        showErrorDialog(error.toString());
                    }
                });

// Add the request to the RequestQueue.
        RequestQueue requestQueue = MiningApplication.requestQueue(this);
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Accepts trimmed lengths from 4 to 14 inclusive: "abc" (3) fails, "abcd" (4) passes, and a
     * 15-character name fails. Each failure puts the error on the field and returns false.
     */
    private boolean validateUsername() {
        String username = usernameBinding.edtTextUsername.getText().toString().trim();
        if (username.isEmpty()) {
            usernameBinding.edtTextUsername.setError("Username is Empty");
            return false;
        } else if (username.length() < 4) {
            usernameBinding.edtTextUsername.setError("Length should be greater than 4");
            return false;
        } else if (username.length() > 14) {
            usernameBinding.edtTextUsername.setError("Length should be less than 14");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Colors the first "4" and the first "14" in the instruction string with navy blue.
     */
    private void setSpannableAgreeText() {
        String fullText = getString(R.string.valid_username_instruction);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        int startIdx1 = fullText.indexOf("4");
        int endIdx1 = startIdx1 + 1;
        int startIdx2 = fullText.indexOf("14");
        int endIdx2 = startIdx2 + 2;
        // indexOf returns -1 when the text is absent, so each guard skips that span rather than
        // passing a negative index to setSpan.
        if (startIdx1 >= 0) {
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.navy_blue)),
                    startIdx1,
                    endIdx1,
                    0
            );
        }
        if (startIdx2 >= 0) {
            spannableStringBuilder.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.navy_blue)),
                    startIdx2,
                    endIdx2,
                    0
            );
        }
        usernameBinding.validUsernameText.setText(spannableStringBuilder);
    }

    /**
     * Builds a transparent, full-screen loading dialog without a dim. Back and outside touches
     * cannot close it, so only the code dismisses it.
     */
    private void lottieDailog() {
        loading = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

    /**
     * Builds a new error dialog on each call with the given text. Because it is not cancelable,
     * only its dismiss button closes it.
     */
    private void showErrorDialog(String errorMessage) {
        Dialog customDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(false);
        customDialog.setContentView(R.layout.dialog_error);

        TextView errorMessageTextView = customDialog.findViewById(R.id.error_message);
        Button dismissButton = customDialog.findViewById(R.id.dismiss_button);

        errorMessageTextView.setText(errorMessage);

        // Set a click listener to dismiss the dialog
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                customDialog.dismiss();
            }
        });

        customDialog.show();
    }
}
