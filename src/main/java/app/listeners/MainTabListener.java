package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

/**
 * Only stores the activity. No methods are overridden here.
 */
public final class MainTabListener implements com.google.android.material.tabs.d_2.b_2 {

    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
