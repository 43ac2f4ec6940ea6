package app.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ListWallpReadyListener implements OnInitializationCompleteListener {

    /**
     * Nothing is left to do once the ads SDK is ready.
     */
    @Override
    public final void onInitializationComplete() {
    }

}
