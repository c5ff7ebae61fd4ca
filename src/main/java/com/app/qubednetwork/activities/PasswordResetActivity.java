/*
 * Sets a new password for the user on the server. The create button runs UpdateUserPassword, which
 * reads the saved email and old password from "MyPrefs" and checks both fields with
 * validateFields. It then posts email, old_password and new_password as JSON to
 * Constants.API_RESET_PASSWORD_URL through the Volley queue from MiningApplication. A non-null
 * reply shows a centred PopTip, writes the new password back to "MyPrefs" and closes the screen; a
 * Volley error is shown in the error dialog.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.ActivityPasswordResetBinding;
import com.app.qubednetwork.utils.Constants;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordResetActivity extends AppCompatActivity {
    ActivityPasswordResetBinding resetBinding;
    Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        resetBinding = ActivityPasswordResetBinding.inflate(LayoutInflater.from(this));
        setContentView(resetBinding.getRoot());
        // Must run before the button can be clicked, since UpdateUserPassword shows this dialog.
        lottieDailog();

        //Create Password
        resetBinding.btnCreatePassword.setOnClickListener(view -> {
            UpdateUserPassword();
        });


        //Back Button Click Listener
        resetBinding.backIcon.setOnClickListener(view -> finish());
    }

    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // onCreate replaces this content with the binding root right after, so only the window
        // settings carry over.
        setContentView(R.layout.activity_password_reset);
    }

    //Update User Password
    private void UpdateUserPassword() {

        // Retrieve saved password and email from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Read before validation; the success listener reuses the same SharedPreferences object to
        // store the new password.
        String savedPassword = sharedPreferences.getString("password", "");
        String savedEmail = sharedPreferences.getString("email", "");


        // When a field fails, nothing is sent and no loading is shown; validateFields has already
        // marked the field.
        if (validateFields()) {
            loading.show();// Show loading indicator
            String newPassword = resetBinding.edtTextPassword.getText().toString();

            // Construct JSON object
            JSONObject jsonBody = new JSONObject();
            try {
                jsonBody.put("email", savedEmail);
                jsonBody.put("old_password", savedPassword);
                jsonBody.put("new_password", newPassword);
            } catch (JSONException e) {
                // With string keys and string values here, put does not fail in practice, so the
                // body always holds all three fields.
                e.printStackTrace();
            }

            // Create a POST request
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    Constants.API_RESET_PASSWORD_URL,
                    jsonBody,
                    response -> {
                        loading.dismiss();
                        // Any non-null JSON reply counts as success; its fields are not read.
                        if (response != null) {
                            //Show a low pop up here
                            PopTip.build()
                                    .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                    .setMessage("Password Reset Successfully.")
                                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                    .setRadius(20f)
                                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                    .show();

                            //Save New Password in SharePreference
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // apply writes to disk in the background but updates the in-memory
                            // value at once, so PasswordChangeActivity compares against the new
                            // password on its next check.
                            editor.putString("password", newPassword);  // Update with the new password
                            editor.apply();  // Save the changes

                            // Closes the screen right after the tip is shown, returning to
                            // whatever screen started this one.
                            finish();

                        }
                    },
                    error -> {
                        // The dialog shows the VolleyError's own text, not a message from the
                        // server.
                        loading.dismiss();
                        // Handle error
                        showErrorDialog(error.toString());
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    // Set headers
                    Map<String, String> headers = new HashMap<>();
                    // Declares the JSON body type on the request.
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };

            // Add the request to the RequestQueue
            RequestQueue queue = MiningApplication.requestQueue(this);
            queue.add(request);
        }
    }


    //validate UserFileds Password
    private boolean validateFields() {
        // Checks run in order and stop at the first failure, which marks one field: empty
        // password, password under 8 characters, confirmation under 8 characters, then mismatch.
        // Example: "abcdefgh" with "abcdefgh" passes; "abcdefg" fails on length; "abcdefgh" with
        // "abcdefgi" fails on the mismatch, which is marked on the first field.
        String password = resetBinding.edtTextPassword.getText().toString();
        String confirmPassword = resetBinding.edtTextConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            resetBinding.edtTextPassword.setError("Password is required");
            return false;
        }
        if (password.length() < 8) {
            resetBinding.edtTextPassword.setError("Password length must be greater than 8 characters");
            return false;
        }
        if (confirmPassword.length() < 8) {
            resetBinding.edtTextConfirmPassword.setError("Confirm password length must be greater than 8 characters");
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            resetBinding.edtTextConfirmPassword.setError("Confirm password is required");
            return false;
        }
        if (!password.equals(confirmPassword)) {
            resetBinding.edtTextPassword.setError("Password did not matched");
            return false;
        }
        return true;
    }

    // Custom Error Dialog
    private void showErrorDialog(String errorMessage) {
        // A new dialog is built on each call, so back-to-back errors stack separate dialogs, each
        // closed by its own OK button.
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

    // Loading Dailog
    private void lottieDailog() {
        loading = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Not closable by touch or back, so only the response and error listeners dismiss it.
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }
}
