package reward;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

/**
 * Marks VideoActivity's reward as earned, so the ad's dismissal saves the video.
 */
public final class RewardListener implements a5.n {
    public final VideoActivity activity;

    public RewardListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d() {
        activity.pendingFlag = true;
    }
}
