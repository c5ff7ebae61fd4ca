/*
 * Drives a mining dashboard screen. On creation it posts to the mining endpoint, and each
 * successful response chains into a daily reward-box request, so the blocking loading dialog
 * opened at start is closed by whichever request ends the chain. A running mining session is shown
 * by a one-second countdown that rebuilds the balance from the server's per-second rate, while
 * reward and social claims add to the shown balance through a static binding. Start and reward
 * taps first go through an ad step, and the field adReason decides which request (mining start or
 * reward claim) runs once the ad closes or fails. Level points, earned badges and social icons are
 * filled from values held in Constants.
 */
package com.app.qubednetwork.fragments;

import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.activities.ActivitySettings;
import com.app.qubednetwork.activities.EditProfileActivity;
import com.app.qubednetwork.adapters.AdapterSocialIcon;
import com.app.qubednetwork.adapters.RewardBoxAdapter;
import com.app.qubednetwork.api.ApiIconRequest;
import com.app.qubednetwork.api.TokenApi;
import com.app.qubednetwork.databinding.FragmentDashboardBinding;
import com.app.qubednetwork.interfaces.OpenFragmentByTagCallback;
import com.app.qubednetwork.interfaces.RewardBoxCallBack;
import com.app.qubednetwork.interfaces.SocialIconInterface;
import com.app.qubednetwork.models.Criteria;
import com.app.qubednetwork.models.CurrentLevel;
import com.app.qubednetwork.models.MiningModel;
import com.app.qubednetwork.models.NextLevel;
import com.app.qubednetwork.models.RewardBox;
import com.app.qubednetwork.models.RewardItem;
import com.app.qubednetwork.models.SocialMediaSetting;
import com.app.qubednetwork.models.Stats;
import com.app.qubednetwork.models.UserBadge;
import com.app.qubednetwork.services.AlarmManagerHelper;
import com.app.qubednetwork.utils.Constants;
import com.app.qubednetwork.utils.CountdownTimer;
import com.app.qubednetwork.utils.NotificationService;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RewardBoxCallBack so reward box taps arrive in onItemClick, and SocialIconInterface
 * so icon taps arrive in onClickIcon; the host context must implement OpenFragmentByTagCallback,
 * as onAttach casts it.
 */
public class DashboardFragment extends Fragment implements RewardBoxCallBack, SocialIconInterface {

    AdapterSocialIcon adapterSocialIcon;
    /**
     * Last parsed mining response; public and static, so it outlives this instance, is read by
     * every countdown tick and is updated by reward claims.
     */
    public static MiningModel miningData;
    FragmentDashboardBinding dashboardBinding;
    private OpenFragmentByTagCallback openFragmentByTagCallback;
    /**
     * Static copy of the current binding so the static addUpdatedBalance can reach the balance
     * view; each onCreateView replaces it with the newest inflation.
     */
    private static FragmentDashboardBinding dashboardBinding2;
    /**
     * Milliseconds left in the mining session; set by clockSettings, refreshed on every countdown
     * tick and read by updateCountdownText.
     */
    private long timeLeftInMillis;
    Dialog loading;
    private CountDownTimer countDownTimer;
    int timeDifferenceInSeconds;
    /**
     * Seconds already elapsed in the session, derived in startCountdownTimer; each tick multiplies
     * it by the per-second rate and then adds one.
     */
    int result;
    SharedPreferences sharedPreferences;
    SocialMediaSetting mediaSettingModel;
    private LinearLayout badgesContainer;
    private Map<String, String> badgeImageMap;
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxInterstitialAd appLovininterstitialAd;
    /**
     * Retry counter shared by both ad listeners: reset to zero on a successful load and raised on
     * each failure to pick the backoff delay.
     */
    private int retryAttempt;

    /**
     * Adds an amount to the balance currently shown on screen rather than to a stored value. The
     * text is parsed back as a double, which works because every writer of totalBalance formats
     * with Locale.US and a dot separator; e.g. "12.500000" plus 0.5 becomes "13.00000". Callers
     * must run after onCreateView has set dashboardBinding2.
     */
    public static void addUpdatedBalance(double newBalance) {
        double oldBalance = Double.parseDouble(dashboardBinding2.totalBalance.getText().toString());
        double updatedBalance = oldBalance + newBalance;

        dashboardBinding2.totalBalance.setText(String.format(Locale.US, "%.5f", updatedBalance));
    }


    /**
     * Number of earned badges, counted in updateBadges and used there as how many leading entries
     * of the badge list are drawn.
     */
    int size = 0;
    double totalBalance = 0;
    /**
     * Whether alarms may be scheduled after a start; reloaded from preferences in onResume and
     * true until then.
     */
    boolean isNotificationChecked = true;
    RewardBox rewardBox;
    TokenApi tokenApi;
    private double currentValue = 0;
    RewardBoxAdapter rewardBoxAdapter;
    private MaxRewardedAd rewardedAd;
    /**
     * Reused across reward responses: cleared and rebuilt in callTokenApi, and this same list
     * instance is handed to RewardBoxAdapter.
     */
    private List<RewardItem> rewardBoxList = new ArrayList<>();
    /**
     * Selects the action after an ad: "mine" runs fetchMiningData("start"), "daily" runs
     * callTokenApi("start"), and "done" means the action already ran, so later ad loads are not
     * shown and later ad callbacks trigger nothing.
     */
    private String adReason = "mine";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with the context's inflater and no parent; the binding must exist before
        // lottieDailog, which builds the loading dialog from the root view's context, and before
        // loading.show() below.
        dashboardBinding = FragmentDashboardBinding.inflate(LayoutInflater.from(requireContext()));
        dashboardBinding2 = dashboardBinding;

        lottieDailog();
        if (!AppLovinSdk.getInstance(requireContext()).isInitialized())
            appLovinInitializeSdk();
        // The loading dialog cannot be cancelled by the user; it closes in callTokenApi's result
        // branches or in fetchMiningData's error branch.
        loading.show();

