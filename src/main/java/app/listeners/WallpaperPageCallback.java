/*
 * Handles a follow-up page of wallpapers requested by the pagination listener. A successful page
 * is appended to the activity's list, and the adapter gets a new list copied from it and redraws.
 * The last item's flag decides whether paging stops. An error response or a failure steps the page
 * number back, so the same page is requested next time.
 */
package app.listeners;

import android.view.View;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;
import com.dranorex.anime.world.wallpapers.model.Wallp;

import app.ui.adapter.WallpaperAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperPageCallback implements Callback<List<Wallp>> {

    public final ListWallpActivity activity;

    public WallpaperPageCallback(ListWallpActivity listWallpActivity) {
        this.activity = listWallpActivity;
    }

    @Override
    public final void onResponse(Call<List<Wallp>> call, Response<List<Wallp>> response) {
        List<Wallp> body;
        if (response.isSuccessful() && (body = response.body()) != null) {
            activity.wallpapers.addAll(body);
            WallpaperAdapter adapter = activity.wallpapersAdapter;
            ArrayList arrayList = activity.wallpapers;
            // A fresh list replaces the adapter's old one, so the adapter holds its own copy of
            // all loaded items.
            adapter.wallpapers = new ArrayList<>();
            adapter.wallpapers.addAll(arrayList);
            adapter.notifyDataSetChanged();
            if (!body.isEmpty()) {
                // Empty pages leave isLastPage unchanged; a page whose final item reports
                // getIsLast true ends paging.
                activity.isLastPage = body.get(body.size() - 1).getIsLast();
            }
        } else {
            activity.page--;
        }
        // The progress bar is always hidden and loading cleared, so paging can continue.
        activity.progressBar.setVisibility(View.GONE);
        activity.isLoading = false;
    }

    @Override
    public final void onFailure(Call<List<Wallp>> call, Throwable throwable) {
        ListWallpActivity listWallpActivity = activity;
        listWallpActivity.progressBar.setVisibility(View.GONE);
        listWallpActivity.isLoading = false;
        listWallpActivity.page--;
    }

}
