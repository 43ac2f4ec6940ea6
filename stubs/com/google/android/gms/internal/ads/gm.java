// Stand-in for the ads SDK's client-side flags: j, with wk.O8, loads banners on the ad executor.
package com.google.android.gms.internal.ads;

public final class gm {
    public static final tk j = new tk(Boolean.FALSE);
}
