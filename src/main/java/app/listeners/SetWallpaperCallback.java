package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

import adloading.AbstractCallback;
import ads.LoadAdError;
import rewarded.RewardedAd;

/**
 * Stores a loaded rewarded ad on the wallpaper activity.
 */
public final class SetWallpaperCallback extends AbstractCallback {
	public final SetWallpaperActivity activity;
	public SetWallpaperCallback(SetWallpaperActivity activity) {
		this.activity = activity;
	}
	/**
	 * A failed load is ignored and the previous ad field is left as it was.
	 */
	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
	}
	@Override
	public final void onAdLoaded(Object rewardedAd) {
		SetWallpaperActivity setWallpaperActivity = this.activity;
		RewardedAd rewardedAdLoaded = (RewardedAd) rewardedAd;
		setWallpaperActivity.rewardedInterstitialAd = rewardedAdLoaded;
		// Attaches the full-screen callback before the ad is ever shown.
		rewardedAdLoaded.setFullScreenContentCallback(new VideoFailureCallback(this));
	}
}
