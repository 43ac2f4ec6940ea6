// Stand-in for Google Mobile Ads' RewardedAd (an ad service, not rebuilt): as the rewarded interstitial.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Unlike the real RewardedAd, which is its own class, this stub extends RewardedInterstitialAd and
 * so shares its show.
 */
public class RewardedAd extends RewardedInterstitialAd {

    public RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an ad on the main looper: an empty unit id fails with code 1 (invalid request). */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                loadCallback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }
}
