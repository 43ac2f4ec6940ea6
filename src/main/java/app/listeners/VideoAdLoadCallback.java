/*
 * Ad load callback for the video screen. A loaded rewarded interstitial is stored on the activity
 * and gets a DownloadFailedAdCallback pointing back here, which decides after dismissal whether to
 * download. Failed loads are ignored.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class VideoAdLoadCallback extends AdLoadCallback {
	public final VideoActivity activity;
	public VideoAdLoadCallback(VideoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
	}
	@Override
	public final void onAdLoaded(Object rewardedAd) {
		VideoActivity videoActivity = this.activity;
		RewardedInterstitialAd rewardedAdLoaded = (RewardedInterstitialAd) rewardedAd;
		videoActivity.rewardedInterstitialAd = rewardedAdLoaded;
		rewardedAdLoaded.setFullScreenContentCallback(new DownloadFailedAdCallback(this));
	}
}
