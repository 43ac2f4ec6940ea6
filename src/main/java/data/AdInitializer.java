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
public final class AdInitializer {
    public static final String DATABASE_NAME = "anime_wallpapers.db";
    public static AdInitializer instance;
    public final DaoSession daoSession;

    public AdInitializer(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DATABASE_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized AdInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AdInitializer(context);
        }
        return instance;
    }

    /**
     * The stored config, or null when none has been stored yet.
     */
    public AppConfig getAppConfig() {
        List<AppConfig> configs = daoSession.getAppConfigDao().loadAll();
        return configs.isEmpty() ? null : configs.get(0);
    }
}
