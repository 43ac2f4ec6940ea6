package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ListWallpReadyListener implements OnInitializationCompleteListener {

    /**
     * Only reads a constant, so this has no effect.
     */
    @Override
    public final void onInitializationComplete() {
        int page = ListWallpActivity.INITIAL_PAGE;
    }

}
