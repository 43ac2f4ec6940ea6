/*
 * Full-screen callback that VideoAdLoadCallback2 attaches to each loaded rewarded video. On
 * dismissal it clears the spent ad and checks the activity's rewardEarned flag. When the flag is
 * set it saves the wallpaper. When it is not, it requests a new video and offers a retry dialog
 * whose button, DownloadRetryListener, shows that video. A failed show only clears the ad
 * reference.
 */
package app.listeners;

import android.app.AlertDialog;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedVideoCallback extends FullScreenContentCallback {

    public final SetWallpaperActivity activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared first so the retry button sees no ad until the replacement has loaded.
        this.activity.rewardedVideoAd = null;
        // While rewardEarned is false the wallpaper is not saved; a new video is requested and a
        // retry is offered instead.
        if (!this.activity.rewardEarned) {
            // Load a fresh rewarded video for another attempt
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            // The new ad arrives asynchronously through VideoAdLoadCallback2, which attaches a
            // fresh instance of this callback; appConfig must be non-null here.
            RewardedAd.load(this.activity, this.activity.appConfig.getVideoId(), adRequest, new VideoAdLoadCallback2(this.activity));
            // Skips the dialog while the activity is finishing, since it has no live window to
            // show it in.
            if (!this.activity.isFinishing()) {
                new AlertDialog.Builder(this.activity).setIcon(R.drawable.ic_failed).setTitle(this.activity.getString(R.string.download_failed)).setMessage(R.string.watch_video_download).setNegativeButton(R.string.close, null).setPositiveButton(this.activity.getString(R.string.btn_down), new DownloadRetryListener(this)).create().show();
            }
            return;
        }
        this.activity.saveWallpaper();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        this.activity.rewardedVideoAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    public RewardedVideoCallback(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
