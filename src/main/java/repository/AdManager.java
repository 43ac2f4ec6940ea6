package repository;

import android.content.Context;

import com.dranorex.anime.world.wallpapers.model.DaoSession;

import data.AdInitializer;

/**
 * Shared access to the database session for the search screen; callers keep one in instance.
 */
public final class AdManager {
    public static AdManager instance;
    public final DaoSession daoSession;

    public AdManager(Context context) {
        daoSession = AdInitializer.getInstance(context).daoSession;
    }
}