        // Starts the load chain: the mining response triggers callTokenApi("get"), which builds
        // the reward box adapter that later "start" claims update in place.
        fetchMiningData("get");

        dashboardBinding.inviteTeam.setOnClickListener(view -> openFragmentByTagCallback.openFragmentByTag("invite"));

        dashboardBinding.inviteText.setText(String.format(Locale.getDefault(),
                "Invite a friend, get\n%s Qubed.",
                Constants.OTHER_SETTINGS.getSignUpReward()));

        dashboardBinding.inviteTeam.setText(String.format(Locale.getDefault(),
                "Get %s now",
                Constants.OTHER_SETTINGS.getSignUpReward()));

        // Mining start never calls the endpoint directly; it goes through showDashboardAd, which
        // runs fetchMiningData("start") after the ad or at once when ads are skipped.
        dashboardBinding.startText.setOnClickListener(view -> {
            adReason = "mine";
            showDashboardAd();
        });

        dashboardBinding.profilePic.setOnClickListener(view -> startActivity(new Intent(requireContext(), EditProfileActivity.class)));
        dashboardBinding.settings.setOnClickListener(view -> startActivity(new Intent(requireContext(), ActivitySettings.class)));

        dashboardBinding.name.setText(Constants.FULL_NAME);
        fetchSocialIcon();

