/*
 * Click handler for the ad-choice dialog. It closes the dialog, then follows one of two paths set
 * by the videoAd flag given at construction. The video path plays the rewarded video with
 * WallpaperRewardListener. The other path shows a held rewarded interstitial, or else starts the
 * download and may show a plain interstitial.
 */
package app.listeners;

import android.view.View;

import app.wallpaper.ui.AdBannerFactory;

import reward.WallpaperRewardListener;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

public final class AdShowClickListener implements View.OnClickListener {
    public final SetWallpaperActivity activity;
    /**
     * Chooses the branch in onClick: true selects the rewarded-video path.
     */
    public final boolean videoAd;

    @Override
    public final void onClick(View view) {
        this.activity.adDialog.dismiss();
        if (this.videoAd) {
            // With no config, an empty video id or no loaded video, the click only closes the
            // dialog.
            if (!(this.activity.appConfig == null || this.activity.appConfig.getVideoId().isEmpty() || activity.rewardedVideoAd == null)) {
                this.activity.rewardedVideoAd.show(this.activity, new WallpaperRewardListener(this.activity));
                return;
            }
            return;
        }
        if (this.activity.rewardedInterstitialAd != null) {
            this.activity.rewardedInterstitialAd.show(this.activity, new AdClosedCallback(this.activity));
        } else {
            // The download starts before the interstitial is shown, so it runs whether or not an
            // ad appears.
            this.activity.startDownload();
            if (!(this.activity.appConfig == null || this.activity.appConfig.getInterstitialId().isEmpty() || AdBannerFactory.interstitialAd == null)) {
                AdBannerFactory.interstitialAd.show(this.activity);
            }
        }
    }

    public AdShowClickListener(SetWallpaperActivity setWallpaperActivity, boolean z) {
        this.activity = setWallpaperActivity;
        this.videoAd = z;
    }
}
