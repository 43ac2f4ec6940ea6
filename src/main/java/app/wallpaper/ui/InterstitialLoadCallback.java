package app.wallpaper.ui;

import a5.k_2;

/**
 * Every load result is published through the shared static field AdBannerFactory.interstitialAd.
 */
public final class InterstitialLoadCallback extends k5.b_2 {

    // Keeps the loaded interstitial for later use
    @Override
    public void m(Object interstitialAd) {
        AdBannerFactory.interstitialAd = (k5.a_2) interstitialAd;
    }

    // Loading failed, so no interstitial is available
    @Override
    public void j(k_2 loadAdError) {
        AdBannerFactory.interstitialAd = null;
    }
}
