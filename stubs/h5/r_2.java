// Stand-in for the ads SDK's client holder: d is the one instance, c its flag registry.
package h5;

import com.google.android.gms.internal.ads.uk;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final uk c = new uk();
}
