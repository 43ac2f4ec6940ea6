/*
 * Click listener for the rating dialog's send button. It opens the store page only when the rating
 * stored by RatingChangeListener is at least four, so 3.5 does not. In every case it marks the
 * prompt never to show again and closes the dialog.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public final class RateNowListener implements View.OnClickListener {
    public final Activity activity;
    public final SharedPreferences.Editor prefsEditor;
    public final Dialog dialog;

    public RateNowListener(Activity activity, SharedPreferences.Editor prefsEditor, Dialog dialog) {
        this.activity = activity;
        this.prefsEditor = prefsEditor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only ratings of four stars or more lead to the store page
        if (RatingDialogUtil.userRating >= 4) {
            RatingDialogUtil.openStorePage(activity);
        }
        prefsEditor.putBoolean("dontshowagain", true);
        prefsEditor.apply();
        dialog.dismiss();
    }
}
