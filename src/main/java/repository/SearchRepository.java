/*
 * Keeps the DaoSession that AppDatabase.getInstance gives at construction; TestBackend.reset nulls
 * instance, so each test builds a repository on newly created holders.
 */
package repository;

import android.content.Context;

import com.dranorex.anime.world.wallpapers.model.DaoSession;

import data.AppDatabase;

/**
 * Shared access to the database session for the search screen; callers keep one in instance.
 */
public final class SearchRepository {
    public static SearchRepository instance;
    public final DaoSession daoSession;

    public SearchRepository(Context context) {
        daoSession = AppDatabase.getInstance(context).daoSession;
    }
}
