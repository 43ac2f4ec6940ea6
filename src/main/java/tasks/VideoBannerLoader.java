/*
 * When run with kind 1, builds VideoActivity's banner in adContainer with the configured banner
 * id, sized through the window manager, and stores it in bannerAd.
 */
package tasks;

import app.wallpaper.ui.AdBannerFactory;

import com.dranorex.anime.world.wallpapers.activity.VideoActivity;

/**
 * Runs its owner's step for kind: 1 builds VideoActivity's banner in its ad container and keeps it
 * in bannerAd.
 */
public final class VideoBannerLoader implements Runnable {
    public final VideoActivity activity;
    public final int kind;

    public VideoBannerLoader(VideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind runs nothing, leaving bannerAd unchanged.
        if (kind == 1) {
            activity.bannerAd = AdBannerFactory.createBannerAd(activity, activity.adContainer,
                    activity.getWindowManager(), activity.appConfig.getBannerId());
        }
    }
}
