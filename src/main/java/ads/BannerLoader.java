/*
 * Calls wk.a with the context first, then reads two Boolean flags to choose between queuing a
 * kind-0 BannerLoadTask on r30.b and making the same ly call at once on the calling thread. Both
 * paths use AdFormat.BANNER.
 */
package ads;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.wk;

import h5.r_2;
import h5.v2_2;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Starts loading with the banner format, on a background executor when the flags allow it.
 */
public final class BannerLoader  {

    public final v2_2 client;

    public static void loadBanner(Context context,
                                  AdRequest request,
                                  QueryInfoGenerationCallback callback) {

        AdFormat size = AdFormat.BANNER;

        wk.a(context);

        // Both flags must be true; && skips the second lookup when the first is false.
        boolean forceSimpleBanner =
                ((Boolean) gm.j.d())
                        && ((Boolean) r_2.d.c.a(wk.O8));

        if (forceSimpleBanner) {
            r30.b.execute(new BannerLoadTask(context, size, request, callback, 0));
        } else {
            // Here request must be non-null because its a field is read directly, while the task
            // path passes a null request through.
            new ly(context, size, request.a).b(callback);
        }
    }

    public BannerLoader(v2_2 client) {
        this.client = client;
    }
}
