/*
 * Tests SplashActivity, which shows full screen without an action bar and requests config.json
 * from the backend. It stores a good answer as the only AppConfig row, then always opens
 * MainActivity with its extras passed on and finishes. launch checks those invariants on every run
 * and returns the started intent; config builds an answer body with a chosen version.
 */
package com.dranorex.anime.world.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.dranorex.anime.world.wallpapers.TestBackend;
import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.AppConfigDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    static AppConfigDao configs() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao();
    }

    /** Launches the splash with an extra and returns the intent it opened once it finished. */
    static Intent launch() {
        // The "rateApp" extra is passed only to check that it is forwarded unchanged to
        // MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("rateApp", "x");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertFalse(splash.getActionBar().isShowing());
        // A nonzero masked value means the fullscreen flag is set on the window.
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TestBackend.await(splash::isFinishing);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("x", main.getStringExtra("rateApp"));
        return main;
    }

    static String config(int version) {
        return "{\"bannerId\":\"b\",\"interstitialId\":\"\",\"rewardedInterstitialAd\":\"\",\"videoId\":\"\",\"version\":" + version + "}";
    }

    @Test
    public void eachGoodAnswerReplacesTheStoredConfigAndTheMainScreenOpens() {
        // Starting from an "old" row at version 1, two good answers leave exactly one row at
        // version 5 with banner "b", so each answer replaces the row instead of appending one.
        configs().insert(new AppConfig(null, "old", "", "", "", 1));
        TestBackend.answer("config.json", config(4));
        launch();
        TestBackend.answer("config.json", config(5));
        launch();

        assertEquals(1, configs().count());
        assertEquals(5, configs().loadAll().get(0).getVersion());
        assertEquals("b", configs().loadAll().get(0).getBannerId());
        // The first request is checked literally, including its version query parameter.
        assertTrue(TestBackend.requests.get(0).equals("/config.json?version=1.10"));
    }

    @Test
    public void aFailedAnErrorOrAnEmptyAnswerStillOpensTheMainScreenAndKeepsTheConfig() {
        // An unparsable body, a 500 status with a valid body and an empty 200 answer each still
        // open the main screen, and none of them changes the stored version-3 row.
        configs().insert(new AppConfig(null, "old", "", "", "", 3));
        TestBackend.answer("config.json", "not json");
        launch();
        TestBackend.answer("config.json", 500, config(4).getBytes());
        launch();
        TestBackend.answer("config.json", 200, new byte[0]);
        launch();

        assertEquals(1, configs().count());
        assertEquals(3, configs().loadAll().get(0).getVersion());
    }
}
