/*
 * Downloads an image and saves it to the public DCIM folder while a progress bar shows.
 * downloadImage shows the progress dialog kept in RatingDialogUtil and sends a Retrofit request.
 * DownloadCallback hands a successful body to DownloadTask, which streams it to disk and publishes
 * percent progress. On completion, the task counts successful downloads in the "apprater"
 * preferences and shows either the rating prompt or a success or failure alert. The progress
 * dialog and the preference keys "downloadCount" and "dontshowagain" are shared with the rating
 * listeners and helpers.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.dranorex.anime.world.wallpapers.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import app.network.ApiClient;

import okhttp3.ResponseBody;

public final class ImageDownloader {
    /**
     * Held weakly so this object does not keep the context alive; once it is collected,
     * downloadImage does nothing.
     */
    public final WeakReference<Context> contextRef;

    public ImageDownloader(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public final void downloadImage(@NonNull Activity activity, String imageUrl, String fileName) {
        Context context = contextRef.get();
        if (context == null) {
            // No dialog is shown and no request is sent when the context is gone.
            return;
        }
        String msg = context.getString(R.string.downloading_image);

        if (!activity.isFinishing()) {
            // The dialog is reused while it exists; dismissProgress sets the field to null, so the
            // next download builds a new one. If the activity is finishing, the request still goes
            // out without a dialog.
            if (RatingDialogUtil.progressDialog == null) {
                RatingDialogUtil.progressDialog = new ProgressDialog(activity);
            }
            RatingDialogUtil.progressDialog.setMessage(msg);
            RatingDialogUtil.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            RatingDialogUtil.progressDialog.setCancelable(false);
            // A maximum of 100 matches the percent values that DownloadTask publishes.
            RatingDialogUtil.progressDialog.setMax(100);
            RatingDialogUtil.progressDialog.setProgress(0);
            RatingDialogUtil.progressDialog.show();
        }

        Call<ResponseBody> call = ApiClient.getApiService().fetchUrl(imageUrl);
        // Retrofit runs the request off the calling thread and reports the outcome to
        // DownloadCallback.
        call.enqueue(new DownloadCallback(activity, context, fileName));
    }

    /**
     * Writes one response body to DCIM/<fileName>.jpg. It reports progress to the shared dialog,
     * then picks the dialog or alert to show on the UI thread.
     */
    public static final class DownloadTask extends AsyncTask<ResponseBody, Integer, Boolean> {

        public final Activity activity;
        public final Context context;
        public final SharedPreferences prefs;
        /**
         * Uses the same "apprater" store that RatingDialogUtil.openStorePage writes. This editor
         * is also handed to the rating dialog's listeners.
         */
        public final SharedPreferences.Editor prefsEditor;
        public final String fileName;

        public DownloadTask(@NonNull Activity activity, Context context, String fileName) {
            this.activity = activity;
            this.context = context;
            this.fileName = fileName;
            prefs = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
        }

        @Override
        public final Boolean doInBackground(ResponseBody... params) {

            InputStream input = null;
            FileOutputStream output = null;

            try {
                // Only the first body passed to execute is read.
                ResponseBody responseBody = params[0];
                input = responseBody.byteStream();

                byte[] buffer = new byte[4096];
                long fileSize = responseBody.contentLength();
                long total = 0;
                int count;

                // The extension is always .jpg whatever the content, and an existing file with
                // that name is overwritten.
                File outputFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + File.separator + fileName + ".jpg");
                output = new FileOutputStream(outputFile);

                while ((count = input.read(buffer)) != -1) {
                    total += count;

                    output.write(buffer, 0, count);

                    // Percent of the reported size, e.g. 2048 of 8192 bytes gives 25; -1 when the
                    // server reports no size.
                    int progress = fileSize > 0 ? (int) ((total * 100) / fileSize) : -1;
                    publishProgress(progress);
                }

                String[] path = {outputFile.getAbsolutePath()};
                // Asks the media scanner to index the saved file so gallery apps can list it;
                // MediaScanCallback ignores the result.
                MediaScannerConnection.scanFile(context, path, null, new MediaScanCallback());
                output.flush();
                return true;

            } catch (IOException e) {
                // Any read or write error returns false, which leads to the save_error alert.
                return false;
            } finally {
                // Streams are closed on every path. A failure to close is only printed and leaves
                // the result unchanged.
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = values[0];
            // Updates are dropped once the dialog is gone or the activity is finishing. Without a
            // reported size the bar runs as indeterminate.
            if (RatingDialogUtil.progressDialog != null && RatingDialogUtil.progressDialog.isShowing() && !activity.isFinishing()) {
                RatingDialogUtil.progressDialog.setIndeterminate(progress < 0);
                RatingDialogUtil.progressDialog.setProgress(progress);
            }
        }

        @Override
        public final void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            String title;
            String message;
            int icon;
            if (result) {
                int downloadCount = prefs.getInt("downloadCount", 0);
                prefsEditor.putInt("downloadCount", ++downloadCount);
                // The count rises only for downloads that were saved.
                prefsEditor.apply();

                // The progress dialog is closed before either the rating dialog or the alert
                // appears.
                RatingDialogUtil.dismissProgress(activity);
                // From the second download on, the rating dialog is shown instead of the success alert
                if (!prefs.getBoolean("dontshowagain", false) && prefs.getInt("downloadCount", 0) >= 2
                        && !activity.isFinishing()) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.alert_dialog_rate_app);

                    final ImageButton btnClose = dialog.findViewById(R.id.btnClose);
                    final Button btnRateNow = dialog.findViewById(R.id.btnSend);
                    final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);

                    btnClose.setOnClickListener(new DismissDialogListener(dialog));
                    // The send button starts faded and disabled; RatingChangeListener enables it
                    // once a rating is picked.
                    btnRateNow.setAlpha(.2f);
                    btnRateNow.setEnabled(false);

                    btnRateNow.setOnClickListener(new RateNowListener(activity, prefsEditor, dialog));
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(activity, prefsEditor, dialog, btnRateNow));

                    // Not cancelable, so only the close button, the send button or a five-star
                    // rating closes it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // Full width with a transparent window background and bottom gravity, so the
                    // layout's own shape sits along the screen's lower edge.
                    dialog.getWindow().setAttributes(params);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                    // Returning here skips the success alert, so a download shows either the
                    // rating dialog or the alert, never both.
                    return;
                }
                icon = R.drawable.ic_check;
                title = activity.getString(R.string.download_successful);
                message = activity.getString(R.string.download_successfully_desc);
            } else {
                RatingDialogUtil.dismissProgress(activity);
                icon = R.drawable.ic_failed;
                // Failure to write the file uses save_error, which differs from the download_error
                // alert used for network or HTTP failures.
                title = context.getString(R.string.save_error);
                message = context.getString(R.string.save_error_desc);
            }
            RatingDialogUtil.showAlert(activity, title, message, icon);
        }
    }

    /**
     * Bridges the Retrofit response to DownloadTask, or shows the download_error alert.
     */
    private static final class DownloadCallback implements Callback<ResponseBody> {
        private final Context context;
        private final Activity activity;
        private final String fileName;

        DownloadCallback(Activity activity, Context context, String fileName) {
            this.activity = activity;
            this.context = context;
            this.fileName = fileName;
        }

        // Called with the server's response
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            // Only a response passing response.isSuccessful() with a non-null body is saved.
            if (response.isSuccessful() && response.body() != null) {
                // A new task is needed for each response because an AsyncTask runs only once.
                new DownloadTask(activity, context, fileName).execute(response.body());
            } else {
                // A non-success status or an empty body ends here with the progress dialog closed.
                RatingDialogUtil.dismissProgress(activity);
                RatingDialogUtil.showAlert(activity, context.getString(R.string.download_error),
                        context.getString(R.string.download_error_desc), R.drawable.ic_failed);
            }
        }

        // Called when the request fails
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            RatingDialogUtil.dismissProgress(activity);
            RatingDialogUtil.showAlert(activity, context.getString(R.string.download_error),
                    context.getString(R.string.download_error_desc), R.drawable.ic_failed);
        }
    }
}
