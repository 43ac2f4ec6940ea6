/*
 * Close button handler for the video screen's ad dialog: it dismisses adDialog and never shows the
 * rewarded ad.
 */
package dialogs;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

/**
 * The ad dialog's close button: dismisses the dialog.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final VideoActivity activity;

    public CloseDialogListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adDialog.dismiss();
    }
}
