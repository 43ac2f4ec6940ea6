/*
 * Handles the first wallpaper list request for the list screen. A failed call, an unsuccessful
 * response or a null body flips the view to child 2. A non-empty list flips it to child 1, appends
 * the items to the activity's list, and then either creates the adapter over that list or refills
 * the existing adapter from it. A successful but empty list changes nothing.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;
import com.dranorex.anime.world.wallpapers.model.Wallp;

import app.ui.adapter.WallpaperAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class ListWallpLoadCallback implements Callback<List<Wallp>> {

    public final ListWallpActivity activity;

    public ListWallpLoadCallback(ListWallpActivity listWallpActivity) {
        this.activity = listWallpActivity;
    }

    @Override
    public final void onFailure(Call<List<Wallp>> call, Throwable throwable) {
        ListWallpActivity listWallpActivity = this.activity;
        listWallpActivity.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public final void onResponse(Call<List<Wallp>> call, Response<List<Wallp>> response) {
        List<Wallp> body;
        ListWallpActivity listWallpActivity;
        if (response.isSuccessful() && (body = response.body()) != null) {
            if (!body.isEmpty()) {
                this.activity.viewFlipper.setDisplayedChild(1);
                // Items are appended, not replaced, so a repeated call adds to whatever the
                // activity already holds.
                this.activity.wallpapers.addAll(body);
                ArrayList arrayList = this.activity.wallpapers;
                WallpaperAdapter wallpaperAdapter = this.activity.wallpapersAdapter;
                if (wallpaperAdapter == null) {
                    listWallpActivity = this.activity;
                    // Created only on the first non-empty result; later results reuse it.
                    WallpaperAdapter wallpaperAdapter2 = new WallpaperAdapter(listWallpActivity.title, arrayList, listWallpActivity);
                    listWallpActivity.wallpapersAdapter = wallpaperAdapter2;
                    listWallpActivity.recyclerView.setAdapter(wallpaperAdapter2);
                } else {
                    // The adapter's list is cleared before copying, so its items match the
                    // activity's list instead of doubling.
                    wallpaperAdapter.wallpapers.clear();
                    this.activity.wallpapersAdapter.wallpapers.addAll(arrayList);
                    this.activity.wallpapersAdapter.notifyDataSetChanged();
                }
            }
        } else {
            listWallpActivity = this.activity;
            listWallpActivity.viewFlipper.setDisplayedChild(2);
        }
    }
}
