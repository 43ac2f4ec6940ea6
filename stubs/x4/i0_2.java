// Stand-in for ExoPlayer's Util: the device's API level and description.
package x4;

import android.os.Build;

public final class i0_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;
}
