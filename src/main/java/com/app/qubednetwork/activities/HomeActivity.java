/*
 * Hosts the main screen, where a bottom navigation bar switches among five fragments that are
 * created once and then kept alive by hiding and showing them inside R.id.frameLayout. onCreate
 * sets up the window, shows a one-time notice until it is dismissed, asks for notification
 * permission on Android 13 and later, opens the dashboard and wires the bar. open_fragment records
 * the visible fragment in last_open_fragment, and onBackPressed uses it to choose between closing
 * the screen and going back to the dashboard. Other code can switch to the invite tab through
 * openFragmentByTag or through the Constants.IS_INVITE_FRIENDS_CLICK flag, which is read on
 * resume.
 */
package com.app.qubednetwork.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.ActivityHomeBinding;
import com.app.qubednetwork.fragments.DashboardFragment;
import com.app.qubednetwork.fragments.InviteFragment;
import com.app.qubednetwork.fragments.NewsFragment;
import com.app.qubednetwork.fragments.RewardsFragment;
import com.app.qubednetwork.fragments.TeamFragment;
import com.app.qubednetwork.fragments.WalletFragment;
import com.app.qubednetwork.interfaces.OpenFragmentByTagCallback;
import com.app.qubednetwork.utils.Constants;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import java.util.Objects;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class HomeActivity extends AppCompatActivity implements OpenFragmentByTagCallback {

    ActivityHomeBinding homeBinding;
    /**
     * Fragment instances live as long as the activity, so each tab keeps its state between
     * switches.
     */
    DashboardFragment dashboardFragment;
    private InviteFragment inviteFragment;
    WalletFragment walletFragment;
    TeamFragment teamFragment;
    RewardsFragment rewardsFragment;
    NewsFragment newsFragment;
    /**
     * The fragment currently shown. It is set by the attach listener and by open_fragment, and its
     * class is compared with the dashboard's in onBackPressed.
     */
    Fragment last_open_fragment;

    /**
     * Default shared preferences, which hold the isFirstTime flag; the tour flag and the login
     * credentials live in the separate "MyPrefs" file.
     */
    private SharedPreferences sharedPref;

    // Permission
    private static final int PERMISSION_NOTIFICATION_CODE = 100;
    private static final String PERMISSION_NOTIFICATION = Manifest.permission.POST_NOTIFICATIONS;

    boolean canExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // This is a static DialogX setting, so it holds for PopTips shown anywhere in the app, not
        // only on this screen.
        DialogX.onlyOnePopTip = true;
        // The binding's root replaces the layout set in setStatusBar, so only the window flags
        // from that call remain.
        homeBinding = ActivityHomeBinding.inflate(LayoutInflater.from(HomeActivity.this));
        setContentView(homeBinding.getRoot());
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag defaults to false, so the notice appears on every launch until its button
        // stores true.
        if (!sharedPref.getBoolean("isFirstTime", false)) {
            showOneTimeDialog();
        }

        request_notification_api13_permission();
        initializeFragments();
        open_fragment(dashboardFragment, R.id.frameLayout, false);
        setBottomNavigationBar();

        // Separately asks OneSignal for notification permission, with fallbackToSettings false and
        // the outcome ignored.
        OneSignal.getNotifications().requestPermission(false, Continue.none());
    }

    private void setStatusBar() {
        // Making notification bar transparent
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Lets content draw behind the transparent status bar while keeping a stable layout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_home);
    }

    private void request_notification_api13_permission() {
        // Requests the permission only on API 33 and later, only when it is not yet granted, and
        // only when no rationale is due; in every other case nothing is asked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(HomeActivity.this, PERMISSION_NOTIFICATION) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSION_NOTIFICATION)) {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION_NOTIFICATION}, PERMISSION_NOTIFICATION_CODE);
        }
    }

    /**
     * Makes the status bar opaque with the app's status_bar color. Clearing the translucent flag
     * and adding the draw-backgrounds flag are both needed for setStatusBarColor to take effect.
     */
    private void setStatusBarColor() {
        Window window = getWindow();

        // Clear the translucent status bar flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Add the colored status bar flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Set the status bar color
        window.setStatusBarColor(ContextCompat.getColor(HomeActivity.this, R.color.status_bar));
    }

    private void setBottomNavigationBar() {
        // Returning true marks the tapped item as selected; unknown ids return false, so the bar
        // keeps its current selection.
        homeBinding.bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.home) {
                open_fragment(dashboardFragment, R.id.frameLayout, false);
                return true;
            } else if (id == R.id.wallet) {
                open_fragment(walletFragment, R.id.frameLayout, false);
                return true;
            } else if (id == R.id.team) {
                open_fragment(teamFragment, R.id.frameLayout, false);
                return true;
            } else if (id == R.id.rewards) {
                open_fragment(rewardsFragment, R.id.frameLayout, false);
                return true;
            } else if (id == R.id.invite_friends) {
                open_fragment(inviteFragment, R.id.frameLayout, false);
                return true;
            }
            return false;
        });
    }

    private void initializeFragments() {
        dashboardFragment = new DashboardFragment();
        rewardsFragment = new RewardsFragment();
        newsFragment = new NewsFragment();
        inviteFragment = new InviteFragment();
        walletFragment = new WalletFragment();
        teamFragment = new TeamFragment();
    }

    /**
     * Every call in this class passes isAdd false, so new fragments are added with a fade and a
     * back stack entry instead of replacing the container's contents.
     */
    private void open_fragment(Fragment fragment, int container, boolean isAdd) {

        // Records any fragment the manager attaches as the last open one.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment1) -> {
            last_open_fragment = fragment1;
        });

        // A fragment that is already added is only made visible again, which keeps its views and
        // state. For example, going Home and then tapping Wallet a second time takes this branch,
        // while the first Wallet tap takes the add branch below.
        if (fragment.isHidden() || fragment.isAdded()) {

            // Hides every fragment the manager holds, each in its own transaction, so that only
            // the target ends up visible. commit() only schedules the work, so the list read here
            // does not change during the loop.
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                getSupportFragmentManager().beginTransaction().hide(getSupportFragmentManager().getFragments().get(i)).commit();
            }

            getSupportFragmentManager().beginTransaction().show(fragment).commit();
            last_open_fragment = fragment;
        } else {

            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                getSupportFragmentManager().beginTransaction().hide(getSupportFragmentManager().getFragments().get(i)).commit();
            }

            if (isAdd) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(container, fragment)
                        .commit();
                last_open_fragment = fragment;
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .add(container, fragment)
                        .addToBackStack(null)
                        .commit();
                last_open_fragment = fragment;
            }

        }

    }

    private void showOneTimeDialog() {
        final Dialog dialog = new Dialog(HomeActivity.this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses cannot close the notice, so isFirstTime is stored only through the dismiss
        // button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_one_time);

        Button btnDismiss = dialog.findViewById(R.id.btnDismiss);
        btnDismiss.setOnClickListener(v -> {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("isFirstTime", true);
            editor.apply();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Shows one step of a guided tour unless "isTourDone" is set in "MyPrefs". Tapping anywhere
     * dismisses a step and opens the next, in the order 1, 2, 3, 5, 6, and dismissing step 6
     * stores isTourDone. For example, a call with step 1 shows the given view, and dismissing it
     * shows the Mining hint on startMining as step 2.
     */
    private void ShowIntro(String title, String content, int id, int step) {
        SharedPreferences sharedPref = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        if (sharedPref.getBoolean("isTourDone", false)) {
            // Tour already done, no need to show introduction
            return;
        }
        new GuideView.Builder(HomeActivity.this).setTitle(title).setContentText(content).setTargetView(findViewById(id)).setContentTextSize(12)//optional
                .setTitleTextSize(14)//optional
                .setDismissType(DismissType.anywhere)//optional - default DismissType.targetView
                .setGuideListener(view -> {
                    if (step == 1) {
                        ShowIntro("Mining", "Click here to start mining! ", R.id.startMining, 2);
                    } else if (step == 2) {
                        ShowIntro("Levels", "Check the progress of your level.", R.id.userLevelB, 3);
                    } else if (step == 3) {
                        ShowIntro("Badges", "Badges that are currently earned.", R.id.badgesContainer, 5);
                    } else if (step == 5) {
                        ShowIntro("Profile", "View your profile here!.", R.id.profilePic, 6);
                    } else if (step == 6) {
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("isTourDone", true);
                        editor.apply();
                    }
                }).build().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is only read here, so while it stays set, every resume switches to the invite
        // tab.
        if (Constants.IS_INVITE_FRIENDS_CLICK) {
            homeBinding.bottomNav.setSelectedItemId(R.id.invite_friends);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_NOTIFICATION_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // When no rationale is due after a denial, the request is not repeated and a
                // notice is shown instead; otherwise the permission is requested again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSION_NOTIFICATION)) {
                    PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER).setMessage("The feature is unavailable.").setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null)).setRadius(20f).setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null))).show();
                } else {
                    // Request the permission
                    ActivityCompat.requestPermissions(this, new String[]{PERMISSION_NOTIFICATION}, PERMISSION_NOTIFICATION_CODE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        try {
            // Class names are compared, so any DashboardFragment instance counts as the dashboard.
            // When the dashboard is showing, back closes the activity.
            if (last_open_fragment != null && last_open_fragment.getClass().getName().equals(dashboardFragment.getClass().getName())) {
                finish();
                return;
            }
            // Any other tab opened through open_fragment has added a back stack entry, so back
            // returns to the dashboard and moves the bar's selection to Home.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                open_fragment(dashboardFragment, R.id.frameLayout, false);
                homeBinding.bottomNav.setSelectedItemId(R.id.home);
            } else {
                super.onBackPressed();
            }
        } catch (IndexOutOfBoundsException exception) {
            finish();

        }

    }

    @Override
    public void openFragmentByTag(String tag) {
        // Only the "invite" tag is handled; any other tag is ignored.
        if (tag.equals("invite")) {
            homeBinding.bottomNav.setSelectedItemId(R.id.invite_friends);
        }
    }
}
