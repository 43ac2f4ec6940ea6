// Stand-in for AndroidX's ActivityCompat permission request.
package a0;

import android.app.Activity;

public final class b_2 {
    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
