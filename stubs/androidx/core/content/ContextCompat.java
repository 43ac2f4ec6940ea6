// Stand-in for AndroidX's ContextCompat permission check.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    /** Whether the permission is granted (0) or not (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
