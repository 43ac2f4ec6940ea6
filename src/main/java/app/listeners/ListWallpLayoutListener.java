/*
 * Span-size lookup for the wallpaper grid that keeps the list activity, so it can reach that
 * activity's wallpaper adapter when spans are queried.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;

public final class ListWallpLayoutListener extends GridLayoutManager.SpanSizeLookup {
    public final ListWallpActivity activity;

    public ListWallpLayoutListener(ListWallpActivity listWallpActivity) {
        this.activity = listWallpActivity;
    }

    @Override
    public final void getSpanSize() {
        this.activity.wallpapersAdapter.getClass();
    }
}
