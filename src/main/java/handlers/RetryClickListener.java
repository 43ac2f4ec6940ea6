/*
 * Retry handler for the wallpaper list screen: it returns the flipper to its first child and asks
 * the backend for the current page again.
 */
package handlers;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;

import app.listeners.ListWallpLoadCallback;
import app.network.ApiClient;

/**
 * The list screen's refresh button (kind 1): back to the loading page, and the current page
 * requested again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final ListWallpActivity activity;

    public RetryClickListener(int kind, ListWallpActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ListWallpActivity activity = this.activity;
        // Switching first puts the first child up before the request is sent.
        activity.viewFlipper.setDisplayedChild(0);
        // Uses the activity's current url and page unchanged, so the same page is fetched again,
        // not the next one. Each attempt gets its own new callback.
        ApiClient.getApiService().getCategoryWallpapers(activity.url, activity.page).enqueue(new ListWallpLoadCallback(activity));
    }
}
