package app.listeners;

import android.app.AlertDialog;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.VideoActivity;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import a5.e_2;
import k.d_2;
import s5.a_2;

public final class DownloadFailedAdCallback extends d_2 {
	public final VideoAdLoadCallback owner;
	public DownloadFailedAdCallback(VideoAdLoadCallback owner) {
		this.owner = owner;
	}
	/**
	 * If pendingFlag is set, the download starts. Otherwise a failure dialog offers another ad.
	 */
	@Override
	public final void i() {
		VideoAdLoadCallback owner = this.owner;
		VideoActivity videoActivity = owner.activity;
		if (!videoActivity.pendingFlag) {
			// The dialog is skipped while the activity is finishing, but the reload below still
			// runs.
			if (!videoActivity.isFinishing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(videoActivity);
				AlertDialog.Builder alertDialogBuilder = builder;
				builder.setIcon(R.drawable.ic_failed);
				alertDialogBuilder.setTitle(videoActivity.getString(R.string.download_failed));
				alertDialogBuilder.setMessage(videoActivity.getString(R.string.watch_video_download));
				alertDialogBuilder.setNegativeButton(R.string.close, null);
				alertDialogBuilder.setPositiveButton(videoActivity.getString(R.string.btn_down), new DownloadFailedDialogListener(this));
				alertDialogBuilder.create().show();
			}
			// load the next rewarded ad for another attempt
			AppConfig appConfig = videoActivity.appConfig;
			// A null config or an empty ad id skips loading. The new load's callback replaces
			// rewardedInterstitialAd.
			if (appConfig != null && !appConfig.getRewardedInterstitialAd().isEmpty()) {
				String ad = videoActivity.appConfig.getRewardedInterstitialAd();
				e_2.a_2 adRequestBuilder = new e_2.a_2();
				e_2 adRequest = new e_2(adRequestBuilder);
				a_2.b(videoActivity, ad, adRequest, new VideoAdLoadCallback(videoActivity));
			}
		} else {
			videoActivity.startDownload();
		}
	}
	@Override
	public final void l() {
	}
	@Override
	public final void n() {
	}
}
