/*
 * Load callback for rewarded video ads: it stores the loaded ad on the activity, or clears the
 * field on failure, and attaches a new RewardedVideoCallback so dismissal of that ad is handled.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class VideoAdLoadCallback2 extends AdLoadCallback {

    public final SetWallpaperActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.rewardedVideoAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The content callback is set at load time, before any show, because it drives saving or
        // retrying after dismissal.
        RewardedAd rewardedAd = (RewardedAd) obj;
        this.activity.rewardedVideoAd = rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new RewardedVideoCallback(this.activity));
        }
    }

    public VideoAdLoadCallback2(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
