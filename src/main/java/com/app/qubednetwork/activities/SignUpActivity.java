/*
 * Collects sign-up details, checks them on the device and posts them to the sign-up endpoint
 * through the app's shared Volley queue. ValidateFields fills the username, email, password, phone
 * and country fields that getParams later reads, so it has to run before signUpUser; the button
 * handler enforces that order. The terms checkbox is a flag toggled by taps on its row. On success
 * the email and password are stored in the MyPrefs preferences that SignUpOtp reads, and the next
 * screen depends on the returned account_status. Failures either mark fields or open an error
 * dialog.
 */
package com.app.qubednetwork.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.api.ApiChangePicture;
import com.app.qubednetwork.databinding.ActivitySignUpBinding;
import com.app.qubednetwork.utils.Constants;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends AppCompatActivity {

    /**
     * These are filled by ValidateFields and validatePhoneNumber. getParams reads username, email,
     * phone, country and password when Volley builds the request body.
     */
    String username, email, password, phone, country, phoneNumber, countryName;
    ActivitySignUpBinding signUpBinding;
    Dialog loading;
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        signUpBinding = ActivitySignUpBinding.inflate(LayoutInflater.from(this));
        // Replaces the layout set inside setStatusBar with the binding root, so the bound views
        // are the ones shown and wired below.
        setContentView(signUpBinding.getRoot());
        // Builds the loading dialog before signUpUser can show it.
        lottieDialog();
        signUpBinding.linearLayoutLogin.setOnClickListener(v -> {
            finish();
        });
        signUpBinding.backIcon.setOnClickListener(v -> {
            finish();
        });
        // Toggles isTermChecked and swaps the icon together, keeping the flag and the icon in
        // step; no other code changes either one.
        signUpBinding.linearLayoutAcceptTerm.setOnClickListener(view -> {
            if (!isTermChecked){
                signUpBinding.acceptTerm.setImageDrawable(getDrawable(R.drawable.baseline_done_24));
                isTermChecked = true;
            }else{
                signUpBinding.acceptTerm.setImageDrawable(getDrawable(R.drawable.circle_background));
                isTermChecked = false;
            }
        });
        signUpBinding.termConditionText.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // Reads Constants.OTHER_SETTINGS at tap time and opens its terms link in a Custom Tab.
            customTabsIntent.launchUrl(this, Uri.parse(Constants.OTHER_SETTINGS.getTermNConditionLink()));
        });
        signUpBinding.btnSignUp.setOnClickListener(view -> {
           // Sends only when every check passes; ValidateFields also sets the fields that the
           // request body reads.
           if (ValidateFields()){
               signUpUser();
           }
        });
    }

    private void setStatusBar() {
        Window window = getWindow();

        //set the status bar color
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        setContentView(R.layout.activity_sign_up);
    }

    private void lottieDialog() {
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

    /**
     * Starts false each time the activity object is created; only the terms row's click handler
     * changes it.
     */
    boolean isTermChecked = false;
    /**
     * Runs every check instead of stopping at the first, so each bad field gets a message in one
     * pass. A later setError on the same field replaces the earlier one. Example: an empty name
     * first gets "Full Name is required", and then, because its length 0 is below 4, the length
     * message replaces it.
     */
    private boolean ValidateFields() {
        username = signUpBinding.edtTextUsername.getText().toString();
        email = signUpBinding.edtTextEmail.getText().toString();
        password = signUpBinding.edtTextPassword.getText().toString();
        String confirmPass = signUpBinding.edtTextConfirmPass.getText().toString();
        phone = signUpBinding.edtTextPhone.getText().toString();
        // phoneNumber holds the bare field text for the empty checks below; validatePhoneNumber
        // reassigns it.
        phoneNumber = signUpBinding.edtTextPhone.getText().toString();
        country = signUpBinding.ccpLoadFullNumber.getSelectedCountryName();
        // phone is the dialing prefix plus the text as typed, captured before validatePhoneNumber
        // rewrites the field to digits. Example: "+1" and "555-0100" give "+1555-0100".
        phone = signUpBinding.ccpLoadFullNumber.getSelectedCountryCodeWithPlus() + phone;
        boolean isValid = true;
        // Applies only when all five fields are empty; the per-field checks below then set the
        // same messages again.
        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(email) &&
                TextUtils.isEmpty(password) && TextUtils.isEmpty(confirmPass) &&
                TextUtils.isEmpty(phoneNumber)) {
            signUpBinding.edtTextUsername.setError("Full Name is required");
            signUpBinding.edtTextEmail.setError("Email is required");
            signUpBinding.edtTextPassword.setError("Password is required");
            signUpBinding.edtTextConfirmPass.setError("Confirm password is required");
            signUpBinding.edtTextPhone.setError("Phone number is required");
            isValid = false;
        }if (phoneNumber.isEmpty()) {
            signUpBinding.edtTextPhone.setError("Phone number is required");
            isValid = false;
        }
        if (TextUtils.isEmpty(username)){
            signUpBinding.edtTextUsername.setError("Full Name is required");
            isValid = false;
        }
        if (TextUtils.isEmpty(email)){
            signUpBinding.edtTextEmail.setError("Email is required");
            isValid = false;
        }
        if (username.length() < 4){
            signUpBinding.edtTextUsername.setError("Name Length must be greater than 4");
            isValid = false;
        }
        // Besides returning the result, this rewrites the phone field to digits only and can move
        // focus to it.
        if (!validatePhoneNumber()){
            isValid =  false;
        }
        if (TextUtils.isEmpty(password)){
            signUpBinding.edtTextPassword.setError("Password is required");
            isValid = false;
        }
        if (password.length() < 8){
            signUpBinding.edtTextPassword.setError("Password length must be greater than 8");
            isValid = false;
        }
        if (confirmPass.length() < 8){
            signUpBinding.edtTextConfirmPass.setError("Confirm Password length must be greater than 8");
            isValid = false;
        }
        if (TextUtils.isEmpty(confirmPass)){
            signUpBinding.edtTextConfirmPass.setError("Confirm password is required");
            isValid = false;
        }
        // Runs even when the length checks fail. Example: a short pair that differs ends with the
        // mismatch message on the password field, replacing the length message.
        if (!password.equals(confirmPass)){
            signUpBinding.edtTextPassword.setError("Password did not matched");
            isValid = false;
        }
        // The empty string does not match the address pattern, so for an empty email this message
        // replaces "Email is required".
        if (!isValidEmail(email)){
            signUpBinding.edtTextEmail.setError("Email address is not valid");
            isValid = false;
        }
        // A terms failure has no field to mark, so it shows a centred PopTip instead.
        if (!isTermChecked){
            PopTip.build()
                    .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                    .setMessage("Please Accept Terms & Condition")
                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                    .setRadius(20f)
                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                    .show();
            isValid = false;
        }
        return isValid;
    }
    /**
     * Parses the trimmed text as a national number under the selected country calling code and
     * asks libphonenumber's isValidNumber. Example: code 1 with "(555) 010-0100" gives the digits
     * "5550100100", which are read as the long 5550100100. On success phoneNumber becomes the
     * dialing prefix plus the trimmed text, not the digits.
     */
    private boolean validatePhoneNumber() {
        phoneNumber = signUpBinding.edtTextPhone.getText().toString().trim();
        String countryCode = signUpBinding.ccpLoadFullNumber.getSelectedCountryCodeWithPlus();
        int code =  signUpBinding.ccpLoadFullNumber.getSelectedCountryCodeAsInt();
         // countryName is set here, but the request body uses country from ValidateFields.
         countryName = signUpBinding.ccpLoadFullNumber.getSelectedCountryName();
        if (TextUtils.isEmpty(phoneNumber)) {
            signUpBinding.edtTextPhone.setError("Phone number is required");
            signUpBinding.edtTextPhone.requestFocus();
            return false;
        } else {
            Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
            number.setCountryCode(code);
            // No digits, or too many for a number, leave it unset, which no country accepts
            try {
                number.setNationalNumber(Long.parseLong(getOnlyDigits(phoneNumber)));
            } catch (NumberFormatException ignored) {
            }
            boolean isValid = PhoneNumberUtil.getInstance().isValidNumber(number);
            // Runs before the validity branch, so the field shows digits only in both outcomes.
            signUpBinding.edtTextPhone.setText(getOnlyDigits(phoneNumber));
            if(!isValid){
                signUpBinding.edtTextPhone.setError("Please enter a valid phone number");
                signUpBinding.edtTextPhone.requestFocus();
                return false;
            }else {
                phoneNumber = countryCode + phoneNumber;
                return true;
            }
        }
    }

    /**
     * Deletes every character outside ASCII 0-9. Example: "+44 (0)20" becomes "44020". Input with
     * no digits yields an empty string, which Long.parseLong rejects.
     */
    private String getOnlyDigits(String s) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(s);
        String number = matcher.replaceAll("");

        return number;
    }

    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    private void signUpUser() {
        // Shown before the request is queued; each response and error branch below dismisses it.
        loading.show();
        RequestQueue queue = MiningApplication.requestQueue(SignUpActivity.this);
        String URL = Constants.API_MINING_SIGNUP_URL;
        StringRequest postRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    // Handle the response obtained from the server, if needed
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("success").equals("true")) {
                            loading.dismiss();
                            // Saves the email and password before leaving, so SignUpOtp can read
                            // the email from MyPrefs.
                            addDataInPreference();
                            Intent intent = new Intent(SignUpActivity.this, SignUpOtp.class);
                            // An "active" account_status goes straight to UsernameActivity. Any
                            // other value goes to SignUpOtp, which requests a code for the saved
                            // email.
                            startActivity(jsonObject.getString("account_status").equals("active") ? new Intent(SignUpActivity.this, UsernameActivity.class):intent);
                            // finishAffinity clears the sign-up screens from the task, so back
                            // does not return here.
                            finishAffinity();
                        } else {
                            loading.dismiss();
                            showErrorDialog(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        loading.dismiss();
                        // A body that is not JSON, or that lacks a key read above, is shown raw in
                        // the dialog.
                        showErrorDialog(response);
                    }
                }, error -> {
                    loading.dismiss();
                    // networkResponse is null when no HTTP response arrived, for example on a
                    // timeout or with no connection.
                    if (error.networkResponse!=null){
                        String statusCode = String.valueOf(error.networkResponse.statusCode);
                        try {
                            String responseBody = new String(error.networkResponse.data, "UTF-8");
                            // A 402 reply marks the email field, the phone field or both, and
                            // shows no dialog. Both flags must be present; otherwise getBoolean
                            // throws and the generic dialog appears.
                            if (statusCode.equals("402")){
                                JSONObject errorObject = new JSONObject(responseBody);
                                boolean emailFound = errorObject.getBoolean("is_email_found");
                                boolean phoneFound = errorObject.getBoolean("is_phone_found");
                                if (emailFound){
                                    signUpBinding.edtTextEmail.setError("This email address is already exist");
                                }if (phoneFound){
                                    signUpBinding.edtTextPhone.setError("This phone number is already exist");
                                }
                            }else {
                                // Other statuses must carry a JSON message; any other body falls
                                // through to the generic dialog.
                                JSONObject errorObject = new JSONObject(responseBody);
                                String errorMessage = errorObject.getString("message");
                                showErrorDialog(errorMessage);
                            }
                        } catch (UnsupportedEncodingException | JSONException e) {
                            showErrorDialog("Oops! Something went wrong. Please try again.");
                        }
                    } else {
                        showErrorDialog("Oops! Something went wrong. Please try again.");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("name", username);
                map.put("email", email);
                map.put("phone", phone);
                map.put("country", country);
                map.put("password", password);
                return map;
            }
        };
        queue.add(postRequest);
    }

    /**
     * Picks a name from image1 to image23: nextInt(23) gives 0 to 22 and the +1 shifts it, so 0
     * becomes "image1" and 22 becomes "image23". The name is sent through ApiChangePicture, and
     * both callbacks do nothing.
     */
    private void assignRandomPicture(String email, String password) {
        Random random = new Random();
        int randomNumber = random.nextInt(23) + 1; // Generates random number from 1 to 23
        String randomString = "image" + randomNumber;
        ApiChangePicture.updatePicture(getApplicationContext(), email, password, randomString, new ApiChangePicture.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void addDataInPreference() {
        // MyPrefs is the file SignUpOtp reads the email from; apply writes to disk in the
        // background.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("email", email);
        editor.putString("password", password);
        editor.apply();
    }

    private void showErrorDialog(String message) {
        // A new dialog is created on each call. Because setCancelable(false) comes after
        // setCanceledOnTouchOutside, the back key does not close it; the dismiss button does.
        Dialog dialog = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);

        TextView errorMessage = dialog.findViewById(R.id.error_message);
        Button dismissButton = dialog.findViewById(R.id.dismiss_button);

        errorMessage.setText(message);
        dismissButton.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
}
