// Stand-in for the ads SDK's flag list: the flags the timing log, the event queue and the banner loader read.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class wk {
    /** Whether ll's timing log also joins event names per parent time. */
    public static final tk y1 = new tk(Boolean.TRUE);
    /** How often ll1 hands its events on, in milliseconds. */
    public static final tk p7 = new tk(1000);
    /** How many events ll1 holds. */
    public static final tk q7 = new tk(100);
    /** With gm.j, loads banners on the ad executor. */
    public static final tk O8 = new tk(Boolean.FALSE);

    /** Readies the flags for the context; these hold their values already, so nothing is read. */
    public static void a(Context context) {
    }
}
