// Stand-in for an internal of Google Mobile Ads: the ad configuration AdBannerFactory reads.
package com.google.android.gms.internal.ads;

public final class aq1 {
}
