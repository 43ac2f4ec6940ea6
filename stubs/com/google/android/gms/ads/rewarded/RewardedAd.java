// Stand-in for Google Mobile Ads' RewardedAd (an ad service, not rebuilt): loads for any unit id; showing runs its callbacks in order.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;
    /** Whether the user watches the ad to its end and so earns its reward. */
    public boolean watchedToEnd = true;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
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

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, then the reward when watched to the end, then dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (watchedToEnd && rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
