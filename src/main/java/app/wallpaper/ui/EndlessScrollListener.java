/*
 * Scroll listener for paged lists. On every scroll event it compares the visible range with the
 * item count and asks the subclass for more items once the last item is on screen. The subclass
 * reports loading and last-page state, and either one blocks the request.
 */
package app.wallpaper.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }
    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (!isLoading() && !isLastPage()) {
            // With 20 items, the first visible item at 14 and 6 children, 14 + 6 reaches 20, so a
            // load starts. A negative first position (no visible item) never triggers a load.
            // Since every scroll event repeats this check, isLoading must turn true as soon as
            // loadMoreItems runs.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }
    public abstract void loadMoreItems();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
