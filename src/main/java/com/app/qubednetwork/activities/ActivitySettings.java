/*
 * Builds the settings screen: the user's names, a row of social icons with a follow-reward total,
 * link and email actions driven by Constants.OTHER_SETTINGS, a push-notification switch, and
 * logout. The social items live in the shared Constants.socialMediaList. They are requested
 * through ApiIconRequest only while that list is empty and are otherwise reused. Tapping an icon
 * reaches onClickIcon, which opens the item's link and, for an unclaimed item, posts a claim whose
 * success credits DashboardFragment. Both requests read credentials from the MyPrefs preferences,
 * which logout clears completely.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.app.qubednetwork.R;
import com.app.qubednetwork.adapters.AdapterSocialIcon;
import com.app.qubednetwork.api.ApiIconRequest;
import com.app.qubednetwork.databinding.ActivitySettingsBinding;
import com.app.qubednetwork.fragments.DashboardFragment;
import com.app.qubednetwork.interfaces.SocialIconInterface;
import com.app.qubednetwork.models.SocialMediaSetting;
import com.app.qubednetwork.utils.Constants;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySettings extends AppCompatActivity implements SocialIconInterface {
    ActivitySettingsBinding settingsBinding;
    AdapterSocialIcon adapterSocialIcon;
    /**
     * Holds the last item parsed in fetchSocialIcon; each pass of the parsing loop overwrites it.
     */
    SocialMediaSetting mediaSettingModel;
    /**
     * Non-cancelable loading dialog built once by lottieDailog. Logout shows it during the delay,
     * and logoutUser dismisses it.
     */
    Dialog loading;
    /**
     * Sum of the token values of all social items, shown in socialText. Only fetchSocialIcon
     * resets it to 0, so the cached path in onCreate relies on this starting value.
     */
    double totalBalance=0 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set inside setStatusBar is replaced two lines later by the binding root, and
        // the listeners attach to that root.
        setStatusBar();
        settingsBinding = ActivitySettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(settingsBinding.getRoot());
        // lottieDailog must run before any listener can call loading.show(), otherwise loading
        // would still be null.
        lottieDailog();
        // A non-empty shared list means an earlier fetch already filled it, so no request is sent
        // and the total is rebuilt locally. For example, tokens "5" and "2.5" give 7.5 and the
        // text "Follow Us And Get 7.5 " followed by the app name; every token must parse as a
        // double.
        if (Constants.socialMediaList.isEmpty()) { fetchSocialIcon();} else {
            settingsBinding.progressBar.setVisibility(View.GONE);
            for (SocialMediaSetting setting : Constants.socialMediaList) totalBalance += Double.parseDouble(setting.getToken());
            settingsBinding.socialText.setText("Follow Us And Get "+totalBalance+" "+getString(R.string.app_name));
            setIconsRecycler();
        }
        setUserData();
        allClickListeners();
    }

    /**
     * Same window setup as the other screens: transparent status bar, with content laid out behind
     * it.
     */
    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_settings);
    }

    private void fetchSocialIcon() {
        ApiIconRequest apiIconRequest = new ApiIconRequest(this);
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "");
        String password = sharedPreferences.getString("password", "");
        // The shared list is swapped for a new empty one before the request, so anything reading
        // it while the call is pending sees no items.
        Constants.socialMediaList = new ArrayList<>();
        apiIconRequest.fetchSocialIcons(email, password, new ApiIconRequest.ApiIconRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The progress bar is hidden on every response that reaches onSuccess, even when
                // success is not "true" or parsing fails. In onError it stays visible.
                settingsBinding.progressBar.setVisibility(View.GONE);
                try {
                    // success is compared as text, so only the exact string true passes. Any other
                    // value leaves the list empty and skips building the recycler.
                    if (response.getString("success").equals("true")) {
                        try {
                            Gson gson = new Gson();
                            Constants.socialMediaList.clear();
                            String jsonString = response.getString("social_media_setting");
                            Log.d("jsonarray",jsonString);
                            // social_media_setting is read as a string and then parsed, so the
                            // field's JSON text is what gets decoded into the array.
                            JSONArray jsonArray = new JSONArray(jsonString);
                            //reset total balance
                            totalBalance=0;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is turned back into JSON text, mapped by Gson onto
                                // SocialMediaSetting, and appended in server order, which is the
                                // order the adapter receives.
                                JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                                mediaSettingModel= gson.fromJson(jsonObject.toString(), SocialMediaSetting.class);
                                Constants.socialMediaList.add(mediaSettingModel);
                                //calculate total balance
                                totalBalance=totalBalance+Double.parseDouble(mediaSettingModel.getToken());
                            }
                            settingsBinding.socialText.setText("Follow Us And Get "+totalBalance+" "+getString(R.string.app_name));
                        } catch (JSONException e) {
                            // A parse failure partway through keeps the items already added and
                            // leaves socialText unchanged. setIconsRecycler below still runs with
                            // that partial list.
                            PopTip.build()
                                    .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                    .setMessage("Oops! Something went wrong. Please try again.")
                                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                    .setRadius(20)
                                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                    .show();
                        }
                        setIconsRecycler();
                    }
                } catch (JSONException e) {
                    // Reached when the response has no success key.
                    PopTip.build()
                            .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                            .setMessage("Oops! Something went wrong. Please try again.")
                            .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                            .setRadius(20)
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                            .show();
                }
            }
            @Override
            public void onError(VolleyError error) {
                // A network or server error only shows a tip. The list stays empty, so the next
                // onResume sends the request again.
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
            }
        });
    }


    /**
     * The adapter gets the shared list itself, not a copy, and this activity as the
     * SocialIconInterface whose onClickIcon receives positions in that list.
     */
    private void setIconsRecycler() {
        //set adaptor
        adapterSocialIcon = new AdapterSocialIcon(this, Constants.socialMediaList, this);
        // Horizontal, non-reversed row of icons.
        settingsBinding.recyclerIcons.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        settingsBinding.recyclerIcons.setAdapter(adapterSocialIcon);
    }

    private void setUserData() {
        // Both names must be set; if either one is null, the text from the layout is left in
        // place.
        if(Constants.FULL_NAME!=null && Constants.USER_NAME!=null){
            settingsBinding.userName.setText(Constants.USER_NAME);
            settingsBinding.fullName.setText(Constants.FULL_NAME);
        }
    }

    private void allClickListeners() {
        // One Custom Tabs intent is built here and reused by every link button below.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        settingsBinding.logoutUserLayout.setOnClickListener(v -> { showLogoutDialog(); });
        settingsBinding.acctSecurityLayout.setOnClickListener(v -> {
            startActivity((new Intent(ActivitySettings.this, EditProfileActivity.class)));
        });
        settingsBinding.changePassLayout.setOnClickListener(v -> {
            startActivity((new Intent(ActivitySettings.this, PasswordChangeActivity.class)));
        });

        settingsBinding.inviteLayout.setOnClickListener(v -> {
            // The shared flag is set to true before this screen closes; no invite screen is opened
            // from here.
            Constants.IS_INVITE_FRIENDS_CLICK = true;
            finish();
        });
        settingsBinding.backIcon.setOnClickListener(v -> {
            finish();
        });
        settingsBinding.circleImageView2.setOnClickListener(view ->{
            startActivity((new Intent(ActivitySettings.this, EditProfilePicture.class)));
        });
        settingsBinding.whitePaperBtn.setOnClickListener(v -> {
            // An empty link shows a Coming Soon tip, and the handler returns before launchUrl, so
            // no page is opened.
            if (Constants.OTHER_SETTINGS.getWhitePaperLink().isEmpty()) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Coming Soon")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
                return;
            }
            customTabsIntent.launchUrl(this, Uri.parse(Constants.OTHER_SETTINGS.getWhitePaperLink()));
        });
        settingsBinding.roapmap.setOnClickListener(v -> {
            if (Constants.OTHER_SETTINGS.getRoadMapLink().isEmpty()) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Coming Soon")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
                return;
            }
            customTabsIntent.launchUrl(this, Uri.parse(Constants.OTHER_SETTINGS.getRoadMapLink()));
        });
        settingsBinding.contactUsBtn.setOnClickListener(v -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            // The recipient comes from the server-provided settings instead of a fixed address.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constants.OTHER_SETTINGS.getSupportEmail()});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            startActivity(Intent.createChooser(emailIntent, "Email via..."));
        });
        settingsBinding.aboutUsLayout.setOnClickListener(v -> {
            if (Constants.OTHER_SETTINGS.getAboutUsLink().isEmpty()) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Coming Soon")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
                return;
            }
            customTabsIntent.launchUrl(this, Uri.parse(Constants.OTHER_SETTINGS.getAboutUsLink()));
        });
        settingsBinding.termsAndCondBtn.setOnClickListener(v -> {
            // Terms and privacy use the same empty-link check but are not covered by the "0"
            // hiding rule below, so they stay visible.
            if (Constants.OTHER_SETTINGS.getTermNConditionLink().isEmpty()) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Coming Soon")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
                return;
            }
            customTabsIntent.launchUrl(this, Uri.parse(Constants.OTHER_SETTINGS.getTermNConditionLink()));
        });
        settingsBinding.privacyUsBtn.setOnClickListener(v -> {
            if (Constants.OTHER_SETTINGS.getPirvacyPolicyLink().isEmpty()) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Coming Soon")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue,null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text,null)))
                        .show();
                return;
            }
            customTabsIntent.launchUrl(this, Uri.parse(Constants.OTHER_SETTINGS.getPirvacyPolicyLink()));
        });
        // Account deletion is only requested by email, with the subject preset to Delete Account.
        // Nothing is removed locally.
        settingsBinding.deeleteUsBtn.setOnClickListener(v -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constants.OTHER_SETTINGS.getSupportEmail()});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Delete Account");
            startActivity(Intent.createChooser(emailIntent, "Email via..."));
        });
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // A missing key defaults to true, so the switch starts on for a new install and after
        // logout has cleared the preferences.
        boolean isNotificationChecked = sharedPreferences.getBoolean("isNotificationChecked", true);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The checked state is restored before the listener is attached, so restoring it writes
        // nothing back.
        settingsBinding.pushSwitch.setChecked(isNotificationChecked);
        settingsBinding.pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The single editor is reused for every toggle, and apply stores each change
            // asynchronously.
            editor.putBoolean("isNotificationChecked", isChecked);
            editor.apply();
        });

        // A link value of "0" hides the entry entirely, while an empty value keeps it visible with
        // the Coming Soon tip on tap. For example, a whitepaper value of "0" gives GONE, and ""
        // gives VISIBLE.
        settingsBinding.whitePaperBtn.setVisibility(Constants.OTHER_SETTINGS.getWhitePaperLink().equals("0") ? View.GONE : View.VISIBLE);
        settingsBinding.roapmap.setVisibility(Constants.OTHER_SETTINGS.getRoadMapLink().equals("0") ? View.GONE : View.VISIBLE);
        settingsBinding.aboutUsLayout.setVisibility(Constants.OTHER_SETTINGS.getAboutUsLink().equals("0") ? View.GONE : View.VISIBLE);

        String email = sharedPreferences.getString("email", "");
        // For a stored email equal to _EMAIL_1 or _EMAIL_2, these three entries are hidden
        // whatever their links are. This runs after the "0" checks, so it overrides them.
        if (Constants._EMAIL_1.equals(email) || Constants._EMAIL_2.equals(email)) {
            settingsBinding.whitePaperBtn.setVisibility(View.GONE);
            settingsBinding.roapmap.setVisibility(View.GONE);
            settingsBinding.aboutUsLayout.setVisibility(View.GONE);
        }
    }

    private void showLogoutDialog() {
        // Confirmation dialog with a transparent window background, so only the custom layout's
        // own shape shows.
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_logout);

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnLogout = dialog.findViewById(R.id.btnLogout);

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnLogout.setOnClickListener(v -> {
            // The confirmation closes first, then the loading dialog covers the screen for 3000 ms
            // before logoutUser runs on the thread that handled the click.
            dialog.dismiss();
            loading.show();
            new Handler().postDelayed(this::logoutUser, 3000);
        });

        dialog.show();
    }

    private void logoutUser() {
        loading.dismiss();
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() removes every MyPrefs key, including the stored email, the password and the
        // notification flag, so the next login starts from the defaults.
        editor.clear();
        editor.apply();

        Intent intent = new Intent(ActivitySettings.this, LoginActivity.class);
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task, so going back from
        // LoginActivity does not return to signed-in screens.
        finishAffinity();
    }

    @Override
    public void onClickIcon(int pos) {
        // pos indexes the same shared list that the adapter was built with.
        String url = Constants.socialMediaList.get(pos).getLink();
        // open the social link
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The link opens before the claim check, so already claimed items still open their page.
        startActivity(intent);
        // claimed is the string "1" once the reward is taken. Any other value, for example "0",
        // goes on to send a claim.
        if (Constants.socialMediaList.get(pos).getClaimed().equals("1")) return;
        //claim the social reward
        ApiIconRequest apiIconRequest = new ApiIconRequest(this);
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "");
        String password = sharedPreferences.getString("password", "");
        // The claim is sent by item id, using the stored credentials.
        apiIconRequest.setSocialClaim(email, password, Constants.socialMediaList.get(pos).getId(), new ApiIconRequest.ApiIconRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getString("success").equals("true")) {
                        // Only on success is the item's token added to the dashboard balance and
                        // the item marked claimed in the shared list. A second tap then returns at
                        // the check above without sending a request. For example, token "10" adds
                        // 10.0, while totalBalance and socialText stay unchanged.
                        DashboardFragment.addUpdatedBalance(Double.parseDouble(Constants.socialMediaList.get(pos).getToken()));
                        Constants.socialMediaList.get(pos).setClaimed("1");
                    }
                } catch (JSONException e) {e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A failed claim leaves the item unclaimed, so the next tap on it sends the claim
                // again.
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
            }
        });
    }

    private void lottieDailog() {
        loading = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // FLAG_DIM_BEHIND is cleared so the screen behind is not darkened, and the layout flags
        // let the dialog draw edge to edge.
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        loading.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes it, so in this class only logoutUser
        // dismisses it.
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the request again whenever the list is still empty, for example after an earlier
        // request failed.
        if (Constants.socialMediaList.isEmpty()) { fetchSocialIcon();}

        // Runs on each resume, so a changed Constants.PROFILE_PICTURE is shown when this screen
        // comes back to the front.
        if(Constants.PROFILE_PICTURE!=null&&!Constants.PROFILE_PICTURE.equals("")){
            String imageName = Constants.PROFILE_PICTURE;
            // The value is looked up as a drawable name in this app's package. getIdentifier
            // returns 0 when no drawable has that name.
            int resourceId = getResources().getIdentifier(imageName, "drawable", settingsBinding.getRoot().getContext().getPackageName());
            settingsBinding.circleImageView2.setImageResource(resourceId);
        }
    }
}
