package wallpapers;

import android.view.View;

import app.network.ApiClient;

/**
 * A helper class for {@link CategoryFragment}
 */
public final class RetryClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public RetryClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flipper goes back to its initial child before the request. The current page is
        // requested: the button shows only after a failed full load, which onStart() started at page 0.
        fragment.viewFlipper.setDisplayedChild(CategoryFragment.initialFlag);
        // make the HTTP request again on click
        ApiClient.getApiService().getCategories(fragment.page).enqueue(new CategoriesCallback(fragment));
    }
}
