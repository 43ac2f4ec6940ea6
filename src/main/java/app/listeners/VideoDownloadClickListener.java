/*
 * On click, shows a loading dialog and passes the file.mp4 path in the app's external files folder
 * to copyAndScan. If that throws IOException, the activity is marked as a live wallpaper and the
 * wallpaper's image URL is fetched by a DownloadCallback into the same path.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.DownloadCallback;
import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

import app.network.ApiClient;
import strings.StringUtils;

import java.io.File;
import java.io.IOException;

public final class VideoDownloadClickListener implements View.OnClickListener {
	public final VideoActivity activity;
	public VideoDownloadClickListener(VideoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		VideoActivity activity = this.activity;
		if (!activity.isFinishing()) {
			String string = activity.getString(R.string.loading);
			// The progress dialog is created once and reused on later clicks.
			if (activity.progressDialog == null) {
				activity.progressDialog = new ProgressDialog(activity);
			}
			activity.progressDialog.setMessage(string);
			activity.progressDialog.show();
		}
		try {
			activity.copyAndScan(activity.getExternalFilesDir(null) + File.separator + "file.mp4", false);
		} catch (IOException e) {
			activity.isLiveWallpaper = true;
			String filePath = StringUtils.concat(new StringBuilder().append(activity.getExternalFilesDir(null)), File.separator, "file.mp4");
			ApiClient.getApiService().fetchUrl(activity.wallpaper.getImage()).enqueue(new DownloadCallback(activity, filePath));
			e.printStackTrace();
		}
	}
}
