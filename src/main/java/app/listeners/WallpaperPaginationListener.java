/*
 * Scroll listener that loads further wallpaper pages for the list activity. Both state checks read
 * activity fields that WallpaperPageCallback clears or rolls back when a request completes.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;

import app.network.ApiClient;
import app.wallpaper.ui.EndlessScrollListener;

public final class WallpaperPaginationListener extends EndlessScrollListener {
    public final ListWallpActivity activity;

    public WallpaperPaginationListener(ListWallpActivity listWallpActivity, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        activity = listWallpActivity;
    }

    @Override
    public final boolean isLastPage() {
        return activity.isLastPage;
    }

    @Override
    public final boolean isLoading() {
        return activity.isLoading;
    }

    @Override
    public final void loadMoreItems() {
        activity.isLoading = true;
        // The page is bumped before the request, for example from 1 to 2; the callback sets it
        // back to 1 if the call fails.
        activity.page++;
        activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getCategoryWallpapers(activity.url, activity.page).enqueue(new WallpaperPageCallback(activity));
    }
}
