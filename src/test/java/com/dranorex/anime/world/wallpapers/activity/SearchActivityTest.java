/*
 * Tests SearchActivity against the stub backend, which serves a category list as search.json. The
 * stored AppConfig version is compared with the "anime_version" preference to decide whether to
 * download. start writes config row 1 and launches; type sets the search text and waits until the
 * adapter exists. The view flipper's displayed child is the observable state throughout: 1 is the
 * list and 2 is the error view with its refresh button.
 */
package com.dranorex.anime.world.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.TestBackend;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.adapter.CategoryAdapter;
import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Three categories, each with %1$s filled in with the stub URL so the thumbnails are served by
     * the backend. Two have status "on" and open lists; the "app" entry names a package to open in
     * the store.
     */
    static final String CATEGORIES = "[{\"title\":\"Naruto\",\"thumb\":\"%1$simages/c1.png\",\"status\":\"on\",\"url\":\"naruto\"},"
            + "{\"title\":\"One Piece\",\"thumb\":\"%1$simages/c2.png\",\"status\":\"on\",\"url\":\"onepiece\"},"
            + "{\"title\":\"More apps\",\"thumb\":\"%1$simages/c3.png\",\"status\":\"app\",\"url\":\"com.example.more\"}]";

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.answer("search.json", String.format(CATEGORIES, TestBackend.URL));
    }

    /**
     * The fixed key 1L makes repeated starts overwrite the single config row instead of adding
     * another.
     */
    static SearchActivity start(int configVersion) {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao()
                .insertOrReplace(new AppConfig(1L, "", "", "", "", configVersion));
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    static void type(SearchActivity activity, String text) {
        activity.searchInput.setText(text);
        // Waiting for the adapter keeps the recycler from being read before its first filtered
        // list is bound.
        TestBackend.await(() -> activity.categoryAdapter != null);
    }

    @Test
    public void aNewVersionDownloadsTheCategoriesAndTypingFiltersThemByTitle() {
        // Config version 2 against an absent preference (read as 0) triggers a download. All three
        // categories are stored, and 2 is recorded as the current version.
        SearchActivity activity = start(2);
        TestBackend.await(() -> activity.viewFlipper.getDisplayedChild() == 1);
        assertEquals(3, activity.repository.daoSession.getCategoryDao().count());
        assertEquals(2, activity.getSharedPreferences("anime_version", 0).getInt("anime_version", 0));

        // "nar" matches "Naruto" despite the capital N, so the title filter ignores case; empty
        // text shows all three categories again.
        type(activity, "nar");
        assertEquals(1, activity.recyclerView.getChildCount());
        assertEquals("Naruto", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.title_cat)).getText().toString());
        type(activity, "");
        assertEquals(3, activity.recyclerView.getChildCount());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSameVersionShowsTheListAtOnceAndAFailedDownloadOffersARefresh() {
        // When the stored preference already equals the config version, the list is displayed at
        // once and no request is made.
        RuntimeEnvironment.getApplication().getSharedPreferences("anime_version", 0).edit().putInt("anime_version", 2).commit();
        SearchActivity same = start(2);
        assertEquals(1, same.viewFlipper.getDisplayedChild());
        assertTrue(TestBackend.requests.isEmpty());

        // Both a 500 status and a body that is not JSON end on the error view; the preference
        // keeps its old value until a download succeeds.
        TestBackend.answer("search.json", 500, new byte[0]);
        SearchActivity refused = start(3);
        TestBackend.await(() -> refused.viewFlipper.getDisplayedChild() == 2);

        TestBackend.answer("search.json", "not json");
        SearchActivity failed = start(3);
        TestBackend.await(() -> failed.viewFlipper.getDisplayedChild() == 2);
        TestBackend.answer("search.json", String.format(CATEGORIES, TestBackend.URL));
        // Refresh repeats the download against the corrected answer, then shows the list and
        // records version 3.
        failed.refreshButton.performClick();
        TestBackend.await(() -> failed.viewFlipper.getDisplayedChild() == 1);
        assertEquals(3, failed.getSharedPreferences("anime_version", 0).getInt("anime_version", 0));
    }

    @Test
    public void aCategoryTapOpensItsListOrTheStoreAndItsCardWaitsForItsThumbnail() {
        // A real 4x4 PNG is served for the first thumbnail only; c2 and c3 get no stubbed answer.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        TestBackend.answer("images/c1.png", 200, png.toByteArray());
        SearchActivity activity = start(2);
        TestBackend.await(() -> activity.viewFlipper.getDisplayedChild() == 1);
        type(activity, "");
        CategoryAdapter.CategoryViewHolder naruto = (CategoryAdapter.CategoryViewHolder) activity.recyclerView.holders.get(0);
        CategoryAdapter.CategoryViewHolder apps = (CategoryAdapter.CategoryViewHolder) activity.recyclerView.holders.get(2);
        // A card is enabled only once its thumbnail has loaded, so the app entry's card, which has
        // no image, stays disabled.
        TestBackend.await(() -> naruto.cardView.isEnabled());
        assertFalse(apps.cardView.isEnabled());

        naruto.itemView.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Naruto", list.getStringExtra("title"));
        assertEquals("naruto", list.getStringExtra("url"));
        // The click goes to itemView, not the disabled card, and for the "app" status it opens the
        // store for the package in url.
        apps.itemView.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.more", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }
}
