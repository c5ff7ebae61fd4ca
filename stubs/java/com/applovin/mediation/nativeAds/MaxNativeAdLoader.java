// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): only the members the app calls.
// No ad is ever filled: every load ends in onNativeAdLoadFailed.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFailed(adUnitId, () -> "No fill"));
    }

    /**
     * Frees nothing here, unlike the SDK, which destroys the given ad.
     */
    public void destroy(MaxAd ad) {
    }
}
