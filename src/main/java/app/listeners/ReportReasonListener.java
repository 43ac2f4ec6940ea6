/*
 * Radio-group listener for the report dialog. Any checked change enables the given button. The
 * chosen reason is appended to the activity's reportDescription and stored in imageName, which
 * SendReportEmailListener sends as the email body.
 */
package app.listeners;

import android.widget.Button;
import android.widget.RadioGroup;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

public final class ReportReasonListener implements RadioGroup.OnCheckedChangeListener {

    public final SetWallpaperActivity activity;
    public final Button button;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The button is enabled even for ids not matched below, and those ids keep the earlier
        // imageName.
        this.button.setEnabled(true);
        switch (id) {
            case R.id.radio2:
                // For a reportDescription X the result is X 'Offensive'. The text is rebuilt from
                // reportDescription on each change, so switching choices never piles up reasons.
                this.activity.imageName = activity.reportDescription + " 'Offensive'";
                return;
            case R.id.radio3:
                this.activity.imageName = activity.reportDescription + " 'Not of Public Interest'";
                return;
            case R.id.radio4:
                this.activity.imageName = activity.reportDescription + " 'Bad Quality'";
                return;
            case R.id.radio5:
                this.activity.imageName = activity.reportDescription + " 'Soumis a droits d'auteur (Copyrighted)'";
                return;
            default:
                return;
        }
    }

    public ReportReasonListener(SetWallpaperActivity setWallpaperActivity, Button button) {
        this.activity = setWallpaperActivity;
        this.button = button;
    }
}
