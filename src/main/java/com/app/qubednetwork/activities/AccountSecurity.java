/*
 * Presents an account-security menu that opens the password-change or profile-edit screen, or
 * closes itself from the back icon.
 */
package com.app.qubednetwork.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.ActivityAccountSecurityBinding;

public class AccountSecurity extends AppCompatActivity  {
    ActivityAccountSecurityBinding accountSecurityBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before any content exists. The layout that setStatusBar
        // installs is replaced two lines later by the binding root, which is the view the
        // listeners attach to.
        setStatusBar();
        accountSecurityBinding = ActivityAccountSecurityBinding.inflate(LayoutInflater.from(this));
        setContentView(accountSecurityBinding.getRoot());
        accountSecurityBinding.changePassLayout.setOnClickListener(v -> {
            startActivity((new Intent(AccountSecurity.this,PasswordChangeActivity.class)));
        });
        accountSecurityBinding.editProfileLayout.setOnClickListener(v -> {
            startActivity((new Intent(AccountSecurity.this,EditProfileActivity.class)));
        });
        accountSecurityBinding.backIcon.setOnClickListener(v -> {
            finish();
        });
    }

    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend behind the transparent
        // status bar without hiding that bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_account_security);
    }
}
