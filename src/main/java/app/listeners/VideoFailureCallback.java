/*
 * Full-screen callback whose dismissal handler checks the activity's isAdLoaded flag, which
 * AdClosedCallback sets when a reward is earned. If the flag is set it starts the download.
 * Otherwise it shows a failure dialog whose positive button, AdPromptListener, tries again. The
 * activity is reached through the SetWallpaperCallback passed in.
 */
package app.listeners;

import android.app.AlertDialog;

import com.dranorex.anime.world.wallpapers.R;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class VideoFailureCallback extends FullScreenContentCallback {

    public final SetWallpaperCallback holder;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // A false flag means no reward was recorded for the ad just closed.
        if (!this.holder.activity.isAdLoaded) {
            // The dialog is skipped while the activity is finishing, so closing the screen mid-ad
            // shows nothing.
            if (!this.holder.activity.isFinishing()) {
                new AlertDialog.Builder(this.holder.activity).setIcon(R.drawable.ic_failed).setTitle(R.string.failed).setMessage(this.holder.activity.getString(R.string.watch_video_download)).setNegativeButton(R.string.close, null).setPositiveButton(this.holder.activity.getString(R.string.btn_make_it), new AdPromptListener(this)).create().show();
            }
            return;
        }
        this.holder.activity.startDownload();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public VideoFailureCallback(SetWallpaperCallback setWallpaperCallback) {
        this.holder = setWallpaperCallback;
    }
}
