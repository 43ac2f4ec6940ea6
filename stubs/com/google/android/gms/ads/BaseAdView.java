// Stand-in for Google Mobile Ads' BaseAdView (an ad service, not rebuilt): a loaded banner is a plain view of its size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner: with a unit id and a size it shows as a plain view of that size. */
    public void loadAd(AdRequest request) {
        // This stub quietly returns when the unit id or size is missing; the real SDK sends a
        // network request and reports the result asynchronously.
        if (adUnitId == null || adUnitId.isEmpty() || adSize == null || destroyed) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The banner here is a plain colored view added at once, unlike the real banner, which is
        // fetched over the network.
        View banner = new View(getContext());
        banner.setBackgroundColor(Color.rgb(255, 193, 7));
        addView(banner, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        loaded = true;
    }

    public void destroy() {
        removeAllViews();
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
