package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import initialization.ReadyListener;

public final class MainReadyListener implements ReadyListener {

    /**
     * Only reads a constant, so this has no effect.
     */
    @Override
    public final void onReady() {
        int flag = MainActivity.flagNone;
    }

}
