/*
 * Handles the send button of the main screen's rating dialog: a high rating opens the store page,
 * and every send sets a preference flag and closes the dialog.
 */
package clicks;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import app.wallpaper.ui.RatingDialogUtil;

/**
 * The rating prompt's send button (kind 1): the store page for a rating of four stars or more,
 * then the prompt is done for good, as RateNowListener does for the download prompt.
 */
public final class RateSendClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public RateSendClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // RatingChangeListener keeps the chosen rating.
        if (activity.rating >= 4) {
            RatingDialogUtil.openStorePage(activity);
        }
        // The flag is written whatever the rating, so even a rating of 1 still ends the prompt.
        activity.prefsEditor.putBoolean("dontshowagain", true);
        activity.prefsEditor.apply();
        activity.rateDialog.dismiss();
    }
}
