/*
 * View click handler that only dismisses the activity's adDialog, with no ad shown and no download
 * started.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final SetWallpaperActivity activity;

    @Override
    public final void onClick(View view) {
        // Assumes adDialog was set on the activity before this view can be clicked.
        this.activity.adDialog.dismiss();
    }

    public DismissDialogClickListener(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
