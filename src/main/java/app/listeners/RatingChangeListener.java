package app.listeners;

import android.widget.Button;
import android.widget.RatingBar;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import app.wallpaper.ui.RatingDialogUtil;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	public final MainActivity activity;
	public final Button button;
	public RatingChangeListener(MainActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	/**
	 * The rating is kept on the activity. Only 5 stars opens the store page, saves dontshowagain
	 * and closes the dialog.
	 */
	@Override
	public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
		MainActivity mainActivity = this.activity;
		mainActivity.rating = f;
		if (f == 5.0f) {
			RatingDialogUtil.openStorePage(mainActivity);
			mainActivity.prefsEditor.putBoolean("dontshowagain", true);
			mainActivity.prefsEditor.apply();
			mainActivity.rateDialog.dismiss();
		}
		// Any rating change makes the button fully opaque and enabled.
		button.setAlpha(1.0f);
		button.setEnabled(true);
	}
}
