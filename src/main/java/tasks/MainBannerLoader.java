/*
 * When run, builds MainActivity's banner through AdBannerFactory in adViewContainer, sized with
 * the window manager and using the configured banner id, and stores it in adView.
 */
package tasks;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import app.wallpaper.ui.AdBannerFactory;

/**
 * Posted on the main screen's ad container: kind 1 builds its banner and keeps it in adView.
 */
public final class MainBannerLoader implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainBannerLoader(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // Each run overwrites adView with the factory's result, whatever it held before.
        activity.adView = AdBannerFactory.createBannerAd(activity, activity.adViewContainer, activity.getWindowManager(), activity.appConfig.getBannerId());
    }
}
