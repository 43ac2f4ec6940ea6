/*
 * Listener for the rewarded interstitial: when the user earns the reward it sets the activity's
 * isAdLoaded flag and drops the spent ad, so later clicks take the direct download path.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class AdClosedCallback implements OnUserEarnedRewardListener {

    public final SetWallpaperActivity activity;

    @Override
    public final void onUserEarnedReward() {
        this.activity.isAdLoaded = true;
        this.activity.rewardedInterstitialAd = null;
    }

    public AdClosedCallback(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
