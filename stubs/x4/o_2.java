// Stand-in for ExoPlayer's Log.
package x4;

import android.util.Log;

public final class o_2 {
    /** Logs an error. */
    public static void c(String tag, String message, Throwable throwable) {
        // Always logged here, unlike ExoPlayer's Log, which honours its set log level.
        Log.e(tag, message, throwable);
    }
}
