package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

import k5.b_2;
import a5.k_2;
import s5.a_2;

public final class VideoAdLoadCallback extends b_2 {
	public final VideoActivity activity;
	public VideoAdLoadCallback(VideoActivity activity) {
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
		VideoActivity videoActivity = this.activity;
		a_2 rewardedAdLoaded = (a_2) rewardedAd;
		videoActivity.rewardedInterstitialAd = rewardedAdLoaded;
		// The dismissal callback decides between starting the download and offering a retry.
		rewardedAdLoaded.c(new DownloadFailedAdCallback(this));
	}
}
