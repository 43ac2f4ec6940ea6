/*
 * Click handler that re-reads the video activity's intent extras and then loads the video, so the
 * load uses freshly read extras.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

public final class VideoActionClickListener implements View.OnClickListener {
	public final VideoActivity activity;
	public VideoActionClickListener(VideoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		VideoActivity activity = this.activity;
		activity.readIntentExtras();
		activity.loadVideo();
	}
}
