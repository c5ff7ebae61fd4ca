/*
 * Runs a spin-the-wheel reward screen. On view creation it shows a blocking loading dialog and
 * posts the stored email to fetch the user's spin counters into spinInfo. It then fetches the
 * prize segments, keeps the active ones in spinArrayList and builds the wheel from them. The
 * button either allows a spin or counts down to the unlock time. A tap requests an interstitial ad
 * when ads are enabled, spins to a random segment and posts a claim for that segment's position;
 * after any claim reply the counters and wheel are fetched again.
 */
package com.app.qubednetwork.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.FragmentRewardsBinding;
import com.app.qubednetwork.models.Spin;
import com.app.qubednetwork.models.SpinInfo;
import com.app.qubednetwork.utils.Constants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rubikstudio.library.model.LuckyItem;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class RewardsFragment extends Fragment {
    FragmentRewardsBinding rewardsBinding;
    /**
     * Active segments in wheel order; a wheel position reported when the wheel stops is used
     * directly as an index into this list when claiming.
     */
    ArrayList<Spin> spinArrayList = new ArrayList<>();
    Spin spin;
    /**
     * Counters from the latest info response (the last array element wins); it stays null until
     * one parses, and that null gates the prize fetch.
     */
    SpinInfo spinInfo;
    /**
     * Blocking dialog shown in init and dismissed only by the network callbacks, so every success
     * or error path has to dismiss it.
     */
    Dialog loading;

    /**
     * Backoff counter for ad loads; both ad listeners increment it on failure and reset it to zero
     * on a successful load.
     */
    private int retryAttempt;
    private MaxInterstitialAd appLovininterstitialAd;

    private MaxRewardedAd rewardedAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run before callMyInfoApis, because the request callbacks dismiss the dialog
        // that init creates.
        rewardsBinding = FragmentRewardsBinding.inflate(LayoutInflater.from(requireContext()));
        init();
        callMyInfoApis();
        return rewardsBinding.getRoot();
    }

    /**
     * Shows a one-time guided highlight of targetViewID unless the saved flag is set; only a call
     * with check == 1 sets the flag, when the guide is dismissed by a tap anywhere, so other calls
     * can keep showing it.
     */
    private void ShowIntro(String title, String contentTxt, int targetViewID, int check) {
       SharedPreferences sharedPreferences = rewardsBinding.getRoot().getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        boolean isTourDone1 = sharedPreferences.getBoolean("isTourDone1", false);

        if(isTourDone1) return;
        new GuideView.Builder(rewardsBinding.getRoot().getContext())
                .setTitle(title)
                .setContentText(contentTxt)
                .setTargetView(rewardsBinding.getRoot().findViewById(targetViewID))
                .setContentTextSize(12)//optional
                .setTitleTextSize(14)//optional
                .setDismissType(DismissType.anywhere)//optional
                .setGuideListener(view -> {
                    if (check == 1) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isTourDone1",true);
                        editor.apply();
                    }
                })
                .build()
                .show();
    }

    /**
     * Builds a transparent, non-dimming, non-cancelable loading dialog and shows it at once; the
     * back icon finishes the whole hosting activity rather than popping this fragment.
     */
    void init() {
        loading = new Dialog(requireContext(), R.style.Theme_AppCompat_Dialog_);
        loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        loading.getWindow().getDecorView().setSystemUiVisibility(flags);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
        loading.show();
        rewardsBinding.backIcon.setOnClickListener(v -> requireActivity().finish());
    }

    /**
     * Posts the saved email (empty string if none is stored) and fills the two labels from the
     * counters; remaining spins are maxLimit minus total, so maxLimit 5 and total 2 show 3 in both
     * labels.
     */
    private void callMyInfoApis() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email","");
        StringRequest request = new StringRequest(Request.Method.POST, Constants.DOMAIN_END_POINT + "get_myspin_info.php",
                response -> {
                    Gson gson = new Gson();
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = new JSONObject(String.valueOf(jsonArray.get(i)));
                            spinInfo = gson.fromJson(json.toString(), SpinInfo.class);
                            int total = Integer.parseInt(spinInfo.getMaxLimit());
                            int used =Integer.parseInt(spinInfo.getTotal());
                            int left = total-used;
                            int limit = Integer.parseInt(spinInfo.getMaxLimit());
                            int limitLeft = limit-used;
                            rewardsBinding.wheelsLeft.setText("My Spins ("+left+")");
                            rewardsBinding.limitWheel.setText("You Have "+limitLeft+" Spins Left Today");
                        }
                    } catch (JSONException e) {
                        // A malformed response leaves spinInfo as it was, which may be the value
                        // from an earlier call.
                        e.printStackTrace();
                    }
                    // The prize list is fetched only once some counters exist, because luckyWheel
                    // reads spinInfo; otherwise the dialog is simply dropped.
                    if (spinInfo != null) callSpinApis(); else loading.dismiss();
                },
                error -> loading.dismiss()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("Email", email);
                return map;
            }
        };
        int socketTimeout = 0;
        // Zero initial timeout, one retry and a backoff multiplier of 1.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1);
        request.setRetryPolicy(retryPolicy);
        RequestQueue requestQueue = MiningApplication.requestQueue(requireContext());
        requestQueue.add(request);
    }

    /**
     * Fetches all prize segments with an empty form body and rebuilds the wheel; it runs again
     * after every claim through callMyInfoApis.
     */
    private void callSpinApis() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email","");
        StringRequest request = new StringRequest(Request.Method.POST, Constants.API_SPIN_URL,
                response -> {
                    // Cleared first so a refetch replaces the segments instead of appending
                    // duplicates, which would shift the position-to-prize mapping.
                    spinArrayList.clear();
                    Gson gson = new Gson();
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = new JSONObject(String.valueOf(jsonArray.get(i)));
                            spin = gson.fromJson(json.toString(), Spin.class);
                            // Only segments whose status is the string "1" are kept and shown on
                            // the wheel.
                            if(spin.getStatus().equals("1")) spinArrayList.add(spin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Builds the wheel before the dialog is dismissed and the intro guide, which
                    // targets the spin button, is shown.
                    luckyWheel();
                    loading.dismiss();
                    ShowIntro("Reward", "Spin the wheel to get rewarded!", R.id.spin, 1);
                },
                error -> loading.dismiss()) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        int socketTimeout = 0;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1);
        request.setRetryPolicy(retryPolicy);
        RequestQueue requestQueue = MiningApplication.requestQueue(requireContext());
        requestQueue.add(request);
    }

    /**
     * Turns each kept segment into a wheel item labelled with its prize and coloured by
     * Color.parseColor, which throws on a colour string it cannot parse. It then sets the button
     * to either a spin action or a countdown.
     */
    private void luckyWheel() {
        List<LuckyItem> list;
        list = new ArrayList<>();
        for (int i = 0; i < spinArrayList.size(); i++) {
            LuckyItem luckyItem = new LuckyItem();
            luckyItem.topText = spinArrayList.get(i).getPrize()+"";
            if (spinArrayList.get(i).getType().equals("Default"))
                luckyItem.color = Color.parseColor(spinArrayList.get(i).getColor());
            else luckyItem.color = Color.parseColor(spinArrayList.get(i).getColor());
            list.add(luckyItem);
        }
        rewardsBinding.luckyWheel.setData(list);
        rewardsBinding.luckyWheel.setRound(spinArrayList.size());
        // Spinning is allowed while total is below maxLimit; for example, total 3 with maxLimit 5
        // shows "Spin", while 5 with 5 starts the countdown.
        if (Integer.parseInt(spinInfo.getTotal()) < Integer.parseInt(spinInfo.getMaxLimit())) {
            rewardsBinding.spin.setText("Spin");
        } else {
            // The pattern joins the date and the time with a hyphen and must match the server's
            // currentTime and endAt strings, or parsing throws and the button text is left
            // unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");   // format which our date is in

            try {
                Date dateVal1 = simpleDateFormat.parse(spinInfo.getCurrentTime());

                Date dateVal2 = simpleDateFormat.parse(spinInfo.getEndAt());

                // Both instants come from the server, so the wait does not depend on the device
                // clock; if endAt is not after currentTime, the timer finishes at once and the
                // text is left as it was.
                long diff = dateVal2.getTime() - dateVal1.getTime();
                CountDownTimer time = new CountDownTimer(diff, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // For 3,725,000 ms left: 3725 s, 62 min and 1 h, then 3725 % 60 = 5 s and
                        // 62 % 60 = 2 min, shown as 1h 2m 5s.
                        long seconds = millisUntilFinished / 1000;
                        long minutes = seconds / 60;
                        long hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        rewardsBinding.spin.setText("Next spin unlocks in: " + hours + "h " + minutes + "m " + seconds+"s");
                    }

                    // The label keeps its last tick; the counters and button change only on the
                    // next info fetch.
                    public void onFinish() {
                    }
                };
                time.start();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Reassigned on every rebuild, so only one click handler is active. The ad request fires
        // before the limit check, so it happens even when the limit is reached.
        rewardsBinding.spin.setOnClickListener(v -> {
            showSpinAd();
            if (Integer.parseInt(spinInfo.getTotal()) < Integer.parseInt(spinInfo.getMaxLimit())) {
                Random r = new Random();
                // Picks the landing segment uniformly on the client; nextInt throws when the list
                // is empty.
                int index = r.nextInt(spinArrayList.size());
                rewardsBinding.luckyWheel.startLuckyWheelWithTargetIndex(index);
                // Registered after the spin starts; the stopped position indexes spinArrayList and
                // becomes the claimed segment.
                rewardsBinding.luckyWheel.setLuckyRoundItemSelectedListener(position -> callClaimApis(position));
            } else {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Limit exceed. Please try again later")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
            }


        });
    }

    /**
     * Wraps the view's current background as the content of a ripple in rippleColor, with no mask;
     * any failure is only logged and the background stays.
     */
    void setRippleDrawable(View view, int normalColor, int rippleColor) {
        try {
            RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), view.getBackground(), null);
            view.setBackground(rippleDrawable);
        } catch (Exception e) {
            Log.e("LOG_TAG",""+e);
        }
    }

    /**
     * Posts the email and the segment ID at position to the claim endpoint. The server's
     * plain-text reply picks the message: "LIMITED", "OK" or anything else. Only "OK" credits the
     * prize locally.
     */
    private void callClaimApis(final int position) {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email","");
        StringRequest request = new StringRequest(Request.Method.POST, Constants.API_SPIN_CLAIM_URL,
                response -> {
                    if (response.equals("LIMITED")) {
                        PopTip.build()
                                .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                .setMessage("Limit exceed. Please try again later")
                                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                .setRadius(20)
                                .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                .show();
                    } else if (response.equals("OK")) {
                        // Adds the prize, parsed as a double, to the dashboard balance on the
                        // client; the server reply alone decides whether this runs.
                        DashboardFragment.addUpdatedBalance(Double.parseDouble(spinArrayList.get(position).getPrize()));
                        PopTip.build()
                                .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                .setMessage("Bonus added")
                                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                .setRadius(20)
                                .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                .show();
                    } else {
                        PopTip.build()
                                .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                .setMessage("Oops! Something went wrong. Please try again.")
                                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                .setRadius(20)
                                .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                .show();
                    }
                    // Counters and wheel are refetched after every non-error reply, so the label
                    // and spin limit follow the server. A network error only shows a tip and does
                    // not refetch.
                    callMyInfoApis();
                },
                error -> PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("Email", email);
                // getParams runs when Volley builds the body, so it reads spinArrayList at send
                // time, not at spin time.
                map.put("SpinID", spinArrayList.get(position).getId());
                return map;
            }
        };
        int socketTimeout = 0;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1);
        request.setRetryPolicy(retryPolicy);
        RequestQueue requestQueue = MiningApplication.requestQueue(requireContext());
        requestQueue.add(request);
    }

    /**
     * Configures the ad SDK's test devices and the "max" mediation provider, then starts
     * initialisation with an empty completion callback; showSpinAd calls it on every tap.
     */
    public void appLovinInitializeSdk() {
        AppLovinSdk.getInstance(requireContext()).getSettings().setTestDeviceAdvertisingIds(Collections.singletonList("YOUR_TEST_DEVICE_ADVERTISING_ID"));
        AppLovinSdk.getInstance(requireContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(requireContext(), configuration -> {
        });
    }

    /**
     * Creates a fresh interstitial for the given unit and loads it; the listener shows it as soon
     * as it loads.
     */
    public void showAppLovinInterstitialAd(String app_lovin_interstician_id) {
        appLovininterstitialAd = new MaxInterstitialAd(app_lovin_interstician_id, requireActivity());

        appLovininterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                appLovininterstitialAd.showAd();

                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // Exponential backoff capped at 2^6 seconds: attempt 1 waits 2 s, attempt 3 waits
                // 8 s, and attempt 6 or later waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(() -> appLovininterstitialAd.loadAd(), delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure reloads at once without backoff, and the next successful load
                // shows the ad again.
                appLovininterstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }
        });

        // Load the first ad
        appLovininterstitialAd.loadAd();
    }

    /**
     * Loads a rewarded ad for the given unit and shows it on load; load and display failures both
     * back off through the shared retryAttempt counter.
     */
    public void showAppLovinRewardAd(String app_lovin_reward_id) {
        rewardedAd = MaxRewardedAd.getInstance(app_lovin_reward_id, requireActivity());
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
                rewardedAd.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                retryAttempt++;
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            private MaxAd maxAd;

            private MaxReward maxReward;

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                maxAd = ad;
                // The last reward is kept only in these listener fields.
                maxReward = reward;
            }

        });
        rewardedAd.loadAd();
    }

    private void showSpinAd() {
        // Ads run only when the global ad switch equals the string "1"; the SDK is initialised
        // before the interstitial is requested.
        if (Constants.ALL_ADS_STATUS.equals("1")) {
                appLovinInitializeSdk();
                showAppLovinInterstitialAd(Constants.APP_LOVIN_INTERSTICIAL_ID);
        }
    }
}
