// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt): loads for any unit id, shows at once.
package k5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a5.e_2;
import a5.k_2;

public class a_2 {
    public final String adUnitId;
    public boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial on the main looper: an empty unit id fails with code 1 (invalid request). */
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.j(new k_2(1, "Invalid ad unit id"));
            } else {
                callback.m(new a_2(adUnitId));
            }
        });
    }

    /** Shows the interstitial. */
    public void e(Activity activity) {
        shown = true;
    }
}
