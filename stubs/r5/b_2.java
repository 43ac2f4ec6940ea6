// Stand-in for Google Mobile Ads' RewardedAd (an ad service, not rebuilt): as the rewarded interstitial.
package r5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a5.e_2;
import a5.k_2;

public class b_2 extends s5.a_2 {

    public b_2(String adUnitId) {
        super(adUnitId);
    }

    /** Loads an ad on the main looper: an empty unit id fails with code 1 (invalid request). */
    public static void b(Context context, String adUnitId, e_2 request, k5.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.j(new k_2(1, "Invalid ad unit id"));
            } else {
                loadCallback.m(new b_2(adUnitId));
            }
        });
    }
}
