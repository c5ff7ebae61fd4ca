/*
 * Runs the startup chain for the app, one request at a time, each started only from the previous
 * request's success handler. First it loads the server endpoints into Constants, then the general
 * settings (maintenance and version checks), then the ad settings, and last it logs in again with
 * the email and password saved in SharedPreferences. The login reply decides which screen opens
 * next: account verification, username setup, referral setup, Home, or Login. Every step writes
 * its results into static Constants fields that later screens read. Network or parse failures show
 * a PopTip and stop the chain, except a failed login, which goes to LoginActivity.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.api.ApiCallerBadges;
import com.app.qubednetwork.api.ApiCallerLevel;
import com.app.qubednetwork.models.AdModel;
import com.app.qubednetwork.models.EndPoint;
import com.app.qubednetwork.models.OtherSetting;
import com.app.qubednetwork.models.UserBadge;
import com.app.qubednetwork.models.UserLevel;
import com.app.qubednetwork.models.UserModel;
import com.app.qubednetwork.utils.Constants;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Credentials read from the "MyPrefs" preferences before any request starts; an empty string,
     * the default, means nothing was saved.
     */
    private String userEmail;
    private String userPassword;
    /**
     * Set from the login reply in handleResponse and then copied into Constants by
     * setUserDataInConstants.
     */
    UserModel userModel;
    AdModel adModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setStatusBar also sets the layout, so the splash view is in place before the first
        // request is queued.
        super.onCreate(savedInstanceState);
        setStatusBar();
        // Must run before fetchEndPoint, because fetchUserAndValidate at the end of the chain
        // reads userEmail and userPassword and would fail on null fields.
        getSharedPreferencesValues();
        fetchEndPoint();
        setOneSignalNotifications();

    }


    /**
     * First link of the chain: posts to the fixed Constants._END_POINT_ and reads the
     * "_end_point_" and "_currency_" strings from the JSON reply. Only after those are stored does
     * getOtherSettings run; a missing key raises JSONException, shows a tip and ends the chain.
     */
    private void fetchEndPoint() {
        StringRequest request = new StringRequest(Request.Method.POST, Constants._END_POINT_, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Constants.initialize(jsonObject.getString("_end_point_"));
                Constants.CURRENCIES_END_POINT = jsonObject.getString("_currency_");
                // The same reply is also mapped as a whole onto the EndPoint model, so its other
                // fields are kept alongside the two strings read above.
                Constants.END_POINT = new Gson().fromJson(response, EndPoint.class);
                getOtherSettings();
            } catch (JSONException e) {
                e.printStackTrace();
                PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
            }
        }, error -> PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                .setMessage("Oops! Something went wrong. Please try again.")
                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                .setRadius(20f)
                .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                .show()) {
            // Only this request overrides getHeaders; the later requests in this class send
            // Volley's default headers.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "QubedNetworkApp");
                return headers;
            }
        };
        // The shared queue comes from MiningApplication, so every request in this class goes
        // through the same queue.
        RequestQueue requestQueue = MiningApplication.requestQueue(SplashActivity.this);
        requestQueue.add(request);

    }

    /**
     * Makes the status bar transparent and lets the layout draw under it, then inflates the splash
     * layout.
     */
    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_splash);
    }

    /**
     * Looks up the platform dimension by name and returns 0 when getIdentifier finds no such
     * resource (id 0).
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Full display height minus the status bar, for example 2400 - 96 = 2304 pixels; with no
     * status bar resource the full height is returned.
     */
    private int getImageViewHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int statusBarHeight = getStatusBarHeight();

        return screenHeight - statusBarHeight;
    }

    /**
     * Third link: reads the first element of the JSON array reply as an AdModel and copies its ad
     * unit ids, SDK key and status into Constants before moving on to the login check. An empty
     * array makes get(0) throw JSONException, which shows the tip and ends the chain.
     */
    private void getAdsApiData() {
        String api_url = Constants.API_ADS_;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, api_url, response -> {
            Gson gson = new Gson();
            String data;
            try {
                JSONArray jsonArray = new JSONArray(response);
                data = jsonArray.get(0).toString();
                adModel = gson.fromJson(data, AdModel.class);
                Constants.APP_LOVIN_REWARD_ID = adModel.getApplovinRewardId();
                Constants.ALL_ADS_STATUS = adModel.getStatus();
                Constants.APP_LOVIN_INTERSTICIAL_ID = adModel.getApplovinInterId();
                Constants.APP_LOVIN_NATIVE_ID = adModel.getApplovin_native_id();
                Constants.APPLOVIN_SDK_KEY = adModel.getApplovinSdkKey();
                // Login is attempted only after the ad values are in Constants, so they are set
                // before Home or any later screen opens.
                fetchUserAndValidate();

            } catch (JSONException e) {
                PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null))).show();

            }
        }, error -> {
            PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                    .setMessage("Oops! Something went wrong. Please try again.")
                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                    .setRadius(20f)
                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                    .show();
        });
        RequestQueue requestQueue = MiningApplication.requestQueue(SplashActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Second link: parses the first array element into Constants.OTHER_SETTINGS, then compares it
     * with the installed app to pick one of three paths.
     */
    private void getOtherSettings() {
        String api_url = Constants.API_SETTINGS;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, api_url, response -> {
            Gson gson = new Gson();
            String data;
            try {
                JSONArray jsonArray = new JSONArray(response);
                data = jsonArray.get(0).toString();
                Constants.OTHER_SETTINGS = gson.fromJson(data, OtherSetting.class);
                try {
                    // Reads the installed versionName from this app's own package entry; if that
                    // lookup throws, the exception is only printed and no next step starts.
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    String versionName = pInfo.versionName;
                    // Maintenance wins over the version check: with maintenance "1" the
                    // maintenance dialog opens even when the version matches.
                    if (Constants.OTHER_SETTINGS.getMaintenance().equals("1")) {
                        showMaintenanceDialog();
                    } else if (Constants.OTHER_SETTINGS.getUpdateVersion().equals(versionName)) {
                        getAdsApiData();
                    } else {
                        // forceUpdate is true only when the setting is exactly "1"; any other
                        // value leaves the dismiss control visible.
                        showOneTimeDialog(versionName, Constants.OTHER_SETTINGS.getForceUpdate().equals("1"));
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            } catch (
                    JSONException e) {
                PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null))).show();
            }
        }, error -> {
            // Logs the raw network response, which Volley leaves null when no HTTP reply arrived,
            // together with the error message.
            Log.d("TAG", "getOtherSettings: " + error.networkResponse + error.getMessage());
            PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                    .setMessage("Oops! Something went wrong. Please try again.")
                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                    .setRadius(20f)
                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null))).show();

        });
        RequestQueue requestQueue = MiningApplication.requestQueue(SplashActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Called after fetchEndPoint has only queued its request, so push setup runs right away and
     * does not wait for the network chain.
     */
    private void setOneSignalNotifications() {
        OneSignal.initWithContext(this);
        // Initialize OneSignal with the app ID
        OneSignal.initWithContext(this, Constants.API_ONESIGNAL);
    }


    /**
     * Shows the update prompt built from OTHER_SETTINGS. The dismiss control closes it and
     * continues the chain with getAdsApiData; "update now" only opens the update link and leaves
     * the dialog in place.
     */
    private void showOneTimeDialog(String version, boolean forceUpdate) {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        // Because setCancelable(false) runs after setCanceledOnTouchOutside, neither back nor an
        // outside touch closes the dialog; only its own controls do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_update);
        Button updateNow = dialog.findViewById(R.id.updateNow);
        ImageView doNotShowAgain = dialog.findViewById(R.id.btnDismiss);
        TextView message = dialog.findViewById(R.id.updateMessage);
        TextView title = dialog.findViewById(R.id.title);
        title.setText(String.format("Version %s is available", Constants.OTHER_SETTINGS.getUpdateVersion()));
        message.setText(Constants.OTHER_SETTINGS.getUpdateMessage());
        // With a forced update the dismiss control is hidden, so the chain cannot go past this
        // dialog; the user can only open the link.
        if (forceUpdate) {
            doNotShowAgain.setVisibility(View.GONE);
        }
        doNotShowAgain.setOnClickListener(v -> {
            dialog.dismiss();
            getAdsApiData();
        });
        updateNow.setOnClickListener(v -> {
            String url = Constants.OTHER_SETTINGS.getUpdateLink();
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The link is parsed as given, so whatever app handles that URI opens it.
            i.setData(Uri.parse(url));
            startActivity(i);
        });
        dialog.show();

    }

    /**
     * Reuses the update layout for maintenance: the extra text and the dismiss control are hidden,
     * and the main button becomes "Close".
     */
    private void showMaintenanceDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_update);
        Button updateNow = dialog.findViewById(R.id.updateNow);
        ImageView doNotShowAgain = dialog.findViewById(R.id.btnDismiss);
        TextView message = dialog.findViewById(R.id.updateMessage);
        TextView title = dialog.findViewById(R.id.title);
        final TextView updateNowText = dialog.findViewById(R.id.textView3);
        updateNowText.setVisibility(View.GONE);
        title.setText("Under Maintenance");
        message.setText(Constants.OTHER_SETTINGS.getMaintenanceMessage());
        doNotShowAgain.setVisibility(View.GONE);
        doNotShowAgain.setOnClickListener(v -> {
            dialog.dismiss();
            getAdsApiData();
        });
        updateNow.setText("Close");
        // Close finishes the splash activity, so the chain ends here and no later request is made.
        updateNow.setOnClickListener(v -> finish());
        dialog.show();

    }

    /**
     * Uses the same "MyPrefs" file and "email"/"password" keys that UsernameActivity reads.
     */
    private void getSharedPreferencesValues() {
        // Retrieve user login details from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        userEmail = sharedPreferences.getString("email", "");
        userPassword = sharedPreferences.getString("password", "");
    }

    /**
     * Last link: sends the saved credentials to the login URL only when both are non-empty;
     * otherwise it goes straight to LoginActivity.
     */
    private void fetchUserAndValidate() {
        if (!userEmail.isEmpty() && !userPassword.isEmpty()) {
            String url = Constants.API_MINING_LOGIN_URL;
            JSONObject postData = new JSONObject();
            try {
                postData.put("email", userEmail);
                postData.put("password", userPassword);
            } catch (JSONException e) {
                // A failed put is only printed, and the request is still sent with whatever fields
                // were added.
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, postData,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            handleResponse(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                    .setMessage("Oops! Something went wrong. Please try again.")
                                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                    .setRadius(20f)
                                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                    .show();
                            // A failed login request shows the tip and also moves on to
                            // LoginActivity, unlike the earlier steps, which stay on the splash
                            // screen.
                            proceedToLoginActivity();
                        }
                    });

            RequestQueue requestQueue = MiningApplication.requestQueue(SplashActivity.this);
            requestQueue.add(jsonObjectRequest);
        } else {
            proceedToLoginActivity();
        }
    }

    /**
     * Maps the login reply onto UserModel and routes by checking its fields in a fixed order; the
     * first match wins. An account that is "unverified" with username count "0" goes to SignUpOtp,
     * and the username step comes later. Each routed branch finishes this activity so back does
     * not return to the splash screen.
     */
    private void handleResponse(JSONObject response) {
        if (response != null) {

            userModel = new Gson().fromJson(response.toString(), UserModel.class);
            if (userModel != null) {
                // The constant comes first in each equals call, so a null field from the reply
                // just fails the check and does not throw.
                if ("unverified".equals(userModel.getAccountStatus())) {
                    Intent intent = new Intent(SplashActivity.this, SignUpOtp.class);
                    startActivity(intent);
                    finish();
                } else if ("0".equals(userModel.getUsernameCount())) {
                    Intent intent = new Intent(SplashActivity.this, UsernameActivity.class);
                    startActivity(intent);
                    finish();
                } else if ("not_setup".equals(userModel.getInviteSetup())) {
                    Intent intent = new Intent(SplashActivity.this, ReferalActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Only fully set-up users reach here: their profile goes into Constants, then
                    // level and badges are fetched one after the other.
                    setUserDataInConstants();
                    ApiCallerLevel.getUserLevel(getApplicationContext(), userEmail, userPassword, new ApiCallerLevel.ApiCallback() {
                        @Override
                        public void onSuccess(UserLevel userLevel) {
                            Constants.USER_LEVEL = userLevel;
                            // Badges are requested only after the level call succeeds, and Home
                            // opens only when both have filled Constants.
                            ApiCallerBadges.getUserBadges(getApplicationContext(), userEmail, userPassword, new ApiCallerBadges.ApiCallback() {
                                @Override
                                public void onSuccess(UserBadge[] users) {
                                    Constants.USER_BADGES = users;
                                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                                    finish();
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    // Handle error
                                    Log.e("ApiCaller", "Error: " + errorMessage);
                                    // On a badge error the tip is shown and the activity stays
                                    // open, with Constants.USER_LEVEL already set.
                                    PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                            .setMessage("Oops! Something went wrong. Please try again.")
                                            .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                            .setRadius(20f)
                                            .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                            .show();

                                }
                            });


                        }

                        @Override
                        public void onError(String errorMessage) {
                            // Handle error
                            Log.e("ApiCaller", "Error: " + errorMessage);
                            PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                    .setMessage("Oops! Something went wrong. Please try again.")
                                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                    .setRadius(20f)
                                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                    .show();
                        }
                    });
                }
            } else {
                proceedToLoginActivity();
            }
        } else {
            proceedToLoginActivity();
        }
    }

    /**
     * Copies the fields later screens read from Constants; userModel must already be set by
     * handleResponse.
     */
    private void setUserDataInConstants() {
        Constants.USER_NAME = userModel.getUsername();
        Constants.FULL_NAME = userModel.getName();
        Constants.PHONE_NO = userModel.getPhone();
        Constants.COUNTRY = userModel.getCountry();
        Constants.IS_ACCOUNT_VERIFIED = userModel.getAccountStatus();
        Constants.PROFILE_PICTURE = userModel.getProfileUrl();
    }

    /**
     * Finishing here removes the splash screen from the back stack, so back from Login leaves the
     * app.
     */
    private void proceedToLoginActivity() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
