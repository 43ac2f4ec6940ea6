/*
 * Send-button handler of the report dialog. It closes the dialog, then opens a mailto link
 * addressed to the app's email string. The subject is Report content and the body is the reason
 * text stored in imageName. If no app can handle the link, an alert says so.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

import app.wallpaper.ui.RatingDialogUtil;

public final class SendReportEmailListener implements View.OnClickListener {

    public final SetWallpaperActivity activity;

    @Override
    public final void onClick(View view) {
        SetWallpaperActivity setWallpaperActivity = this.activity;
        setWallpaperActivity.reportDialog.dismiss();
        // If no app handles mailto, an alert says so.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Subject and body are URI-encoded, so a space in imageName becomes %20 and an
            // apostrophe %27, keeping the query string intact.
            intent.setData(Uri.parse("mailto:" + setWallpaperActivity.getString(R.string.email) + "?&subject=" + Uri.encode("Report content") + "&body=" + Uri.encode(setWallpaperActivity.imageName)));
            setWallpaperActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RatingDialogUtil.showAlert(setWallpaperActivity, setWallpaperActivity.getString(R.string.failed),
                    setWallpaperActivity.getString(R.string.no_email_app), R.drawable.ic_failed);
        }
    }

    public SendReportEmailListener(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }
}
