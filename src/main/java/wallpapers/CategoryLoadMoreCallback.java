package wallpapers;

import android.view.View;

import com.dranorex.anime.world.wallpapers.model.Category;

import app.ui.adapter.CategoryAdapter;

import hb.b_2;
import hb.d_2;
import hb.d0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class for {@link CategoryFragment}
 */
public final class CategoryLoadMoreCallback implements d_2<List<Category>> {
    public final CategoryFragment fragment;

    public CategoryLoadMoreCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<List<Category>> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingMore = false;
        // Undoes the increment from loadMoreItems, so the same page is requested next time.
        fragment.page--;
    }

    @Override
    public void b(b_2<List<Category>> call, d0_2<List<Category>> response) {
        if (!response.a() || response.b == null) {
            fragment.page--;
        } else {
            // Requires fragment.categories to be set, which CategoriesCallback does on its first
            // success.
            fragment.categories.addAll(response.b);
            CategoryAdapter adapter = fragment.adapter;
            ArrayList<Category> newCategories = new ArrayList<>();
            // The adapter gets a fresh list holding every category loaded so far, replacing its
            // old one.
            adapter.categories = newCategories;
            newCategories.addAll(fragment.categories);
            adapter.f();
            // the last item tells whether this was the last page
            int lastPosition = response.b.size() - 1;
            fragment.hasMore = response.b.get(lastPosition).getIsLast();
        }
        // Runs on both branches, so the progress bar hides and loadingMore resets whether or not
        // the body was usable.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingMore = false;
    }
}
