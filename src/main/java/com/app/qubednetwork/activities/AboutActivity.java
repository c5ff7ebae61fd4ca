/*
 * Shows a fixed "about" screen whose buttons lead out of the app. Three of them open web pages in
 * a Custom Tab, and the contact button starts an email to a fixed support address through an app
 * chooser. The back icon just finishes the activity. All listeners are wired in onCreate after the
 * view binding is inflated and set as content, so they attach to the views that are actually
 * displayed.
 */
package com.app.qubednetwork.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.app.qubednetwork.databinding.ActivityAboutBinding;

public class AboutActivity extends AppCompatActivity {
    ActivityAboutBinding aboutBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutBinding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        setContentView(aboutBinding.getRoot());
        aboutBinding.backIcon.setOnClickListener(v -> finish());
        aboutBinding.aboutUsBtn.setOnClickListener(v -> {
            // A new Custom Tabs intent with default styling is built on each tap, and launchUrl
            // opens the page in a browser tab over this activity.
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.launchUrl(this, Uri.parse("https://company.example/about.html"));
        });
        aboutBinding.whitePaperBtn.setOnClickListener(v -> {
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.launchUrl(this, Uri.parse("https://company.example/whitepaper.html"));
        });
        aboutBinding.faqBtn.setOnClickListener(v -> {
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.launchUrl(this, Uri.parse("https://company.example/faq.html"));
        });
        aboutBinding.contactUsBtn.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the recipient
            // goes in EXTRA_EMAIL as a one-element array.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            startActivity(Intent.createChooser(emailIntent, "Email via..."));
        });
    }
}
