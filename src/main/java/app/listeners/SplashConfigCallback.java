/*
 * Completes the splash screen's config request. Whether the call succeeds, returns an error or
 * fails, the activity opens its main intent and finishes. Only a successful, non-null AppConfig is
 * saved first, and it replaces every stored config row.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.SplashActivity;
import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.DaoSession;

import data.AppDatabase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashConfigCallback implements Callback<AppConfig> {

    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
        if (response.isSuccessful()) {
            AppConfig body = response.body();
            if (body != null) {
                AppDatabase appDatabase = activity.appDatabase;
                AppConfig config = body;
                DaoSession daoSession = appDatabase.daoSession;
                // Deleting first drops earlier configs, so readers see only the one just fetched.
                daoSession.getAppConfigDao().deleteAll();
                daoSession.getAppConfigDao().insertOrReplace(config);
            }
        }
        // Reached on success and on error responses alike, so a bad response never blocks leaving
        // the splash screen.
        SplashActivity splashActivity2 = activity;
        splashActivity2.startActivity(splashActivity2.mainIntent);
        splashActivity2.finish();
    }

    @Override
    public final void onFailure(Call<AppConfig> call, Throwable throwable) {
        SplashActivity splashActivity = activity;
        splashActivity.startActivity(splashActivity.mainIntent);
        splashActivity.finish();
    }
}
