/*
 * Reacts to the video screen's rewarded interstitial closing. When the reward was earned, the
 * download starts. Otherwise a failure dialog is shown and a fresh ad is requested. It reaches the
 * activity through the VideoAdLoadCallback that attached it. The new request gets its own
 * VideoAdLoadCallback, which attaches a new instance of this class, so each loaded ad is handled
 * the same way.
 */
package app.listeners;

import android.app.AlertDialog;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.VideoActivity;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class DownloadFailedAdCallback extends FullScreenContentCallback {
	/**
	 * The load callback that registered this listener; its activity field is the only route to the
	 * screen.
	 */
	public final VideoAdLoadCallback owner;
	public DownloadFailedAdCallback(VideoAdLoadCallback owner) {
		this.owner = owner;
	}
	/**
	 * If rewardEarned is set, the download starts. Otherwise a failure dialog offers another ad.
	 */
	@Override
	public final void onAdDismissedFullScreenContent() {
		VideoAdLoadCallback owner = this.owner;
		VideoActivity videoActivity = owner.activity;
		if (!videoActivity.rewardEarned) {
			// The dialog is skipped when the activity is finishing, but the ad reload below still
			// runs.
			if (!videoActivity.isFinishing()) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(videoActivity);
				alertDialogBuilder.setIcon(R.drawable.ic_failed);
				alertDialogBuilder.setTitle(videoActivity.getString(R.string.download_failed));
				alertDialogBuilder.setMessage(videoActivity.getString(R.string.watch_video_download));
				alertDialogBuilder.setNegativeButton(R.string.close, null);
				alertDialogBuilder.setPositiveButton(videoActivity.getString(R.string.btn_down), new DownloadFailedDialogListener(this));
				alertDialogBuilder.create().show();
			}
			// load the next rewarded ad for another attempt
			AppConfig appConfig = videoActivity.appConfig;
			if (appConfig != null && !appConfig.getRewardedInterstitialAd().isEmpty()) {
				String ad = videoActivity.appConfig.getRewardedInterstitialAd();
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
				AdRequest adRequest = new AdRequest(adRequestBuilder);
				RewardedInterstitialAd.load(videoActivity, ad, adRequest, new VideoAdLoadCallback(videoActivity));
			}
		} else {
			videoActivity.startDownload();
		}
	}
	@Override
	public final void onAdImpression() {
	}
	@Override
	public final void onAdShowedFullScreenContent() {
	}
}
