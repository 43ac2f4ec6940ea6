/*
 * Static helpers and shared state for the download and rating dialogs. progressDialog is the
 * single progress dialog that ImageDownloader creates and updates. userRating is written by
 * RatingChangeListener and read by RateNowListener.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.dranorex.anime.world.wallpapers.R;

public final class RatingDialogUtil {
    public static ProgressDialog progressDialog;
    public static float userRating;

    // Helper to dismiss progress dialog safely
    public static void dismissProgress(Activity activity) {
        // When the activity is finishing, the dialog is left alone and the field stays set, so the
        // next download reuses it.
        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // Helper to show alert dialog
    public static void showAlert(@NonNull Activity activity, String title, String message, int icon) {
        // Nothing is shown for a finishing activity. The close button has no listener, so it only
        // dismisses the alert.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setIcon(icon)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(activity.getString(R.string.close), null)
                    .create()
                    .show();
        }
    }

    // Helper to open store page
    public static void openStorePage(@NonNull Context context) {
        String packageName = "com.example.anime.world.wallpapers";
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Opening the store always stops further prompts, even when the caller writes the same
        // flag again.
        prefsEditor.putBoolean("dontshowagain", true);
        prefsEditor.apply();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // The market link is limited to the Play Store app. If that app is missing, the
            // ActivityNotFoundException leads to a browser link built from the store_url string
            // plus the package name.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_url) + packageName)));
        }
    }
}
