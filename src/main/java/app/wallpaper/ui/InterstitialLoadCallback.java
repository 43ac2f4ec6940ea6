package app.wallpaper.ui;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Every load result is published through the shared static field AdBannerFactory.interstitialAd.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {

    // Keeps the loaded interstitial for later use
    @Override
    public void onAdLoaded(Object interstitialAd) {
        AdBannerFactory.interstitialAd = (InterstitialAd) interstitialAd;
    }

    // Loading failed, so no interstitial is available
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdBannerFactory.interstitialAd = null;
    }
}
