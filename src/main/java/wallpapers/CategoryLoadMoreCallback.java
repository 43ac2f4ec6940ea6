/*
 * Handles a next-page category response started by CategoryScrollListener. Failure or a bad
 * response undoes the page increment; success appends the body to fragment.categories, hands the
 * adapter a fresh copy of the whole list, and reads isLastPage from the last item. Both paths hide
 * the progress bar and clear loadingMore.
 */
package wallpapers;

import android.view.View;

import com.dranorex.anime.world.wallpapers.model.Category;

import app.ui.adapter.CategoryAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class for {@link CategoryFragment}
 */
public final class CategoryLoadMoreCallback implements Callback<List<Category>> {
    public final CategoryFragment fragment;

    public CategoryLoadMoreCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingMore = false;
        // Restores the page loadMoreItems raised, so a failed page 3 sets page back to 2 and the
        // next load asks for 3 again.
        fragment.page--;
    }

    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            fragment.page--;
        } else {
            fragment.categories.addAll(response.body());
            CategoryAdapter adapter = fragment.adapter;
            ArrayList<Category> newCategories = new ArrayList<>();
            adapter.categories = newCategories;
            newCategories.addAll(fragment.categories);
            adapter.notifyDataSetChanged();
            // the last item tells whether this was the last page
            int lastPosition = response.body().size() - 1;
            fragment.isLastPage = response.body().get(lastPosition).getIsLast();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingMore = false;
    }
}
