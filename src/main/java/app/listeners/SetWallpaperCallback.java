package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

import k5.b_2;
import a5.k_2;
import s5.a_2;

/**
 * Stores a loaded rewarded ad on the wallpaper activity.
 */
public final class SetWallpaperCallback extends b_2 {
	public final SetWallpaperActivity activity;
	public SetWallpaperCallback(SetWallpaperActivity activity) {
		this.activity = activity;
	}
	/**
	 * A failed load is ignored and the previous ad field is left as it was.
	 */
	@Override
	public final void j(k_2 loadAdError) {
	}
	@Override
	public final void m(Object rewardedAd) {
		SetWallpaperActivity setWallpaperActivity = this.activity;
		a_2 rewardedAdLoaded = (a_2) rewardedAd;
		setWallpaperActivity.rewardedInterstitialAd = rewardedAdLoaded;
		// Attaches the full-screen callback before the ad is ever shown.
		rewardedAdLoaded.c(new VideoFailureCallback(this));
	}
}
