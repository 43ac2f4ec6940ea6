/*
 * Dialog button handler that opens the system app-details settings page, built from the activity's
 * own package name.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

public final class VideoSettingsClickListener implements DialogInterface.OnClickListener {
	public final VideoActivity activity;
	public VideoSettingsClickListener(VideoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		Context context = this.activity;
		// opens this app's system settings page
		Intent intent = new Intent();
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		// The package URI scheme selects which app's details page the settings screen shows.
		intent.setData(Uri.fromParts("package", context.getPackageName(), null));
		context.startActivity(intent);
	}
}
