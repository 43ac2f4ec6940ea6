/*
 * Runs ListWallpActivity against TestBackend for the "naruto" category: page builds JSON pages,
 * start opens the screen with an optional banner id stored in the database, and await, settle and
 * asked wait on and inspect the traffic. The tests cover paging to the last page, retry after a
 * failed page, the error page with refresh, and banner sizing by screen qualifier.
 */
package com.dranorex.anime.world.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.TestBackend;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class ListWallpActivityTest {

    @Before
    public void setUp() {
        // Each test starts with no answers or requests and with cleared shared database holders.
        TestBackend.reset();
    }

    /**
     * Builds items from..to inclusive; ids with id % 4 == 3 point at a video, the rest at images,
     * and only the last item of a last page has isLast true. E.g. page(10, 11, true) gives image
     * item 10 and video item 11 with isLast true.
     */
    static String page(int from, int to, boolean last) {
        StringBuilder json = new StringBuilder("[");
        for (int id = from; id <= to; id++) {
            String image = TestBackend.URL + (id % 4 == 3 ? "videos/v" + id + ".mp4" : "images/n" + id + ".png");
            json.append(id > from ? "," : "").append("{\"id\":").append(id).append(",\"image\":\"").append(image)
                    .append("\",\"image_m\":\"").append(image).append("\",\"thumb\":\"").append(TestBackend.URL).append("images/t.png\",\"isLast\":")
                    .append(last && id == to).append('}');
        }
        return json.append(']').toString();
    }

    static ListWallpActivity start(String bannerId) {
        if (bannerId != null) {
            // Stores the banner id in config row 1; with null no row is written.
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao()
                    .insertOrReplace(new AppConfig(1L, bannerId, "", "", "", 1));
        }
        // "url" names the category path, so pages are requested as naruto/<n>.json.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListWallpActivity.class)
                .putExtra("title", "Naruto").putExtra("url", "naruto");
        return Robolectric.buildActivity(ListWallpActivity.class, intent).setup().get();
    }

    /**
     * Advances the main looper 1 s in 50 ms steps without sleeping, for work that needs no network
     * reply.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static long asked(String path) {
        // Counts requests to a path whatever their query, since the query follows the "?".
        return TestBackend.requests.stream().filter(r -> r.startsWith("/" + path + "?")).count();
    }

    @Test
    public void showsTheCategoryPageByPageUntilTheLastAndTapsOpenTheWallpaper() {
        TestBackend.answer("naruto/0.json", page(0, 9, false));
        TestBackend.answer("naruto/1.json", page(10, 11, true));
        ListWallpActivity activity = start(null);
        assertEquals("Naruto", ((TextView) activity.findViewById(R.id.actionBarTitle)).getText().toString());
        // Displayed child 1 is the list; the first page's ten items must all be laid out.
        TestBackend.await(() -> activity.viewFlipper.getDisplayedChild() == 1 && activity.recyclerView.getChildCount() == 10);
        // The first request must end with version=1.10 as its last query parameter.
        assertTrue(TestBackend.requests.get(0).endsWith("version=1.10"));

        // Scrolling far past the end asks for naruto/1.json, which holds two items and marks the
        // last.
        activity.recyclerView.scrollBy(0, 100000);
        TestBackend.await(() -> activity.recyclerView.getChildCount() == 12 && !activity.isLoading);
        assertTrue(activity.isLastPage);
        // Once isLastPage is set, a further scroll to the end asks for nothing, so page 1 is
        // fetched once and page 2 never.
        activity.recyclerView.scrollBy(0, 100000);
        settle();
        assertEquals(1, asked("naruto/1.json"));
        assertEquals(0, asked("naruto/2.json"));

        // Item 0 is an image, so it opens SetWallpaperActivity with its URLs, the category title
        // and its id.
        activity.recyclerView.getChildAt(0).performClick();
        Intent still = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), still.getComponent().getClassName());
        assertEquals(TestBackend.URL + "images/n0.png", still.getStringExtra("image"));
        assertEquals("Naruto", still.getStringExtra("titleCategory"));
        assertTrue(still.hasExtra("id") && still.hasExtra("image_m") && still.hasExtra("thumb"));
        // Item 3 has id 3, a video by page's rule, so it opens VideoActivity instead.
        activity.recyclerView.getChildAt(3).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(TestBackend.URL + "videos/v3.mp4", video.getStringExtra("image"));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedNextPageStepsBackSoTheNextScrollAsksAgain() {
        TestBackend.answer("naruto/0.json", page(0, 9, false));
        // Page 1 answers 500 with no body.
        TestBackend.answer("naruto/1.json", 500, new byte[0]);
        ListWallpActivity activity = start(null);
        TestBackend.await(() -> activity.recyclerView.getChildCount() == 10);
        activity.recyclerView.scrollBy(0, 100000);
        TestBackend.await(() -> asked("naruto/1.json") == 1 && !activity.isLoading);
        // The failed page leaves page at 0, so the next scroll asks for page 1 again.
        assertEquals(0, activity.page);

        TestBackend.answer("naruto/1.json", page(10, 10, true));
        // A one-pixel scroll at the end is enough to trigger the retry.
        activity.recyclerView.scrollBy(0, -1);
        TestBackend.await(() -> activity.recyclerView.getChildCount() == 11);
        assertEquals(1, activity.page);
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorPageAndRefreshLoadsAgain() {
        // No answer is registered, so naruto/0.json gets 404 and the screen must show child 2, the
        // error page.
        ListWallpActivity activity = start(null);
        TestBackend.await(() -> activity.viewFlipper.getDisplayedChild() == 2);
        TestBackend.answer("naruto/0.json", page(0, 1, true));
        activity.refreshButton.performClick();
        TestBackend.await(() -> activity.viewFlipper.getDisplayedChild() == 1);
        // Refresh fetches page 0 again, now answered with two items.
        assertEquals(2, activity.wallpapersAdapter.getItemCount());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aBannerIdGivesABannerAsWideAsTheScreenWithItsBandsHeight() {
        // At 400 dp wide by 800 dp high the banner must be 400 wide, 63 high, and the only child
        // of the ad container.
        ListWallpActivity activity = start("banner-id");
        settle();
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildCount());
        assertEquals(400, activity.adView.adSize.width);
        assertEquals(63, activity.adView.adSize.height);

        // An empty banner id must leave adView null and the container empty.
        ListWallpActivity none = start("");
        settle();
        assertNull(none.adView);
        assertEquals(0, ((FrameLayout) none.findViewById(R.id.ad_view_container)).getChildCount());
    }

    @Test
    @Config(qualifiers = "w700dp-h400dp")
    public void theBannerHeightIsCappedAtAFifteenthOfTheScreen() {
        // A 700 by 400 dp screen gives the full 700 width but a 60 height, lower than the 63 of
        // the taller screen.
        ListWallpActivity activity = start("banner-id");
        settle();
        assertEquals(700, activity.adView.adSize.width);
        assertEquals(60, activity.adView.adSize.height);
        // The banner must not be paused while the activity is resumed.
        assertFalse(activity.adView.paused);
    }
}
