package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

/**
 * Gives the tab at each position its title from the activity's tabTitles.
 */
public final class MainTabListener implements com.google.android.material.tabs.d_2.b_2 {

    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }
}
