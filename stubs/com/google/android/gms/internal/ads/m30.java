// Stand-in for the ads SDK's settings holder: h is the loaded settings (null until loaded), guarded by a.
package com.google.android.gms.internal.ads;

public final class m30 {
    public final Object a = new Object();
    public cl h;
}
