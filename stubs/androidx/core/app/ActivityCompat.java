// Stand-in for AndroidX's ActivityCompat permission request.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
