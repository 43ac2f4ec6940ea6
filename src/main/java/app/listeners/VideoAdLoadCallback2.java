package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

public final class VideoAdLoadCallback2 extends k5.b_2 {

    public final SetWallpaperActivity activity;

    @Override
    public final void j(a5.k_2 loadAdError) {
        // A failed load clears the field, so every show path treats the video as unavailable.
        this.activity.rewardedVideoAd = null;
    }

    @Override
    public final void m(Object obj) {
        r5.b_2 rewardedAd = (r5.b_2) obj;
        this.activity.rewardedVideoAd = rewardedAd;
        // The callback is attached only to an ad that actually loaded.
        if (rewardedAd != null) {
            rewardedAd.c(new RewardedVideoCallback(this.activity));
        }
    }

    public VideoAdLoadCallback2(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
