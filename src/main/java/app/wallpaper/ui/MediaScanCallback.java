package app.wallpaper.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Completion callback for the scan started in DownloadTask; results are ignored.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished
    }
}
