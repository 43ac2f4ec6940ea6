// Stand-in for Google Mobile Ads' AdFormat.
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * This stub has only BANNER, whereas the real enum lists other formats too.
     */
    BANNER
}
