/*
 * Swaps the search screen's result list into its RecyclerView on the UI thread, reaching the
 * activity through the watcher it was made for.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SearchActivity;

import app.ui.adapter.CategoryAdapter;

/**
 * Run on the UI thread after a search (kind 3): shows the search results in the grid, through an
 * adapter made on first use and given the new list after.
 */
public final class SearchResultsRunnable implements Runnable {
    public final int kind;
    public final SearchTextWatcher watcher;

    public SearchResultsRunnable(int kind, SearchTextWatcher watcher) {
        this.kind = kind;
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        // The watcher carries the activity, so this runnable holds no activity reference of its
        // own.
        SearchActivity activity = this.watcher.activity;
        if (activity.categoryAdapter == null) {
            activity.categoryAdapter = new CategoryAdapter(activity, activity.searchResults);
            activity.recyclerView.setAdapter(activity.categoryAdapter);
        } else {
            // Only the reference is replaced, so from here on the adapter and the activity point
            // at the same results object.
            activity.categoryAdapter.categories = activity.searchResults;
            activity.categoryAdapter.notifyDataSetChanged();
        }
    }
}
