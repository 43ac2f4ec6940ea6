/*
 * Supplies EndlessScrollListener with CategoryFragment's loadingMore and isLastPage flags and,
 * from loadMoreItems, requests the next category page.
 */
package wallpapers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.network.ApiClient;
import app.wallpaper.ui.EndlessScrollListener;

/**
 * A helper class for {@link CategoryFragment}
 */
public final class CategoryScrollListener extends EndlessScrollListener {

    public final CategoryFragment fragment;

    public CategoryScrollListener(CategoryFragment fragment, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        this.fragment = fragment;
    }

    /**
     * Returns fragment.isLastPage, which CategoryLoadMoreCallback sets from the last item of each
     * page.
     */
    @Override
    public final boolean isLastPage() {
        return fragment.isLastPage;
    }

    @Override
    public final boolean isLoading() {
        return fragment.loadingMore;
    }

    @Override
    public final void loadMoreItems() {
        // loadingMore and page change before the request, so from page 0 the call asks for page 1
        // and isLoading() returns true until CategoryLoadMoreCallback clears it.
        fragment.loadingMore = true;
        fragment.page++;
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getCategories(fragment.page).enqueue(new CategoryLoadMoreCallback(fragment));
    }
}
