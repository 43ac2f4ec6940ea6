/*
 * Ad load callback for the set-wallpaper screen. A loaded rewarded interstitial is stored on the
 * activity and given a VideoFailureCallback built from this callback. A load failure is ignored
 * and leaves the field unchanged.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class SetWallpaperCallback extends AdLoadCallback {
	public final SetWallpaperActivity activity;
	public SetWallpaperCallback(SetWallpaperActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
	}
	@Override
	public final void onAdLoaded(Object rewardedAd) {
		SetWallpaperActivity setWallpaperActivity = this.activity;
		// The ad arrives as Object, so it is cast before being stored.
		RewardedInterstitialAd rewardedAdLoaded = (RewardedInterstitialAd) rewardedAd;
		setWallpaperActivity.rewardedInterstitialAd = rewardedAdLoaded;
		rewardedAdLoaded.setFullScreenContentCallback(new VideoFailureCallback(this));
	}
}
