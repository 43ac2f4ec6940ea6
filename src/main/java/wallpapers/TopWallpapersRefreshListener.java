/*
 * Click handler that shows the initial flipper child and requests the current feed and page again,
 * sending the result to TopWallpapersCallback.
 */
package wallpapers;

import android.view.View;

import app.network.ApiClient;

public final class TopWallpapersRefreshListener implements View.OnClickListener {
    public final TopWallpapersFragment fragment;

    public TopWallpapersRefreshListener(TopWallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewFlipper.setDisplayedChild(TopWallpapersFragment.initialFlag);
        ApiClient.getApiService().getCategoryWallpapers(fragment.feed, fragment.page).enqueue(new TopWallpapersCallback(fragment));
    }
}
