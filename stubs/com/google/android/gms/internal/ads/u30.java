// Stand-in for an internal of Google Mobile Ads: holds the shared ad configuration.
package com.google.android.gms.internal.ads;

public final class u30 {
    public static final aq1 b = new aq1();
}
