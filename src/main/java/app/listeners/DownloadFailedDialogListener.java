/*
 * Handles the retry button of the failed-download dialog. It shows the activity's current rewarded
 * ad with a RewardListener, or starts the download directly when no ad is stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import reward.RewardListener;

public final class DownloadFailedDialogListener implements DialogInterface.OnClickListener {
	public final DownloadFailedAdCallback owner;
	public DownloadFailedDialogListener(DownloadFailedAdCallback owner) {
		this.owner = owner;
	}
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		VideoActivity activity = owner.owner.activity;
		RewardedInterstitialAd rewardedAd = activity.rewardedInterstitialAd;
		// Without a stored ad the reward step is skipped and the download begins at once.
		if (rewardedAd != null) {
			RewardListener rewardListener = new RewardListener(activity);
			rewardedAd.show(activity, rewardListener);
		} else {
			activity.startDownload();
		}
	}
}
