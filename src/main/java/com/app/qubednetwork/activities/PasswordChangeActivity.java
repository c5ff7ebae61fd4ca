/*
 * Re-checks the user's current password before letting them choose a new one. The send button
 * stays disabled until the field holds at least eight characters. A click runs
 * validateUserPassword, which shows the loading dialog and, after a fixed two-second delay on the
 * main thread, compares the entry with the "password" value stored in the "MyPrefs" preferences. A
 * match opens PasswordResetActivity and closes this screen; a mismatch marks the field with an
 * error. No network call is made here.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.ActivityPasswordChangeBinding;

import java.util.Objects;

public class PasswordChangeActivity extends AppCompatActivity {
    ActivityPasswordChangeBinding passwordChangeBinding;
    Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        passwordChangeBinding = ActivityPasswordChangeBinding.inflate(LayoutInflater.from(this));
        setContentView(passwordChangeBinding.getRoot());


        //Validate Password
        passwordChangeBinding.btnSend.setOnClickListener(view -> {
            validateUserPassword();
        });

        //Back Button Click Listener
        passwordChangeBinding.backIcon.setOnClickListener(view -> finish());

        //Text Changing Listener
        passwordChangeBinding.btnSend.setEnabled(false);
        // The button was disabled just above so an empty field can't be submitted; this watcher
        // turns it on from the eighth character.
        passwordChangeBinding.edtTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // length > 7 means eight or more: "abcdefg" (7) keeps the button off, "abcdefgh"
                // (8) turns it on.
                passwordChangeBinding.btnSend.setEnabled(s.length() > 7);
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Built after the listeners but before any click can reach validateUserPassword, which
        // shows this dialog.
        lottieDailog();
    }

    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_password_change);
    }

    // Loading Dailog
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


    private void validateUserPassword() {
        loading.show(); // Show loading indicator
        // Disabled during the wait so repeated taps can't queue several delayed checks.
        passwordChangeBinding.btnSend.setEnabled(false); // Disable send button

        // Posted to the main looper, so the delayed block can read and update views directly.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Perform validation logic
            String password = passwordChangeBinding.edtTextPassword.getText().toString();


            // Restores the button so the user can retry after filling the field.
            if (password.isEmpty()) {
                loading.dismiss();
                passwordChangeBinding.edtTextPassword.setError("Password Can't be Empty");
                passwordChangeBinding.btnSend.setEnabled(true);
                return;
            }


            // After validation, update UI accordingly
            loading.dismiss(); // Dismiss loading indicator
            // Re-enabled before the comparison, so after a wrong password the user can try again
            // at once.
            passwordChangeBinding.btnSend.setEnabled(true); // Enable send button


            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            // Falls back to an empty string when nothing is stored; since empty input already
            // returned above, no entry can match in that case.
            String sharedPassword = sharedPreferences.getString("password", "");

            if (password.equals(sharedPassword)) {
                // Password matches, navigate to PasswordResetActivity
                Intent intent = new Intent(PasswordChangeActivity.this, PasswordResetActivity.class);

                startActivity(intent);
                // Finishing removes this screen, so back from the reset screen skips this check.
                finish();
            } else {
                // Password doesn't match, show error message
                passwordChangeBinding.edtTextPassword.setError("Wrong Password");
            }

        }, 2000); // 2000 milliseconds delay
    }


}
