/*
 * Click handler for the video screen's back control; it routes the tap through the activity's
 * onBackPressed, so it behaves like the system back action.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

public final class VideoBackClickListener implements View.OnClickListener {
	public final VideoActivity activity;
	public VideoBackClickListener(VideoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		VideoActivity videoActivity = this.activity;
		videoActivity.onBackPressed();
	}
}
