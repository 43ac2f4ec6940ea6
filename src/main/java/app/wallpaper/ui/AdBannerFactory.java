/*
 * Builds an adaptive-width banner ad. The AdView becomes the only child of the given container, is
 * sized from the screen's width and height in dp, and starts loading before it is returned. The
 * class also holds the app's single interstitial slot, which InterstitialLoadCallback fills when
 * an ad loads and clears when loading fails.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.aq1;
import com.google.android.gms.internal.ads.u30;

public final class AdBannerFactory {
    /**
     * Static and shared across the app; null until an interstitial loads, and null again after a
     * load fails.
     */
    public static InterstitialAd interstitialAd;
    @NonNull
    public static AdView createBannerAd(@NonNull AppCompatActivity activity, FrameLayout container,
                                        WindowManager wm, String adUnitId) {
        AdView bannerAd = new AdView(activity);
        bannerAd.setAdUnitId(adUnitId);

        // Clearing the container first stops a repeat call from stacking banners in it.
        container.removeAllViews();
        container.addView(bannerAd);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp, truncated: 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.BANNER;
        aq1 adConfig = u30.b;
        Context context = activity.getApplicationContext();
        context = (context != null ? activity.getApplicationContext() : activity);
        Resources resources;
        DisplayMetrics displayMetrics;
        // The value -1 marks that no screen height in dp could be read.
        int height = -1;
        if ((resources = context.getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            height = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }
        // Without a screen height, the preset AdSize.INVALID is used.
        if (height == -1) adSize = AdSize.INVALID;
        else {
            // Banner height follows the width, capped at 15% of the screen height and at least 50
            int maxAdHeight = Math.min(90, Math.round(0.15f * height));
            int adSizeHeight;
            // Each width band either scales a standard banner shape or uses a fixed height. For
            // example, 411 dp falls in the last band and gets round(411 / 320 * 50) = 64.
            if (adWidth > 655) {
                adSizeHeight = Math.round((adWidth / 728f) * 90);
            } else if (adWidth > 632) {
                adSizeHeight = 81;
            } else if (adWidth > 526) {
                adSizeHeight = Math.round((adWidth / 468f) * 60);
            } else if (adWidth > 432) {
                adSizeHeight = 68;
            } else {
                adSizeHeight = Math.round((adWidth / 320f) * 50);
            }
            // The floor of 50 wins over the cap. A screen 300 dp tall caps the banner at 45, yet
            // it still gets 50; with an 891 dp height the cap is 90 and 64 stays.
            int finalHeight = Math.max(Math.min(adSizeHeight, maxAdHeight), 50);
            adSize = new AdSize(adWidth, finalHeight);
        }
        adSize.d = true;
        bannerAd.setAdSize(adSize);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // A plain request starts loading at once, so the caller gets a view that is already
        // attached and loading.
        bannerAd.loadAd(adRequest);

        return bannerAd;
    }
}
