/*
 * Sets SetWallpaperActivity's rewardEarned flag when the rewarded ad reports the user earned it;
 * what the flag allows is decided by the activity.
 */
package reward;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * The rewarded video's reward listener: the reward earned lets the download go ahead once the ad
 * is dismissed.
 */
public final class WallpaperRewardListener implements OnUserEarnedRewardListener {
    public final SetWallpaperActivity activity;

    public WallpaperRewardListener(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserEarnedReward() {
        // Only sets the flag to true; nothing here clears it, so it stays set until the activity
        // itself resets it.
        this.activity.rewardEarned = true;
    }
}
