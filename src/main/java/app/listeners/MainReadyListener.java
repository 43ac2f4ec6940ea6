package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainReadyListener implements OnInitializationCompleteListener {

    /**
     * Only reads a constant, so this has no effect.
     */
    @Override
    public final void onInitializationComplete() {
        int flag = MainActivity.flagNone;
    }

}
