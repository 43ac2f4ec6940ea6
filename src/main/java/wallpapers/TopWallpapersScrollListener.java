/*
 * Supplies EndlessScrollListener with TopWallpapersFragment's loading and isLastPage flags and,
 * from loadMoreItems, requests the next page of the fragment's feed.
 */
package wallpapers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.network.ApiClient;
import app.wallpaper.ui.EndlessScrollListener;

/**
 * A helper class for {@link TopWallpapersFragment}.
 */
public final class TopWallpapersScrollListener extends EndlessScrollListener {

    public final TopWallpapersFragment fragment;

    public TopWallpapersScrollListener(TopWallpapersFragment fragment, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        this.fragment = fragment;
    }

    /**
     * Returns fragment.isLastPage, which the callbacks set from the last item of each page.
     */
    @Override
    public final boolean isLastPage() {
        return fragment.isLastPage;
    }

    @Override
    public final boolean isLoading() {
        return fragment.loading;
    }

    @Override
    public final void loadMoreItems() {
        // loading and page change before the request, so from page 0 the call asks for page 1;
        // TopWallpapersLoadMoreCallback clears loading and lowers page again on failure.
        fragment.loading = true;
        fragment.page++;
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getCategoryWallpapers(fragment.feed, fragment.page).enqueue(new TopWallpapersLoadMoreCallback(fragment));
    }
}
