// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt): initialising is ready at once.
package com.google.android.gms.ads;

import android.content.Context;

import initialization.ReadyListener;

public final class MobileAds {
    /** Initialises the ads SDK and tells the listener it is ready. */
    public static void a(Context context, ReadyListener listener) {
        listener.onReady();
    }
}
