// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt): initialising is ready at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Initialises the ads SDK and tells the listener it is ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called at once here; the real SDK calls the listener back asynchronously, once it is
        // initialised.
        listener.onInitializationComplete();
    }
}
