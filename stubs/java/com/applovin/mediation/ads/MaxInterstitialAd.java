// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only the members the app calls.
// No ad is ever filled: every load ends in onAdLoadFailed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, () -> "No fill"));
    }

    /**
     * Shows nothing here, unlike the SDK, which displays a loaded ad.
     */
    public void showAd() {
    }
}
