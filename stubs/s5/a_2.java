// Stand-in for Google Mobile Ads' RewardedInterstitialAd (an ad service, not rebuilt): loads for any unit id; showing runs its callbacks in order.
package s5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a5.e_2;
import a5.k_2;
import a5.n;
import k.d_2;
import k5.b_2;

public class a_2 {
    public final String adUnitId;
    public d_2 callback;
    /** Whether the user watches the ad to its end and so earns its reward. */
    public boolean watchedToEnd = true;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad on the main looper: an empty unit id fails with code 1 (invalid request). */
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.j(new k_2(1, "Invalid ad unit id"));
            } else {
                loadCallback.m(new a_2(adUnitId));
            }
        });
    }

    /** Sets the full-screen callback. */
    public void c(d_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, then the reward when watched to the end, then dismissed. */
    public void d(Activity activity, n rewardListener) {
        if (callback != null) {
            callback.n();
            callback.l();
        }
        if (watchedToEnd && rewardListener != null) {
            rewardListener.d();
        }
        if (callback != null) {
            callback.i();
        }
    }
}
