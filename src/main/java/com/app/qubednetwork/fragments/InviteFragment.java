/*
 * Shows the user's referral code, lets the user copy or share it, and explains the reward terms
 * using values held in Constants. onCreateView fills the views and wires the click handlers; the
 * static IS_INVITE_FRIENDS_CLICK flag is read both there and in onResume, and is reset to false
 * when consumed, so the back icon is revealed once per time the flag is set. createNativeAd loads
 * an AppLovin MAX native ad into nativeAdLayout only when ads are switched on, keeping the last
 * loaded ad so the next load can release it.
 */
package com.app.qubednetwork.fragments;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.app.qubednetwork.R;
import com.app.qubednetwork.activities.ActivitySettings;
import com.app.qubednetwork.databinding.FragmentInviteBinding;
import com.app.qubednetwork.utils.Constants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.util.Locale;

public class InviteFragment extends Fragment {
    FragmentInviteBinding inviteBinding;
    /**
     * Tracks the ad currently shown so the loader can destroy it when a newer ad arrives.
     */
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is inflated without a parent; its root is returned below as the fragment's
        // view.
        inviteBinding = FragmentInviteBinding.inflate(LayoutInflater.from(requireContext()));

        // Copy and share both read the code back from this field rather than from Constants, so
        // they use whatever text the field holds at click time.
        inviteBinding.edtTextUserUrl.setText(Constants.USER_NAME);
        inviteBinding.textCopy.setOnClickListener(view -> copyTextOnClipboard());
        inviteBinding.btnShare.setOnClickListener(view -> startIntentShare());

        // Clearing the flag after showing the icon limits the icon to the visit that set the flag;
        // onResume repeats this check because the fragment can resume without its view being
        // recreated.
        if (Constants.IS_INVITE_FRIENDS_CLICK){
            inviteBinding.backIcon.setVisibility(View.VISIBLE);
            Constants.IS_INVITE_FRIENDS_CLICK = false;

        }
        // Hiding the icon before opening ActivitySettings keeps it hidden on return unless the
        // flag has been set again.
        inviteBinding.backIcon.setOnClickListener(view -> {
            inviteBinding.backIcon.setVisibility(View.GONE);
            startActivity(new Intent(requireContext(), ActivitySettings.class));
        });
        // %s%% prints the value followed by a literal percent sign: with a mining percentage of 5
        // and a sign-up reward of 10, the text ends "receive 5% of their daily Qubed and 10 Qubed
        // on each signup."
        inviteBinding.description.setText(String.format(
                Locale.getDefault(),
                "Each time your referred friend starts "+Constants.END_POINT.getMining()+", you'll receive %s%% of their daily Qubed and %s Qubed on each signup.",
                Constants.OTHER_SETTINGS.getMiningPercentage(),
                Constants.OTHER_SETTINGS.getSignUpReward()
        ));

        SharedPreferences sharedPreferences = inviteBinding.getRoot().getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "");

        // When the saved email matches either of the two constants, the description is replaced by
        // a version without the END_POINT mining text.
        if (Constants._EMAIL_1.equals(email) || Constants._EMAIL_2.equals(email)) {
            inviteBinding.description.setText(String.format(
                    Locale.getDefault(),
                    "Each time your referred friend starts, you'll receive %s%% of their daily Qubed and %s Qubed on each signup.",
                    Constants.OTHER_SETTINGS.getMiningPercentage(),
                    Constants.OTHER_SETTINGS.getSignUpReward()
            ));
        }


        return inviteBinding.getRoot();
    }

    private void startIntentShare() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text contains the code from the field and a Play Store link built from this
        // app's package name.
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                String.format(
                        "Join me on Qubed and start earning rewards! \n\nUse my referral code *%s* to get started. \n\nDownload Qubed Network here: https://play.google.com/store/apps/details?id=%s. \n\nHappy mining!",
                        inviteBinding.edtTextUserUrl.getText().toString(),
                        requireActivity().getApplicationContext().getPackageName()
                )
        );
        sendIntent.setType("text/plain");
        // A null chooser title still shows the system chooser, so the user picks the target app on
        // every share.
        Intent shareIntent =
                Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);
    }

    private void copyTextOnClipboard() {
        String textToCopy = inviteBinding.edtTextUserUrl.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
        // If the clipboard service is unavailable nothing is copied, yet the confirmation below is
        // still shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        PopTip builder = PopTip.build()
                .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                .setMessage("Referral code coped to clipboard.")
                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                .setRadius(20.0F)
                .setMessageTextInfo(new TextInfo()
                        .setBold(true)
                        .setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null))
                );

        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Constants.IS_INVITE_FRIENDS_CLICK){
            inviteBinding.backIcon.setVisibility(View.VISIBLE);
            Constants.IS_INVITE_FRIENDS_CLICK = false;
        }

    }

    void createNativeAd(String id) {

        // Ads load only when ALL_ADS_STATUS is exactly "1"; any other value returns before a
        // loader is created.
        boolean allAd = Constants.ALL_ADS_STATUS.equals("1");
        if (!allAd){
            return;
        }

        nativeAdLoader = new MaxNativeAdLoader(id, requireContext());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);

                }
                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                inviteBinding.nativeAdLayout.removeAllViews();
                // The views cleared just above leave this as the only child, so the layout holds
                // at most one ad view.
                inviteBinding.nativeAdLayout.addView(nativeAdView);

                Log.d("TAG", "onNativeAdLoaded: " );

            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // A failed load is only logged; any ad view already in the layout stays in place.
                Log.d("TAG", "onNativeAdLoadFailed: "+error.getMessage());
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd();
    }
}
