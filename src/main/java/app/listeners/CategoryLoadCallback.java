package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SearchActivity;
import com.dranorex.anime.world.wallpapers.model.Category;
import com.dranorex.anime.world.wallpapers.model.DaoSession;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the category download for the search screen by swapping the flipper view and refreshing
 * the local cache.
 */
public final class CategoryLoadCallback implements Callback<List<Category>> {

    public final SearchActivity activity;

    @Override
    public final void onFailure(Call<List<Category>> call, Throwable throwable) {
        this.activity.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public final void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        // Only a successful response with a body changes the cache and the stored version;
        // otherwise they stay as they were and the flipper shows the error page.
        if (response.isSuccessful() && response.body() != null) {
            this.activity.categories = new ArrayList<>();
            this.activity.categories.addAll(response.body());
            // Replace the cached categories with the downloaded ones
            DaoSession daoSession = this.activity.repository.daoSession;
            // Delete before insert, so the cache holds exactly the downloaded set with no stale or
            // duplicate rows.
            daoSession.getCategoryDao().deleteAll();
            daoSession.getCategoryDao().insertInTx(this.activity.categories);
            // The version is saved only after the cache is rewritten.
            this.activity.versionPrefsEditor.putInt("anime_version", this.activity.appConfig.getVersion());
            this.activity.versionPrefsEditor.commit();
            this.activity.viewFlipper.setDisplayedChild(1);
        } else {
            this.activity.viewFlipper.setDisplayedChild(2);
        }
    }

    public CategoryLoadCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
