/*
 * Runnable that carries four untyped arguments plus a kind code and, when run, casts them back to
 * the types one of two calls needs. Kind 0 builds an ly from a Context, an AdFormat and the
 * request's a field, then passes the callback to b; every other kind calls w on the second
 * argument with 0 and the other three.
 */
package ads;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.eo2;
import com.google.android.gms.internal.ads.fo2;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.pn2;
import com.google.android.gms.internal.ads.un2;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class BannerLoadTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // A null AdRequest is passed on as null instead of being dereferenced, so kind 0
                // accepts a missing request.
                new ly(
                                (Context) first,
                                (AdFormat) second,
                                ((AdRequest) third) == null ? null : ((AdRequest) third).a)
                        .b((QueryInfoGenerationCallback) fourth);
                return;
            default:
                ((fo2) second).w(
                        0,
                        ((eo2) first).a,
                        (pn2) third,
                        (un2) fourth);
        }
    }

    /**
     * Each slot must hold the type its branch casts to, or run() throws ClassCastException when
     * the task runs.
     */
    public BannerLoadTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
