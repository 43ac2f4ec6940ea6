/*
 * On click, requests the search categories from the API service and hands the asynchronous result
 * to a CategoryLoadCallback bound to the search activity; each click enqueues another request.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.SearchActivity;

import app.network.ApiClient;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        ApiClient.getApiService().getSearchCategories().enqueue(new CategoryLoadCallback(searchActivity));
    }
}