        dashboardBinding.swipe.setProgressBackgroundColorSchemeColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null));
        dashboardBinding.swipe.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null));
        // A pull to refresh repeats both loads; the spinner is stopped in callTokenApi or in the
        // mining error branch, not here.
        dashboardBinding.swipe.setOnRefreshListener(() -> {
            fetchMiningData("get");
            fetchSocialIcon();
        });

        // These three fills read only values already held in Constants, so they need no network
        // response and run before the view is returned.
        endPoint();
        updatePointsUI();
        updateBadges();

        return dashboardBinding.getRoot();
    }

    private void endPoint() {
        // Labels come from server-supplied strings in Constants.END_POINT rather than from
        // resources.
        dashboardBinding.everyHour.setText(Constants.END_POINT.getPerHour());
        dashboardBinding.balanceText.setText(Constants.END_POINT.getBlnc());
        dashboardBinding.timeLeft.setText(Constants.END_POINT.getTm());


    }

    /**
     * Loads the profile picture cropped to a circle, showing a spinning drawable while loading and
     * the default image on error. Skipping the memory cache makes each onResume call fetch again
     * instead of reusing a bitmap held under the same address.
     */
    private void setImage() {
        if (Constants.PROFILE_PICTURE.isEmpty()) {
            dashboardBinding.profilePic.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.no_profile_picture, null));
        } else {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(dashboardBinding.getRoot().getContext());
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setColorSchemeColors(Color.parseColor("#FFEFB503"));
            circularProgressDrawable.start();

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(circularProgressDrawable);
            requestOptions.error(R.drawable.no_profile_picture);
            requestOptions.skipMemoryCache(true);
            requestOptions.fitCenter();
            requestOptions.circleCropTransform();

            Glide.with(dashboardBinding.getRoot().getContext())
                    .load(Constants.PROFILE_PICTURE)
                    .apply(requestOptions)
                    .into(dashboardBinding.profilePic);
        }

    }

    /**
     * Replaces Constants.socialMediaList with a new empty list before the request, then fills it
     * from the "social_media_setting" array on success and sums each entry's token amount for the
     * heading; e.g. tokens "5" and "10" give "Follow Us And Get 15.0 Qubed".
     */
    private void fetchSocialIcon() {

        ApiIconRequest iconRequest = new ApiIconRequest(getContext());
        SharedPreferences settings = (dashboardBinding.getRoot().getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE));
        String email = settings.getString("email", "");
        String password = settings.getString("password", "");
        Constants.socialMediaList = new ArrayList<>();

        // Make the API request
        iconRequest.fetchSocialIcons(email, password, new ApiIconRequest.ApiIconRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Callbacks can arrive after the fragment is detached; returning early keeps them
                // from reading resources or views that no longer belong to a host.
                if (!isAdded()) return;
                dashboardBinding.progressBar1.setVisibility(View.GONE);
                // Handle success
                try {
                    // The flag is compared as text, so the response must carry a success value
                    // that getString returns as "true".
                    if (response.getString("success").equals("true")) {

                        try {
                            Gson gson = new Gson();
                            Constants.socialMediaList.clear();
                            Log.d("jsonarray", response.getString("social_media_setting"));
                            JSONArray socialMediaArray = new JSONArray(response.getString("social_media_setting"));
                            // Reset before summing so a refresh does not add the tokens onto the
                            // previous total.
                            totalBalance = 0;

                            for (int i = 0; i < socialMediaArray.length(); i++) {
                                JSONObject object = new JSONObject(String.valueOf(socialMediaArray.get(i)));
                                mediaSettingModel = gson.fromJson(object.toString(), SocialMediaSetting.class);
                                Constants.socialMediaList.add(mediaSettingModel);
                                // Each token must parse as a number; a non-numeric value raises
                                // NumberFormatException, which is not a JSONException and so
                                // passes both catch blocks.
                                totalBalance = totalBalance + Double.parseDouble(mediaSettingModel.getToken());
                            }
                            dashboardBinding.socialText.setText("Follow Us And Get " + totalBalance +
                                    " Qubed");

                        } catch (JSONException e) {

                            PopTip.build()
                                    .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                    .setMessage("Oops! Something went wrong. Please try again.")
                                    .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                    .setRadius(20)
                                    .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                    .show();

                        }

                        // Runs even after a parse error in the inner block, so entries parsed
                        // before the failure are still shown.
                        setIconsRecycler();

                    }
                } catch (JSONException e) {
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
                if (!isAdded()) return;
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
     * Builds a new adapter over the shared list each time; onClickIcon calls it again so a claimed
     * icon redraws.
     */
    private void setIconsRecycler() {
        adapterSocialIcon = new AdapterSocialIcon(getContext(), Constants.socialMediaList, this);
        dashboardBinding.recyclerIcons.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dashboardBinding.recyclerIcons.setAdapter(adapterSocialIcon);
    }

    /**
     * Posts the reward-box request with the stored credentials and a reason: "get" only reads
     * state and builds the adapter, while any other reason (here "start" after an ad) claims a
     * reward and applies it to the balance. On success it also restarts the next-reward countdown
     * while the box is in progress, and each result branch dismisses the loading dialog and the
     * refresh spinner.
     */
    public void callTokenApi(String reason) {
        // Retrieve email and password from SharedPreferences
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "");
        String password = sharedPreferences.getString("password", "");

        tokenApi = new TokenApi(dashboardBinding.getRoot().getContext());
        tokenApi.login(email, password, reason, new TokenApi.ApiListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (!isAdded()) return;
                try {
                    if (response.getBoolean("success")) {
                        Gson gson = new Gson();
                        // The whole response is mapped onto RewardBox, so limits, claim counts,
                        // progress, reward and times all come from this one object.
                        rewardBox = gson.fromJson(String.valueOf(response), RewardBox.class);

                        dashboardBinding.dailyRewardHint.setText(String.format(Locale.getDefault(),
                                "Try your luck and win rewards from %s to %s Qubed.",
                                rewardBox.getMin(), rewardBox.getMax()));

                        rewardBoxList.clear();
                        // Builds one item per allowed claim. Item i counts as unlocked while the
                        // box is "in_progress" and the claimed count is at least i; e.g. a limit
                        // of 3 with 1 claim unlocks items 0 and 1 and leaves item 2 locked. When
                        // progress is anything else, no item is unlocked.
                        for (int i = 0; i < Integer.parseInt(rewardBox.getMaxCoinClaimAllow()); i++) {
                            boolean isUnlocked = Integer.parseInt(rewardBox.getTotalCoinClaim()) >= i && rewardBox.getProgress().equals("in_progress");
                            // Reads the item added in the previous pass, so the list must be
                            // cleared first and filled in index order.
                            boolean isClaimable = i == 0 || rewardBoxList.get(i - 1).isClaimed(); // First is always claimable
                            rewardBoxList.add(new RewardItem(isUnlocked, i, !isClaimable));
                        }

                        // The "get" path creates a fresh adapter; any other reason updates the
                        // adapter an earlier "get" created, so a "get" response must have been
                        // handled before a claim response arrives.
                        if (reason.equals("get"))
                            setBoxAdapter();
                        else {
                            rewardBoxAdapter.addNewItem(rewardBoxList);
                            dashboardBinding.recyclerView.setAdapter(rewardBoxAdapter);
                            rewardBoxAdapter.notifyDataSetChanged();
                            addUpdatedBalance(rewardBox.getReward());
                            // Keeps miningData's balance in step with the screen, because
                            // countdown ticks rebuild the shown balance from miningData and would
                            // otherwise drop the reward.
                            miningData.setBalance(String.format("%s", Double.parseDouble(miningData.getBalance()) + rewardBox.getReward()));
                            rewardDialog(rewardBox.getReward().toString());
                        }

                        // Only a box still "in_progress" gets a countdown to its next unlock.
                        if (rewardBox.getProgress().equals("in_progress")) {
                            CountdownTimer countdownTimer1 = new CountdownTimer();

                            countdownTimer1.destroy();

                            try {

                                dashboardBinding.remTime.setVisibility(View.VISIBLE);

                                // The remaining time is derived from the server time and unlock
                                // time in the response, then passed to the timer in whole seconds;
                                // e.g. 5,400,000 ms becomes 5400.
                                long remainingTimeInMillis = countdownTimer1.getRemainingTimeInMillis(rewardBox.getServerTime(), rewardBox.getCoinEndTime());

                                // Start new countdown
                                countdownTimer1.startCountdownTimer((int) (remainingTimeInMillis / 1000), new CountdownTimer.CountdownCallback() {
                                    @Override
                                    public void onTick(String hms, int secondsRem) {
                                        dashboardBinding.remTime.setText(String.format(Locale.getDefault(), "The next reward will be unlocked in %s", hms));
                                    }

                                    @Override
                                    public void onFinish() {
                                        dashboardBinding.remTime.setVisibility(View.GONE);
                                        // When the wait ends the box is reloaded with "get", which
                                        // rebuilds the items and may start a new countdown.
                                        callTokenApi("get");
                                    }
                                });

                                // Only set notification once
                                if (reason.equals("start") && rewardBox.getTotalCoinClaim().equals("0") && isNotificationChecked) {
                                    AlarmManagerHelper.setAlarm(requireContext(), (int) (remainingTimeInMillis / 1000), "Hi " + Constants.FULL_NAME, "Your daily rewards are ready! Collect them now.");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                dashboardBinding.remTime.setVisibility(View.VISIBLE);
                                dashboardBinding.swipe.setRefreshing(false);
                            }
                        }

                        loading.dismiss();
                        dashboardBinding.swipe.setRefreshing(false);
                    } else {
                        // A false success flag carries a server message, which is shown as it
                        // arrives.
                        String message = response.getString("message");
                        PopTip.build()
                                .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                .setMessage(message)
                                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                .setRadius(20)
                                .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                .show();
                        loading.dismiss();
                        dashboardBinding.swipe.setRefreshing(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    PopTip.build()
                            .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                            .setMessage("Oops! Something went wrong. Please try again.")
                            .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                            .setRadius(20)
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                            .show();
                    loading.dismiss();
                    dashboardBinding.swipe.setRefreshing(false);

                }
            }

            @Override
            public void onError(String errorMessage) {
                if (!isAdded()) return;
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
                dashboardBinding.swipe.setRefreshing(false);
                loading.dismiss();
            }
        });
    }

    /**
     * Lays the reward boxes out horizontally and creates the adapter that later claim responses
     * update in place, passing this fragment as the tap callback along with the recycler view.
     */
    void setBoxAdapter() {
        dashboardBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        rewardBoxAdapter = new RewardBoxAdapter(getContext(), rewardBoxList, this, dashboardBinding.recyclerView);
        dashboardBinding.recyclerView.setAdapter(rewardBoxAdapter);
    }

    /**
     * Keys are the full badge titles, including the text after the colon, so a title from the
     * server must match exactly; an unmatched title returns null and updateBadges skips it.
     */
    private Map<String, String> createBadgeImageMap() {
        Map<String, String> map = new HashMap<>();
        String base = "https://assets.example/badges/";
        map.put("Newbie Explorer: Once User Creates Account", base + "Newbie%20Explorer.png");
        map.put("Mining Novice: Once User Starts Their First Mining Session", base + "Mining%20Novice.png");
        map.put("Social Apprentice: Once User Invites 5 Friends", base + "Social%20Apprentice.png");
        map.put("Friendship Forger: Once User Invites 10 Friends", base + "Friendship%20Forger.png");
        map.put("Community Architect: Once User Invites 20 Friends", base + "Community%20Architect.png");
        map.put("Networking Prodigy: Once User Invites 50 Friends", base + "Networking%20Prodigy.png");
        map.put("Bronze Digger: Mine for 30 Sessions", base + "Bronze%20Digger.png");
        map.put("Silver Seeker: Mine for 90 Sessions", base + "Silver%20Seeker.png");
        map.put("Gold Gleaner: Mine for 200 Sessions", base + "Gold%20Gleaner.png");
        map.put("Diamond Delver: Mine for 500 Sessions", base + "Diamond%20Delver.png");
        map.put("Wheel Apprentice: Spin the Wheel 60 Times", base + "Wheel%20Apprentice.png");
        map.put("Wheel Enthusiast: Spin the Wheel 180 Times", base + "Wheel%20Enthusiast.png");
        map.put("Wheel Master: Spin the Wheel 500 Times", base + "Wheel%20Master.png");
        map.put("Wheel Grandmaster: Spin the Wheel 1000 Times", base + "Wheel%20Grandmaster.png");
        map.put("Bronze Collector: Have 10 Crutox in Wallet", base + "Bronze%20Collector.png");
        map.put("Silver Stasher: Have 50 Crutox in Wallet", base + "Silver%20Stasher.png");
        map.put("Gold Hoarder: Have 100 Crutox in Wallet", base + "Gold%20Hoarder.png");
        map.put("Diamond Tycoon: Have 500 Crutox in Wallet", base + "Diamond%20Tycoon.png");
        map.put("Platinum Mogul: Have 1000 Crutox in Wallet", base + "Platinum%20Mogul.png");
        map.put("Social Sovereign: Complete All Social Media Tasks", base + "Social%20Sovereign.png");

        return map;
    }

    /**
     * Draws the badge row as overlapping images from Constants.USER_BADGES. It first counts earned
     * badges, then walks that many leading entries of the list from the highest index down, so
     * index 0 is added last and closes the row, and every earlier image gets a negative right
     * margin of 50 pixels.
     */
    private void updateBadges() {
        badgesContainer = dashboardBinding.badgesContainer;
        List<UserBadge> userBadges = Arrays.asList(Constants.USER_BADGES);
        int sizeInDp = 27;
        int sizeInPx = convertDpToPx(sizeInDp);

        // Mapping of badge titles to image URLs
        badgeImageMap = createBadgeImageMap();

        size = 0;
        for (int i = 0; i < userBadges.size(); i++) {
            UserBadge badge = userBadges.get(i);
            if (badge.getEarned() != null && badge.getEarned()) {
                size++;
            }
        }

        for (int i = size - 1; i >= 0; i--) {
            UserBadge badge = userBadges.get(i);
            String badgeTitle = badge.getTitle();
            String imageUrl = badgeImageMap.get(badgeTitle);

            if (imageUrl != null) {
                // Create a new ImageView for each badge
                ImageView badgeImageView = new ImageView(requireContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sizeInPx, sizeInPx);
                layoutParams.setMargins(0, 0, i > 0 ? -50 : 0, 0); // Overlap items except the last one
                badgeImageView.setLayoutParams(layoutParams);

                // Load image using Picasso
                Picasso.get().load(imageUrl).into(badgeImageView);

                // Add the ImageView to the container
                badgesContainer.addView(badgeImageView);
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels with the display density; e.g. 27 dp at a
     * density of 2.75 gives 74.25, rounded to 74.
     */
    private int convertDpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    /**
     * Returns without touching the views when the level, the next level's perks or its criteria
     * are missing, leaving the layout's defaults in place.
     */
    private void updatePointsUI() {
        // Ensure the necessary data is available
        if (Constants.USER_LEVEL == null || Constants.USER_LEVEL.getNextLevel().getPerks() == null || Constants.USER_LEVEL.getNextLevel().getCriteria() == null) {
            return;
        }

        // Retrieve current level and next level information
        CurrentLevel currentLevel = Constants.USER_LEVEL.getCurrentLevel();
        NextLevel nextLevel = Constants.USER_LEVEL.getNextLevel();

        // Get current and criteria stats
        Stats currentStats = currentLevel.getStats();
        Criteria criteria = nextLevel.getCriteria();

        // Calculate the points required for the next level
        int currentPoints = calculateCurrentPoints(currentStats);
        // Worked case: criteria of 10 sessions, 5 spins, 2 invites and 30 days against stats of 4,
        // 8, 0 and 12 give 24 current points and 6 + 0 + 2 + 18 = 26 points to go.
        int pointsToNextLevel = calculatePointsToNextLevel(currentStats, criteria);

        // Update the UI
        dashboardBinding.userCurrentPoints.setText(String.format(Locale.getDefault(), "%d points", currentPoints));
        dashboardBinding.pointsToNextLevel.setText(String.format(Locale.getDefault(),
                "%d points to %s Level", pointsToNextLevel, nextLevel.getLevel()));

        // Update the progress bar
        int progress = calculateProgress(currentPoints, pointsToNextLevel);
        // With those figures the bar gets min(100, 2400 / 26) = 92, using integer division.
        dashboardBinding.progressBar.setProgress(progress);
    }

    /**
     * Points are the plain sum of mined sessions, spun wheels, invites and account age in days;
     * the first three arrive as strings and must parse as integers.
     */
    private int calculateCurrentPoints(Stats stats) {
        return Integer.parseInt(stats.getTotalMinedSessions()) +
                Integer.parseInt(stats.getTotalSpunWheels()) +
                Integer.parseInt(stats.getTotalInvites()) +
                stats.getOldAccountDays();
    }

    /**
     * Sums only the shortfalls: a requirement already met counts zero, never negative, so a
     * surplus in one criterion does not offset a gap in another.
     */
    private int calculatePointsToNextLevel(Stats stats, Criteria criteria) {
        int requiredMiningSessions = Integer.parseInt(criteria.getMiningSessions());
        int minedSessions = Integer.parseInt(stats.getTotalMinedSessions());
        int spinWheelNeeded = Integer.parseInt(criteria.getSpinWheel());
        int spunWheels = Integer.parseInt(stats.getTotalSpunWheels());
        int totalInvitesNeeded = Integer.parseInt(criteria.getTotalInvite());
        int totalInvites = Integer.parseInt(stats.getTotalInvites());
        int requiredAccountDays = Integer.parseInt(criteria.getUserAccountOld());
        int accountDays = stats.getOldAccountDays();

        int miningShortfall = Math.max(0, requiredMiningSessions - minedSessions);
        int spinShortfall = Math.max(0, spinWheelNeeded - spunWheels);
        int inviteShortfall = Math.max(0, totalInvitesNeeded - totalInvites);
        int accountDaysShortfall = Math.max(0, requiredAccountDays - accountDays);

        return miningShortfall + spinShortfall + inviteShortfall + accountDaysShortfall;
    }

    /**
     * Expresses current points relative to the points still needed as a whole percentage, capped
     * at 100.
     */
    private int calculateProgress(int currentPoints, int pointsToNextLevel) {
        return Math.min(100, (currentPoints * 100) / (pointsToNextLevel));
    }


    /**
     * Posts the mining request; "get" reads the session state and "start" begins a session after
     * the ad step. A successful response is stored in miningData, updates the team count, the
     * hourly rate and the idle balance, switches the start button by session state, and then
     * continues with callTokenApi("get").
     */
    private void fetchMiningData(String reason) {
        // Retrieve stored email and password from SharedPreferences
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "");
        String password = sharedPreferences.getString("password", "");

        // Create the request payload
        JSONObject params = new JSONObject();
        try {
            params.put("email", email);
            params.put("password", password);
            params.put("reason", reason);
            params.put("coins", "0");
            params.put("userLevelID", Constants.USER_LEVEL.getCurrentLevel().getLevelId());
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put only stops the spinner; the request is still sent with whatever fields
            // were added.
            dashboardBinding.swipe.setRefreshing(false);
        }

        // Make the POST request using Volley
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                Constants.API_START_MINING_URL,
                params,
                response -> {
                    if (!isAdded()) return;
                    // Handle success response
                    Gson gson = new Gson();
                    // Stored before the success check, so miningData holds the latest response
                    // even when success is false.
                    miningData = gson.fromJson(String.valueOf(response), MiningModel.class);

                    if (miningData.getSuccess()) {

                        // The hourly rate is the per-second rate times 3600, rounded to five
                        // places; e.g. 0.0001 per second gives 0.36000, parsed to 0.36 and shown
                        // as "0.36".
                        double tokenPerHr = Double.parseDouble(miningData.getTokenPerSec()) * 3600;
                        double formatTokenPerHr = Double.parseDouble(String.format(Locale.US, "%.05f", tokenPerHr));

                        dashboardBinding.totalTeam.setText(miningData.getTotalTeam());

                        // The stored balance is shown directly only when idle; during a session
                        // the countdown ticks write a running balance instead.
                        if (miningData.getMessage().equals("idle")) {
                            dashboardBinding.totalBalance.setText(String.format(Locale.US, "%.6f", Double.parseDouble(miningData.getBalance())));
                        }

                        dashboardBinding.totalTokenGenerate.setText(String.format(Locale.getDefault(), "%s", formatTokenPerHr));

                        // The alarm fires after the session's total length in seconds, only for a
                        // new start and only while notifications are enabled.
                        if (reason.equals("start") && isNotificationChecked) {
                            AlarmManagerHelper.setAlarm(requireContext(), Integer.parseInt(miningData.getTotalMiningTimeInSec()), "Hi " + Constants.FULL_NAME, "Your mining time on Qubed Network is up! Tap to restart and keep earning coins!");
                        }
                    }
                    // Update UI
                    if (miningData.getMessage().equals("in_progress")) {

                        dashboardBinding.startText.setEnabled(false);
                        dashboardBinding.startText.setText(Constants.END_POINT.getBtnTxt());
                        clockSettings();
                    } else {
                        dashboardBinding.miningTime.setText(getString(R.string.time_mining_start));
                        dashboardBinding.startText.setEnabled(true);
                        dashboardBinding.startText.setText("Start");
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                    }

                    // Chaining here keeps the two requests in order; the loading dialog is closed
                    // by the reward request, not by this one.
                    callTokenApi("get");
                },
                error -> {
                    if (!isAdded()) return;
                    // Handle error response
                    loading.dismiss();
                    showErrorDialog(error.toString());
                    dashboardBinding.swipe.setRefreshing(false);
                }
        );

        // Add the request to the RequestQueue
        MiningApplication.requestQueue(requireContext()).add(request);
    }

    /**
     * Schedules a broadcast aimed at NotificationService 12 hours from now, 12 × 60 × 60 × 1000 =
     * 43,200,000 ms, which fits in an int before widening. Request code 0 with FLAG_UPDATE_CURRENT
     * makes a repeated call reuse the same PendingIntent, so AlarmManager replaces the earlier
     * alarm.
     */
    private void scheduleNotification() {
        // Retrieve the AlarmManager system service
        AlarmManager alarmManager = (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);

        // Create an Intent to trigger the NotificationService
        Intent intent = new Intent(requireContext(), NotificationService.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                requireContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Set the alarm to trigger after 12 hours
        long triggerAtMillis = System.currentTimeMillis() + (12 * 60 * 60 * 1000); // 12 hours in milliseconds
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }


    /**
     * Parses the server time and mining end time with the "yyyy-MM-dd-HH:mm:ss" pattern, stores
     * their difference as timeLeftInMillis and starts the countdown; e.g. an end time two hours
     * after the server time gives 7,200,000 ms. If either string fails to parse it returns without
     * starting a timer.
     */
    private void clockSettings() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.getDefault());
        Date serverTime = null;
        Date endTime = null;
        try {
            serverTime = sdf.parse(miningData.getServerTime());
            endTime = sdf.parse(miningData.getMiningEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (endTime == null || serverTime == null) {
            return;
        }

        timeLeftInMillis = endTime.getTime() - serverTime.getTime();

        long currentTime = endTime.getTime();

        int newWidthPx = (int) getResources().getDimension(com.intuit.sdp.R.dimen._150sdp);
        int newHeightPx = (int) getResources().getDimension(com.intuit.sdp.R.dimen._150sdp);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(newWidthPx, newHeightPx);
        layoutParams.gravity = Gravity.CENTER;
        ValueAnimator radiusAnimator = ValueAnimator.ofFloat(0f, 1f); // Use float for fraction
        radiusAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
        });

        radiusAnimator.setDuration(500);  // Duration of the animation

        radiusAnimator.start();

        // Start the countdown based on server time and mining end time
        startCountdownTimer();
    }

    /**
     * Returns the end time minus the server time in whole seconds, truncated toward zero; a parse
     * failure leaves the result at 0, so the caller then treats the whole session as elapsed.
     */
    private int getTimeDifferenceInSeconds(String serverTime, String endTime) {
        int differenceInSeconds = 0; // Variable to store the difference

        try {
            // Define the date format
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");

            // Parse the serverTime and endTime into Date objects
            Date startTime = format.parse(serverTime);  // Server time is the start time
            Date endTimeDate = format.parse(endTime);   // Mining end time

            // Calculate the time difference in milliseconds
            if (startTime != null && endTimeDate != null) {
                long differenceInMilliseconds = endTimeDate.getTime() - startTime.getTime(); // Difference in milliseconds

                // Convert the difference to seconds
                differenceInSeconds = (int) (differenceInMilliseconds / 1000); // Convert to seconds
            }
        } catch (ParseException e) {
            e.printStackTrace(); // Print the stack trace in case of an error
        }

        return differenceInSeconds; // Return the result in seconds
    }

    /**
     * Derives elapsed seconds as the session's total length minus the time left: a 86,400-second
     * session with 3,600 seconds left gives result 82,800. Each tick shows result × rate + stored
     * balance, so at 0.0001 per second and a stored balance of 5 the first tick shows "13.280000",
     * rising by 0.0001 per tick.
     */
    private void startCountdownTimer() {
        // Calculate the seconds already mined in this session
        timeDifferenceInSeconds = getTimeDifferenceInSeconds(miningData.getServerTime(), miningData.getMiningEndTime());
        result = Integer.parseInt(miningData.getTotalMiningTimeInSec()) - timeDifferenceInSeconds;

        // Cancel any existing countdown timer
        try {
            // On the first run no timer exists yet; the null pointer is caught so a new timer is
            // started in both cases.
            countDownTimer.cancel();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Start a new countdown timer
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;

                // Calculate the new balance dynamically
                double balance = (result * Double.parseDouble(miningData.getTokenPerSec())
                        + Double.parseDouble(miningData.getBalance()));

                // Instantly set the new balance
                dashboardBinding.totalBalance.setText(String.format(Locale.US, "%.6f", balance));

                currentValue = balance; // Update the internal tracking of the balance

                // Advances elapsed seconds in step with the one-second tick, so the next balance
                // includes one more second of mining.
                result++; // Increment the timer result

                // Update the countdown text
                updateCountdownText();
            }

            @Override
            public void onFinish() {
                dashboardBinding.startText.setText("Start"); // Reset the button text
                dashboardBinding.startText.setEnabled(true); // Enable the button
            }
        }.start();
    }

    /**
     * Steps the shown balance linearly from start to end over one second; e.g. from 10 to 12,
     * halfway through shows "11.00000".
     */
    private void animateValue(double start, double end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);  // Animation fraction from 0 to 1
        valueAnimator.setDuration(1000); // Animation duration

        valueAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // Linear interpolation between start and end values
            double currentValue = start + (end - start) * fraction;
            dashboardBinding.totalBalance.setText(String.format(Locale.US, "%.5f", currentValue));
        });

        valueAnimator.start();
    }


    /**
     * Splits the remaining time into hours, minutes and seconds; e.g. 3,725,000 ms is 3725 s,
     * shown as "01:02:05". Hours are not wrapped, so a 30-hour remainder shows 30.
     */
    private void updateCountdownText() {
        int hours = (int) (timeLeftInMillis / 1000) / 3600;  // Calculate hours
        int minutes = (int) ((timeLeftInMillis / 1000) % 3600) / 60;  // Calculate minutes
        int seconds = (int) (timeLeftInMillis / 1000) % 60;  // Calculate seconds

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);

        dashboardBinding.miningTime.setText(timeLeftFormatted);
    }

    /**
     * Shows the given text in a dialog with a transparent background; fetchMiningData passes the
     * error's toString, and the button dismisses the dialog.
     */
    private void showErrorDialog(String message) {
        Dialog customDialog = new Dialog(requireContext(), R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(false);
        customDialog.setContentView(R.layout.dialog_error);

        TextView errorMessage = customDialog.findViewById(R.id.error_message);
        Button dismissButton = customDialog.findViewById(R.id.dismiss_button);

        errorMessage.setText(message);

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();

    }

    /**
     * Builds, but does not show, the loading dialog. It has no dim, lays out under the system bars
     * and ignores back presses and outside touches, so code must dismiss it.
     */
    private void lottieDailog() {

        loading = new Dialog(dashboardBinding.getRoot().getContext(), R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

    /**
     * Shows the reward dialog with the amount in its description; the amount arrives as text, e.g.
     * a token string or a Double's toString.
     */
    private void rewardDialog(String reward) {

        Dialog dialog = new Dialog(dashboardBinding.getRoot().getContext(), R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_reward_collect);
        dialog.show();

        TextView desc = dialog.findViewById(R.id.description);
        desc.setText(String.format(Locale.getDefault(), "You've earned %s Qubed!", reward));

        dialog.findViewById(R.id.btnDismiss).setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /* AppLovin Initialization */
    public void appLovinInitializeSdk() {
        // Configures the SDK with the key from Constants and MAX mediation; completion only logs
        // the configured ad unit IDs.
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(Constants.APPLOVIN_SDK_KEY, requireContext())
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();

        AppLovinSdk.getInstance(requireContext()).initialize(initConfig, config -> Log.d("TAG", "appLovinInitializeSdk: " + initConfig.getAdUnitIds()));
    }

    /**
     * Creates a new interstitial for the unit, loads it and shows it on load unless the pending
     * action has already run. Being hidden, failing to load and failing to display each run the
     * pending action, so a failed ad does not block mining start or the reward claim, and each
     * marks adReason "done".
     */
    public void showAppLovinInterstitialAd(String appLovinId) {

        appLovininterstitialAd = new MaxInterstitialAd(appLovinId, requireActivity());
        appLovininterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(@NonNull MaxAd ad) {
                if (!Objects.equals(adReason, "done")) appLovininterstitialAd.showAd();
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {

            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
                if(Objects.equals(adReason, "mine"))
                    fetchMiningData("start");
                if(Objects.equals(adReason, "daily"))
                    callTokenApi("start");
                adReason = "done";
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                retryAttempt++;
                // Backoff doubles per failure and caps at 64 seconds: 2^min(6, attempts) seconds,
                // so attempts 1, 3 and 9 wait 2, 8 and 64 seconds.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // adReason is set to "done" just below, before this delay elapses, so the retried
                // load is not shown unless a new tap has set adReason again.
                new Handler().postDelayed(() -> appLovininterstitialAd.loadAd(), delayMillis);
                if(Objects.equals(adReason, "mine"))
                    fetchMiningData("start");
                if(Objects.equals(adReason, "daily"))
                    callTokenApi("start");
                adReason = "done";
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                appLovininterstitialAd.loadAd();
                if(Objects.equals(adReason, "mine"))
                    fetchMiningData("start");
                if(Objects.equals(adReason, "daily"))
                    callTokenApi("start");
                adReason = "done";
            }
        });
        appLovininterstitialAd.loadAd();
    }

    /**
     * Same flow as the interstitial, using the rewarded instance for the unit; the pending action
     * runs when the ad is hidden or fails, and a granted reward is only recorded in the listener's
     * fields.
     */
    public void showAppLovinRewardAd(String appLovinId) {

        rewardedAd = MaxRewardedAd.getInstance(appLovinId, requireActivity());

        rewardedAd.setListener(new MaxRewardedAdListener() {
            private MaxAd maxAd;
            private MaxReward maxReward;

            @Override
            public void onAdLoaded(@NonNull MaxAd ad) {
                retryAttempt = 0;
                if (!Objects.equals(adReason, "done")) rewardedAd.showAd();
            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
                if(Objects.equals(adReason, "mine"))
                    fetchMiningData("start");
                if(Objects.equals(adReason, "daily"))
                    callTokenApi("start");
                adReason = "done";
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {

            }

            @Override
            public void onUserRewarded(@NonNull MaxAd requestAd, @NonNull MaxReward reward) {
                maxAd = requestAd;
                maxReward = reward;
            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                retryAttempt++;
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis);
                if(Objects.equals(adReason, "mine"))
                    fetchMiningData("start");
                if(Objects.equals(adReason, "daily"))
                    callTokenApi("start");
                adReason = "done";
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                // Unlike the interstitial, a display failure here waits with the same backoff
                // before loading again.
                retryAttempt++;
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis);
                if(Objects.equals(adReason, "mine"))
                    fetchMiningData("start");
                if(Objects.equals(adReason, "daily"))
                    callTokenApi("start");
                adReason = "done";
            }

            @Override
            public void onRewardedVideoStarted(@NonNull MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(@NonNull MaxAd ad) {

            }
        });

        rewardedAd.loadAd();
    }

    /**
     * Shows the loading dialog, then picks how the pending action runs: the two accounts named in
     * Constants and a disabled ads switch run it at once; otherwise the SDK is initialized if
     * needed and each ad type with a non-empty unit ID is requested. When both are requested, the
     * first ad to hide or fail runs the action and sets adReason to "done", so the other's
     * callbacks do nothing.
     */
    private void showDashboardAd() {
        loading.show();

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "");

        if (Constants._EMAIL_1.equals(email) || Constants._EMAIL_2.equals(email)){
            if(Objects.equals(adReason, "mine"))
                fetchMiningData("start");
            if(Objects.equals(adReason, "daily"))
                callTokenApi("start");
            return;
        }

        if (!Constants.ALL_ADS_STATUS.equals("1")) {
            if(Objects.equals(adReason, "mine"))
                fetchMiningData("start");
            if(Objects.equals(adReason, "daily"))
                callTokenApi("start");
            return;
        }

        if (!AppLovinSdk.getInstance(requireContext()).isInitialized())
            appLovinInitializeSdk();

        if (!Constants.APP_LOVIN_INTERSTICIAL_ID.isEmpty())
            showAppLovinInterstitialAd(Constants.APP_LOVIN_INTERSTICIAL_ID);

        if (!Constants.APP_LOVIN_REWARD_ID.isEmpty())
            showAppLovinRewardAd(Constants.APP_LOVIN_REWARD_ID);

    }

    /* Start Native Ad */
    void createNativeAd(String adUnitId) {
        // Native ads are skipped entirely unless the global ads switch is "1".
        if (!Constants.ALL_ADS_STATUS.equals("1")) {
            return;
        }

        nativeAdLoader = new MaxNativeAdLoader(adUnitId, requireContext());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Destroys the previously loaded ad before keeping the new one, so only one native
                // ad is held at a time.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd = ad;

                // Add the loaded native ad view to your view hierarchy
                dashboardBinding.nativeAdLayout.removeAllViews();
                dashboardBinding.nativeAdLayout.addView(nativeAdView);
                Log.d("TAG", "onNativeAdLoaded: ");
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                Log.d("TAG", "onNativeAdLoadFailed: " + error.getMessage());
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * A reward box tap marks the pending action as a daily claim and goes through the ad step; the
     * tapped position is not used, since the reward amount comes from the server response.
     */
    @Override
    public void onItemClick(int position) {
        adReason = "daily";
        showDashboardAd();

    }

    /**
     * Opens the icon's link first, then claims it unless the entry is already marked "1". On
     * success the token is added to the shown balance, the entry is marked claimed locally so
     * another tap only opens the link, and the icon row is rebuilt.
     */
    @Override
    public void onClickIcon(int pos) {
        String url = Constants.socialMediaList.get(pos).getLink();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
        if (Constants.socialMediaList.get(pos).getClaimed().equals("1"))
            return;

        SharedPreferences settings = (dashboardBinding.getRoot().getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE));
        String email = settings.getString("email", "");
        String password = settings.getString("password", "");

        ApiIconRequest iconRequest = new ApiIconRequest(getContext());
        // Make the API request
        iconRequest.setSocialClaim(email, password, Constants.socialMediaList.get(pos).getId(), new ApiIconRequest.ApiIconRequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (!isAdded()) return;
                try {
                    if (response.getString("success").equals("true")) {
                        DashboardFragment.addUpdatedBalance(Double.parseDouble(Constants.socialMediaList.get(pos).getToken()));
                        Constants.socialMediaList.get(pos).setClaimed("1");
                        rewardDialog(Constants.socialMediaList.get(pos).getToken());
                        setIconsRecycler();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (!isAdded()) return;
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so profile picture and name changes made in other
        // activities appear, and the notification preference that gates alarms is reread.
        if (Constants.PROFILE_PICTURE != null && !Constants.PROFILE_PICTURE.equals(""))
            setImage();

        dashboardBinding.name.setText(Constants.FULL_NAME);

        sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        isNotificationChecked = sharedPreferences.getBoolean("isNotificationChecked", true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the mining countdown so its ticks stop writing into a view that no longer
        // exists.
        if (countDownTimer != null) countDownTimer.cancel();
        new CountdownTimer().destroy();
    }

    /**
     * Binds one row per badge: title and description come from the title text split at colons, and
     * the progress bar is full for earned badges, locked at zero progress, or a percentage
     * otherwise.
     */
    static class BadgesAdapter extends RecyclerView.Adapter<BadgesAdapter.BadgeViewHolder> {

        private List<UserBadge> userBadges;
        private final Context context;

        public BadgesAdapter(List<UserBadge> userBadges, Context context) {
            this.userBadges = userBadges;
            this.context = context;
        }

        @NonNull
        @Override
        public BadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_badges, parent, false);
            return new BadgeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BadgeViewHolder holder, int position) {
            UserBadge badge = userBadges.get(position);

            // Set the title and description
            holder.title.setText(badge.getTitle().split(":")[0]);
            // The part before the first colon becomes the title and the part after it the
            // description; e.g. "Bronze Digger: Mine for 30 Sessions" gives "Bronze Digger" and "
            // Mine for 30 Sessions" with its leading space.
            holder.description.setText(badge.getTitle().split(":")[1]);

            // Set the progress and completed count
            if (badge.getEarned() != null && badge.getEarned()) {
                holder.progressBar.setProgress(100); // Set to 100% completed
                holder.total.setText("Completed");
                holder.total.setTextColor(ContextCompat.getColor(context, R.color.dark_navy)); // Change color to dark_navy
                holder.progressBar.setEnabled(false); // Disable the LinearProgressIndicator
            } else {
                int progressValue = 0;
                int totalValue = 1; // Default to avoid division by zero

                // A number that fails to parse keeps its default, 0 for progress or 1 for the
                // total.
                try {
                    progressValue = Integer.parseInt(badge.getProgress());
                    totalValue = Integer.parseInt(badge.getTotal());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (progressValue == 0) {
                    holder.progressBar.setProgress(0);
                    holder.total.setText(""); // Hide the total text
                    holder.total.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_locked, 0); // Set lock
                    // icon
                    holder.progressBar.setEnabled(false); // Disable the LinearProgressIndicator
                } else {
                    // e.g. 12 of 30 gives 1200 / 30 = 40 percent and the text "12/30".
                    int percentage = totalValue > 0 ? (progressValue * 100) / totalValue : 0;
                    holder.progressBar.setProgress(percentage); // Set the calculated percentage
                    holder.total.setText(progressValue + "/" + totalValue); // Set in x/y format
                    holder.total.setTextColor(ContextCompat.getColor(context, android.R.color.black)); // Set text color
                    // to black
                    holder.total.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); // Clear any drawables
                    holder.progressBar.setEnabled(true); // Enable the LinearProgressIndicator
                }
            }
        }

        @Override
        public int getItemCount() {
            return userBadges.size();
        }

        public static class BadgeViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            LinearProgressIndicator progressBar;
            TextView total;
            TextView description;

            public BadgeViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                progressBar = itemView.findViewById(R.id.progressBar);
                total = itemView.findViewById(R.id.total);
                description = itemView.findViewById(R.id.description);
            }
        }
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement OpenFragmentByTagCallback throws ClassCastException here;
        // the invite button relies on this reference.
        openFragmentByTagCallback = (OpenFragmentByTagCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer holds a reference to its former host.
        openFragmentByTagCallback = null;
    }

}
