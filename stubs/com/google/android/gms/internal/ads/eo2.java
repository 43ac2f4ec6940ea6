// Stand-in for the ads SDK's holder whose a a BannerLoadTask of another kind passes on.
package com.google.android.gms.internal.ads;

public class eo2 {
    public Object a;
}
