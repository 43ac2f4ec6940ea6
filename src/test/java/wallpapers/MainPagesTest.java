/*
 * Robolectric tests drive MainActivity's tab pages against TestBackend: tabs are selected by
 * clicking them, and asynchronous loads are waited for until they show in the views. walls builds
 * a JSON array of identical wallpaper entries sharing one isLast flag, asked counts recorded
 * requests for a path, and page returns the pager child that is currently visible. The tests show
 * tab 0 paging wallpapers from explorer/N.json, tab 1 listing categories, tab 2 fetching
 * livewallpaper/0.json and tab 3 reading favourites from the database.
 */
package wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.TestBackend;
import com.dranorex.anime.world.wallpapers.activity.ListWallpActivity;
import com.dranorex.anime.world.wallpapers.activity.MainActivity;
import com.dranorex.anime.world.wallpapers.model.Wallp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {
    MainActivity activity;

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /**
     * For example, walls(2, true) gives two entries whose image is TestBackend.URL + "w.png", each
     * with isLast true, which stops further paging.
     */
    static String walls(int count, boolean last) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"image\":\"").append(TestBackend.URL).append("w.png\",\"isLast\":").append(last).append('}');
        }
        return json.append(']').toString();
    }

    /**
     * Recorded paths begin with a slash and carry a query string, so only the path followed by ?
     * is counted.
     */
    static long asked(String path) {
        return TestBackend.requests.stream().filter(r -> r.startsWith("/" + path + "?")).count();
    }

    /** The shown page after selecting the tab at position. */
    View page(int position) {
        // The pager keeps its pages as children, and the loop assumes that after the click exactly
        // one of them is visible.
        activity.tabLayout.getTabAt(position).view.performClick();
        for (int i = 0; ; i++) {
            if (activity.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return activity.viewPager.getChildAt(i);
            }
        }
    }

    @Test
    public void popularLoadsTheNextPageAtTheEndUntilTheLastAndStepsBackAfterAFailure() {
        TestBackend.answer("explorer/0.json", walls(30, false));
        TestBackend.answer("explorer/1.json", 500, new byte[0]);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page(0).findViewById(R.id.listWallpRv);
        ProgressBar progress = page(0).findViewById(R.id.progress);
        TestBackend.await(() -> list.getChildCount() == 30);
        // The wallpaper grid has three columns, and no second page is requested until the list
        // reaches its end.
        assertEquals(3, ((GridLayoutManager) list.layoutManager).spanCount);
        assertEquals(0, asked("explorer/1.json"));

        // Reaching the end shows the progress bar while explorer/1.json is requested; its 500
        // answer hides the bar again.
        list.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestBackend.await(() -> progress.getVisibility() == View.GONE);
        TestBackend.answer("explorer/1.json", walls(3, true));
        // After the failure the page number steps back, so the next scroll asks for
        // explorer/1.json again rather than 2, and its three entries marked last bring the list to
        // 33.
        list.scrollBy(0, -1);
        TestBackend.await(() -> list.getChildCount() == 33);
        // Once the last page is loaded, more scrolling asks for nothing: explorer/1.json was
        // requested exactly twice and explorer/2.json never.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -1);
        assertEquals(2, asked("explorer/1.json"));
        assertEquals(0, asked("explorer/2.json"));

        // Selecting the third tab loads that page's first file.
        page(2);
        TestBackend.await(() -> asked("livewallpaper/0.json") == 1);
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorPageWhoseRefreshLoadsAgainAndAnEmptyPageSaysSo() {
        TestBackend.answer("explorer/0.json", 500, new byte[0]);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewFlipper flipper = page(0).findViewById(R.id.viewFtWallp);
        // Child 2 shows after a failed first load; once refresh gets an empty array, child 3 shows
        // with the empty-page title.
        TestBackend.await(() -> flipper.getDisplayedChild() == 2);
        TestBackend.answer("explorer/0.json", "[]");
        flipper.findViewById(R.id.btn_refresh).performClick();
        TestBackend.await(() -> flipper.getDisplayedChild() == 3);
        assertEquals("Nothing to show yet", ((TextView) flipper.findViewById(R.id.title_page_no_items)).getText().toString());
    }

    @Test
    public void animesLoadAfterARefreshPageByPageOpenTheListOrTheStoreAndStartOverOnReturn() {
        TestBackend.answer("categories/0.json", 500, new byte[0]);
        String item = "{\"title\":\"%s\",\"status\":\"%s\",\"url\":\"%s\",\"isLast\":%s}";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        View page = page(1);
        ViewFlipper flipper = page.findViewById(R.id.view_flipper_main);
        RecyclerView list = page.findViewById(R.id.main_rv);
        // The first categories request fails, so the page stays on the error child until refresh.
        TestBackend.await(() -> flipper.getDisplayedChild() == 2);
        TestBackend.answer("categories/0.json", "[" + String.format(item, "Naruto", "on", "naruto", false) + "," + String.format(item, "Shop", "app", "some.app", false) + "]");
        TestBackend.answer("categories/1.json", "[" + String.format(item, "Bleach", "on", "bleach", true) + "]");
        page.findViewById(R.id.btn_refresh).performClick();
        TestBackend.await(() -> list.getChildCount() == 3);
        // The category grid has two columns.
        assertEquals(2, ((GridLayoutManager) list.layoutManager).spanCount);

        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("naruto", open.getStringExtra("url"));
        list.getChildAt(1).performClick();
        assertEquals("market://details?id=some.app", shadowOf(activity).getNextStartedActivity().getDataString());

        TestBackend.requests.clear();
        // Going through stop and restart reloads from page 0: each page is asked for once more,
        // and the list ends with 3 items, not 6.
        controller.pause().stop().restart().start().resume();
        TestBackend.await(() -> asked("categories/0.json") == 1 && asked("categories/1.json") == 1 && list.getChildCount() == 3);
    }

    @Test
    public void favoritesAreReadAgainEachTimeTheirPageResumes() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = page(3);
        ViewFlipper flipper = page.findViewById(R.id.viewFtWallp);
        // The database has no rows yet, so the favourites page shows child 3 with the empty-page
        // text.
        assertEquals(3, flipper.getDisplayedChild());
        assertEquals("Nothing to show yet", ((TextView) page.findViewById(R.id.title_page_no_items)).getText().toString());

        // The row is inserted directly; switching away and back resumes the page, which reads the
        // database again and shows child 1 with one item.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getWallpDao()
                .insert(new Wallp(null, TestBackend.URL + "w.png", null, null, false));
        page(0);
        page(3);
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.listWallpRv)).getChildCount());
    }
}
