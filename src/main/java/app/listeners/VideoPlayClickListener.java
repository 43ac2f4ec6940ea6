/*
 * Starts the video download flow. Below API 30 it first requests write-storage permission when
 * missing and stops there. Otherwise it shows the ad dialog if a rewarded ad is stored, or
 * downloads directly.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class VideoPlayClickListener implements View.OnClickListener {
	public final VideoActivity activity;
	public VideoPlayClickListener(VideoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		int sdkInt = Build.VERSION.SDK_INT;
		VideoActivity activity = this.activity;
		if (sdkInt < 30) {
			// 0 is PackageManager.PERMISSION_GRANTED; request code 1 tags this request in the
			// permission result.
			if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
				ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
				return;
			}
		}
		if (activity.rewardedInterstitialAd != null) {
			activity.adDialog.show();
		} else {
			activity.startDownload();
		}
	}
}
