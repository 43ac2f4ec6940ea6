// Stand-in for the ads SDK's listener that a BannerLoadTask of another kind passes on.
package com.google.android.gms.internal.ads;

public interface un2 {
}
