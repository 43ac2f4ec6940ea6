/*
 * Sets VideoActivity's rewardEarned flag when the rewarded ad reports an earned reward; acting on
 * that flag is left to the activity.
 */
package reward;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Marks VideoActivity's reward as earned, so the ad's dismissal saves the video.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final VideoActivity activity;

    public RewardListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserEarnedReward() {
        // The flag is only ever set to true here and never cleared.
        activity.rewardEarned = true;
    }
}
