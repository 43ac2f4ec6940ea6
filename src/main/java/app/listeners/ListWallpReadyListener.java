package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;

import initialization.ReadyListener;

public final class ListWallpReadyListener implements ReadyListener {

    /**
     * Only reads a constant, so this has no effect.
     */
    @Override
    public final void onReady() {
        int page = ListWallpActivity.INITIAL_PAGE;
    }

}
