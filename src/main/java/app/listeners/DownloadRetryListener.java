package app.listeners;

import android.content.DialogInterface;

public final class DownloadRetryListener implements DialogInterface.OnClickListener {

    public final RewardedVideoCallback owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Same checks as the video path in AdShowClickListener; until the reload finishes,
        // rewardedVideoAd is null and this click does nothing.
        if (this.owner.activity.appConfig != null && !this.owner.activity.appConfig.getVideoId().isEmpty() && this.owner.activity.rewardedVideoAd != null) {
            this.owner.activity.rewardedVideoAd.show(this.owner.activity, new f3.a_2(this.owner.activity));
        }
    }

    public DownloadRetryListener(RewardedVideoCallback rewardedVideoCallback) {
        this.owner = rewardedVideoCallback;
    }
}
