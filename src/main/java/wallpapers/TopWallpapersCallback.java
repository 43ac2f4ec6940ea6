/*
 * Handles a first-page response for TopWallpapersFragment, started by onStart() or the refresh
 * button. Failure, an unsuccessful response or a null body shows flipper child 2. Otherwise the
 * body replaces fragment.wallpapers and sets isLastPage from its last item when there is one; a
 * non-empty list shows child 1 through a new or refilled adapter, while an empty one sets the
 * title text and shows child 3.
 */
package wallpapers;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.model.Wallp;

import app.ui.adapter.WallpaperAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class TopWallpapersCallback implements Callback<List<Wallp>> {
    public final TopWallpapersFragment fragment;

    public TopWallpapersCallback(TopWallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(
            Call<List<Wallp>> call,
            Response<List<Wallp>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            fragment.viewFlipper.setDisplayedChild(2);
            return;
        }

        // The list is replaced, not appended to, so earlier pages are dropped.
        fragment.wallpapers = new ArrayList<>();
        fragment.wallpapers.addAll(response.body());
        // Checked first so an empty body never reads index -1; isLastPage then keeps its old value.
        // With 20 items, index 19 is read.
        if (!response.body().isEmpty()) {
            // the last item tells whether this was the last page
            int lastPosition = response.body().size() - 1;
            fragment.isLastPage = response.body().get(lastPosition).getIsLast();
        }

        if (fragment.wallpapers.size() != 0) {
            ArrayList wallpapers = fragment.wallpapers;
            fragment.viewFlipper.setDisplayedChild(1);
            if (fragment.adapter == null) {
                fragment.adapter = new WallpaperAdapter("Live Wall", wallpapers, fragment.requireContext());
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                // An existing adapter keeps its own list object, which is cleared and refilled
                // here.
                fragment.adapter.wallpapers.clear();
                fragment.adapter.wallpapers.addAll(wallpapers);
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            fragment.titleText.setText(R.string.title_Favorite);
            fragment.viewFlipper.setDisplayedChild(3);
        }
    }

    @Override
    public void onFailure(Call<List<Wallp>> call, Throwable t) {
        fragment.viewFlipper.setDisplayedChild(2);
    }
}
