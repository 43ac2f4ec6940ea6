/*
 * Checks that ConfigManager counts favourite rows whose image URL matches exactly, including a URL
 * containing an apostrophe, and that a new database holds no app config.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dranorex.anime.world.wallpapers.model.Wallp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Before
    public void freshDatabase() {
        // Clearing the static singleton makes getInstance build a fresh database for this test
        // instead of reusing one from an earlier test.
        AppDatabase.instance = null;
    }

    @Test
    public void favoritesAreCountedByTheirImageUrl() {
        ConfigManager favorites = new ConfigManager(RuntimeEnvironment.getApplication());
        // Two rows with an apostrophe in the URL must count as 2, so the quote can't disturb the
        // lookup; a URL with no rows counts 0.
        String quoted = "http://127.0.0.1/it's.png";
        favorites.daoSession.getWallpDao().insert(new Wallp(null, quoted, null, null, false));
        favorites.daoSession.getWallpDao().insert(new Wallp(null, quoted, null, null, false));
        favorites.daoSession.getWallpDao().insert(new Wallp(null, "http://127.0.0.1/b.png", null, null, false));

        assertEquals(2, favorites.getFavoriteCount(quoted));
        assertEquals(1, favorites.getFavoriteCount("http://127.0.0.1/b.png"));
        assertEquals(0, favorites.getFavoriteCount("http://127.0.0.1/c.png"));
        assertNull(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getAppConfig());
    }
}
