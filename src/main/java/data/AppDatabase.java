/*
 * Opens the SQLite file through DaoMaster.DevOpenHelper and keeps one DaoSession per process in a
 * static singleton. ConfigManager reaches the favorites through this same session.
 */
package data;

import android.content.Context;

import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.DaoMaster;
import com.dranorex.anime.world.wallpapers.model.DaoSession;

import java.util.List;

/**
 * Holds the app's one database session, opened on first use, and reads the stored app config from
 * it.
 */
public final class AppDatabase {
    public static final String DATABASE_NAME = "anime_wallpapers.db";
    public static AppDatabase instance;
    public final DaoSession daoSession;

    public AppDatabase(Context context) {
        // Uses the application context, so a singleton first opened from an activity holds no
        // reference to that activity.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DATABASE_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized AppDatabase getInstance(Context context) {
        // Because the method is synchronized, two threads racing on first use open only one
        // helper.
        if (instance == null) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    /**
     * The stored config, or null when none has been stored yet.
     */
    public AppConfig getAppConfig() {
        List<AppConfig> configs = daoSession.getAppConfigDao().loadAll();
        // Only the first loaded row is returned, and any further rows are ignored.
        return configs.isEmpty() ? null : configs.get(0);
    }
}
