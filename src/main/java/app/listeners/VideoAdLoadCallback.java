package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

import adloading.AbstractCallback;
import ads.LoadAdError;
import rewarded.RewardedAd;

public final class VideoAdLoadCallback extends AbstractCallback {
	public final VideoActivity activity;
	public VideoAdLoadCallback(VideoActivity activity) {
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
		VideoActivity videoActivity = this.activity;
		RewardedAd rewardedAdLoaded = (RewardedAd) rewardedAd;
		videoActivity.rewardedInterstitialAd = rewardedAdLoaded;
		// The dismissal callback decides between starting the download and offering a retry.
		rewardedAdLoaded.setFullScreenContentCallback(new DownloadFailedAdCallback(this));
	}
}
