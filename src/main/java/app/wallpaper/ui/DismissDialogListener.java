/*
 * Click listener that dismisses the dialog it holds; ImageDownloader attaches it to the rating
 * dialog's close button.
 */
package app.wallpaper.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
