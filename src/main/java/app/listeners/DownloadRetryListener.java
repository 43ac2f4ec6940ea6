/*
 * Positive-button handler of the retry dialog from RewardedVideoCallback: it replays the rewarded
 * video, reaching the activity through the callback that created it.
 */
package app.listeners;

import android.content.DialogInterface;

import reward.WallpaperRewardListener;

public final class DownloadRetryListener implements DialogInterface.OnClickListener {

    public final RewardedVideoCallback owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // If the replacement video requested on dismissal has not loaded yet, rewardedVideoAd is
        // null and the click does nothing.
        if (this.owner.activity.appConfig != null && !this.owner.activity.appConfig.getVideoId().isEmpty() && this.owner.activity.rewardedVideoAd != null) {
            this.owner.activity.rewardedVideoAd.show(this.owner.activity, new WallpaperRewardListener(this.owner.activity));
        }
    }

    public DownloadRetryListener(RewardedVideoCallback rewardedVideoCallback) {
        this.owner = rewardedVideoCallback;
    }
}
