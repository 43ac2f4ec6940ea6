// Stand-in for the ads SDK's parameters that a BannerLoadTask of another kind passes on.
package com.google.android.gms.internal.ads;

public interface pn2 {
}
