/*
 * Handles a next-page wallpaper response started by TopWallpapersScrollListener. Failure or a bad
 * response takes page back by one, so the same page is asked for next time; success appends the
 * body to fragment.wallpapers, tells the adapter to redraw, and reads isLastPage from the last
 * item. Both paths hide the progress bar and clear loading.
 */
package wallpapers;

import android.view.View;

import com.dranorex.anime.world.wallpapers.model.Wallp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class TopWallpapersLoadMoreCallback implements Callback<List<Wallp>> {
    public final TopWallpapersFragment fragment;

    public TopWallpapersLoadMoreCallback(TopWallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<Wallp>> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        fragment.page--;
    }

    @Override
    public void onResponse(Call<List<Wallp>> call, Response<List<Wallp>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            fragment.page--;
        } else {
            fragment.wallpapers.addAll(response.body());
            fragment.adapter.notifyDataSetChanged();
            // the last item tells whether this was the last page
            int lastPosition = response.body().size() - 1;
            fragment.isLastPage = response.body().get(lastPosition).getIsLast();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
    }
}
