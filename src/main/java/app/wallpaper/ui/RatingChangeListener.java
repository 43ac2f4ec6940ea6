/*
 * Rating-bar listener for the rating dialog. It stores each new rating in
 * RatingDialogUtil.userRating for RateNowListener to read, and it unfades and enables the send
 * button. This happens for any change, whether or not the user made it.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Activity activity;
    public final SharedPreferences.Editor prefsEditor;
    public final Dialog dialog;
    public final Button submitButton;

    public RatingChangeListener(Activity activity, SharedPreferences.Editor prefsEditor, Dialog dialog, Button submitButton) {
        this.activity = activity;
        this.prefsEditor = prefsEditor;
        this.dialog = dialog;
        this.submitButton = submitButton;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialogUtil.userRating = rating;
        // A full five stars opens the store at once, stops future prompts and closes the dialog
        // without waiting for the send button. Ratings below five only enable the button.
        if (rating == 5) {
            RatingDialogUtil.openStorePage(activity);
            prefsEditor.putBoolean("dontshowagain", true);
            prefsEditor.apply();
            dialog.dismiss();
        }
        submitButton.setAlpha(1.0f);
        submitButton.setEnabled(true);
    }
}
