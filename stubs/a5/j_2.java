// Stand-in for Google Mobile Ads' BaseAdView (an ad service, not rebuilt): a loaded banner is a plain view of its size.
package a5;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner: with a unit id and a size it shows as a plain view of that size. */
    public void b(e_2 request) {
        if (adUnitId == null || adUnitId.isEmpty() || adSize == null || destroyed) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        View banner = new View(getContext());
        banner.setBackgroundColor(Color.rgb(255, 193, 7));
        addView(banner, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        loaded = true;
    }

    /** Destroys the banner. */
    public void a() {
        removeAllViews();
        destroyed = true;
    }

    /** Pauses the banner. */
    public void c() {
        paused = true;
    }

    /** Resumes the banner. */
    public void d() {
        paused = false;
    }
}
