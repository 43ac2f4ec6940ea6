/*
 * When run, builds SetWallpaperActivity's banner through AdBannerFactory from its ad container,
 * window manager and configured banner id, and stores the result in adView.
 */
package tasks;

import com.dranorex.anime.world.wallpapers.activity.SetWallpaperActivity;

import app.wallpaper.ui.AdBannerFactory;

/**
 * Posted on the wallpaper screen's ad container: kind 2 builds its banner and keeps it in
 * adView.
 */
public final class BannerLoader implements Runnable {
    public final int kind;
    public final SetWallpaperActivity activity;

    public BannerLoader(int kind, SetWallpaperActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SetWallpaperActivity activity = this.activity;
        // Each run overwrites adView with what the factory returns, dropping the reference to any
        // earlier banner.
        activity.adView = AdBannerFactory.createBannerAd(activity, activity.adContainer, activity.getWindowManager(), activity.appConfig.getBannerId());
    }
}
