/*
 * Handles a first-page category response by writing straight into CategoryFragment's fields.
 * Failure, an unsuccessful response or a null body shows flipper child 2. Success puts the body in
 * a new categories list, shows child 1, and either creates the adapter on its own copy or refills
 * the existing adapter's list.
 */
package wallpapers;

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
public final class CategoriesCallback implements Callback<List<Category>> {
    public final CategoryFragment fragment;

    public CategoriesCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {
        fragment.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void onResponse(
            Call<List<Category>> call,
            Response<List<Category>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            fragment.viewFlipper.setDisplayedChild(2);
            return;
        }

        // The list is replaced, not appended to, so a retry or restart drops pages loaded earlier.
        fragment.categories = new ArrayList<>();
        fragment.categories.addAll(response.body());
        List<Category> categories = fragment.categories;

        fragment.viewFlipper.setDisplayedChild(1);
        if (fragment.adapter == null) {
            // The adapter gets a separate copy, so later additions to fragment.categories reach it
            // only when copied over again.
            ArrayList<Category> newCategories = new ArrayList<>();
            newCategories.addAll(categories);
            fragment.adapter = new CategoryAdapter(fragment.requireContext(), newCategories);
            fragment.recyclerView.setAdapter(fragment.adapter);
        } else {
            // An existing adapter is refilled in place, then notifyDataSetChanged() is called.
            fragment.adapter.categories.clear();
            fragment.adapter.categories.addAll(categories);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
