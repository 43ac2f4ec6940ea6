/*
 * Handles the watch-ad button on the video screen's ad dialog by closing the dialog and showing
 * the activity's rewarded ad.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

import reward.RewardListener;

/**
 * Click listener for its owner's button by kind: 1 is VideoActivity's ad dialog "watch ad"
 * button, which dismisses the dialog and shows the loaded rewarded ad.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoActivity activity;

    public WatchAdClickListener(int kind, VideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind makes the click do nothing.
        if (kind == 1) {
            activity.adDialog.dismiss();
            // Each click builds a fresh RewardListener bound to this activity.
            activity.rewardedInterstitialAd.show(activity, new RewardListener(activity));
        }
    }
}
