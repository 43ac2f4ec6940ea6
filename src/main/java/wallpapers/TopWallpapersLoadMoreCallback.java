package wallpapers;

import android.view.View;

import com.dranorex.anime.world.wallpapers.model.Wallp;

import hb.b_2;
import hb.d_2;
import hb.d0_2;

import java.util.List;

public final class TopWallpapersLoadMoreCallback implements d_2<List<Wallp>> {
    public final TopWallpapersFragment fragment;

    public TopWallpapersLoadMoreCallback(TopWallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<List<Wallp>> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        // Undoes the increment from loadMoreItems, so the same page is requested next time.
        fragment.page--;
    }

    @Override
    public void b(b_2<List<Wallp>> call, d0_2<List<Wallp>> response) {
        if (!response.a() || response.b == null) {
            fragment.page--;
        } else {
            fragment.wallpapers.addAll(response.b);
            // Only notifies the adapter. The new items show only while the adapter holds the same
            // list as fragment.wallpapers.
            fragment.adapter.f();
            // the last item tells whether this was the last page
            int lastPosition = response.b.size() - 1;
            fragment.hasMore = response.b.get(lastPosition).getIsLast();
        }
        // Runs on both branches, so the progress bar hides and loading resets whether or not the
        // body was usable.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
    }
}
