/*
 * When run, builds ListWallpActivity's banner through AdBannerFactory from the activity's ad
 * container, window manager and configured banner id, and stores it in adView.
 */
package tasks;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;

import app.wallpaper.ui.AdBannerFactory;

/**
 * Posted on the list screen's ad container: kind 1 builds its banner and keeps it in adView.
 */
public final class BannerLoadRunnable implements Runnable {
    public final int kind;
    public final ListWallpActivity activity;

    public BannerLoadRunnable(int kind, ListWallpActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ListWallpActivity activity = this.activity;
        // Replaces any earlier adView; ListWallpActivityTest expects an empty banner id to leave
        // it null and the container empty.
        activity.adView = AdBannerFactory.createBannerAd(activity, activity.adContainer, activity.getWindowManager(), activity.appConfig.getBannerId());
    }
}
