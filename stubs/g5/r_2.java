// Stand-in for the ads SDK's service holder: A is the one instance, g its settings holder.
package g5;

import com.google.android.gms.internal.ads.m30;

public final class r_2 {
    public static final r_2 A = new r_2();
    public final m30 g = new m30();
}
