/*
 * Reaches the favorites in the Wallpaper table through AppDatabase's single session and counts the
 * rows whose image matches a given string.
 */
package data;

import android.content.Context;

import com.dranorex.anime.world.wallpapers.model.DaoSession;
import com.dranorex.anime.world.wallpapers.model.WallpDao;

/**
 * Shared access to the favorites; callers keep one in instance.
 */
public final class ConfigManager {
    public static ConfigManager instance;
    public final DaoSession daoSession;

    public ConfigManager(Context context) {
        daoSession = AppDatabase.getInstance(context).daoSession;
    }

    /**
     * The number of stored favorites with this image URL.
     */
    public long getFavoriteCount(String image) {
        // A count above 0 means the image is a favorite; for example, the same image stored twice
        // counts 2.
        return daoSession.getWallpDao().queryBuilder().where(WallpDao.Properties.Image.eq(image)).count();
    }
}
