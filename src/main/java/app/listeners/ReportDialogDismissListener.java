/*
 * Click handler that closes the activity's reportDialog without sending anything, leaving any
 * reason text already stored in imageName unchanged.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

public final class ReportDialogDismissListener implements View.OnClickListener {

    public final SetWallpaperActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.reportDialog.dismiss();
    }

    public ReportDialogDismissListener(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
