// Stand-in for AndroidX's ContextCompat permission check.
package b0;

import android.content.Context;

public final class a_2 {
    /** Whether the permission is granted (0) or not (-1). */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
