/*
 * Dialog button handler that sends the user to the system application-details screen for this app,
 * built from the activity's own package name.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {

    public final SetWallpaperActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Open this app's system settings page
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts yields a URI of the form package:<name>, which tells the settings screen
        // which app to show.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }

    public AppSettingsClickListener(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
