/*
 * Drives MainActivity through Robolectric by launching it with chosen intent extras and stored
 * preferences, then asserting on the activities it starts, the dialogs it shows and the views it
 * fills. Each launch builds a fresh activity through its whole lifecycle, so every call counts as
 * one more app start for the rating prompt and the ads notice. The "apprater" preferences are
 * shared with the activity: tests write launch_count, date_firstlaunch and dontshowagain before a
 * launch and read them back afterwards. Started intents are read from the shadow's queue, and
 * reading one removes it.
 */
package com.dranorex.anime.world.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.TestBackend;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.ConsentWebView;
import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is private mode; values committed here are read by the next launch, and the
     * activity's own writes can be asserted on here.
     */
    final SharedPreferences rater = app.getSharedPreferences("apprater", 0);

    @Before
    public void setUp() {
        // Runs before every test, so each test begins from the backend's reset state; the
        // ads-notice test counts launches from that starting point.
        TestBackend.reset();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so any dialog it opens
     * on start is already showing when this returns. A null intent means a launch with no extras.
     */
    MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Pops the next started intent and returns its data URI string; this throws a
     * NullPointerException if the activity started nothing.
     */
    String next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void mainScreenSearchesTogglesTheDrawerOpensAboutAndAsksBeforeExiting() {
        MainActivity activity = launch(null);
        // Tab titles are checked in order, so reordering the pager's pages breaks this loop.
        String[] titles = {"Popular", "Animes", "Live walls", "Favorites"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).view.getText().toString());
        }
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The home button toggles the drawer: open, closed, then open again so its first entry can
        // be clicked. That click both starts AboutUsActivity and closes the drawer.
        View drawer = activity.findViewById(R.id.nav_view);
        assertFalse(drawer.isShown());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(drawer.isShown());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertFalse(drawer.isShown());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        ((ViewGroup) drawer).getChildAt(0).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isShown());

        // Back asks for confirmation. The negative button keeps the activity; the positive one
        // finishes it, which is awaited rather than asserted at once.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.await(activity::isFinishing);
    }

    @Test
    public void tabsAndPagesStayInStep() {
        MainActivity activity = launch(null);
        // Tab and pager stay linked both ways: a tab click moves the pager, and paging selects the
        // tab and clears the selection on the old one.
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
        activity.tabLayout.getTabAt(2).view.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(1, true);
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        assertTrue(activity.tabLayout.getTabAt(1).view.isSelected());
        assertFalse(activity.tabLayout.getTabAt(2).view.isSelected());
    }

    @Test
    public void launchExtrasOpenTheStoreTheInstagramLinkOrTheList() {
        // Both "rate" and "rateApp" open the store page for the package they name.
        assertEquals("market://details?id=some.app", next(launch(new Intent().putExtra("rate", "some.app"))));
        assertEquals("market://details?id=other.app", next(launch(new Intent().putExtra("rateApp", "other.app"))));
        Intent list = shadowOf(launch(new Intent().putExtra("url", "naruto").putExtra("title", "Naruto"))).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Naruto", list.getStringExtra("title"));
        assertEquals("naruto", list.getStringExtra("url"));
        // Without a title the list is still opened, and the url extra is passed on.
        Intent untitled = shadowOf(launch(new Intent().putExtra("url", "bleach"))).getNextStartedActivity();
        assertEquals("bleach", untitled.getStringExtra("url"));

        Intent insta = new Intent().putExtra("insta", "instagram://user?username=x").putExtra("instaWeb", "https://instagram.example/x");
        // With both extras the first attempt targets the app's own package. Once checkActivities
        // is on and only the web URL resolves, starting that package fails and the activity falls
        // back to instaWeb; with no instaWeb extra, nothing is started.
        Intent app = shadowOf(launch(insta)).getNextStartedActivity();
        assertEquals("com.instagram.android", app.getPackage());
        shadowOf(this.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.example/x")), new ResolveInfo());
        shadowOf(this.app).checkActivities(true);
        assertEquals("https://instagram.example/x", next(launch(insta)));
        insta.removeExtra("instaWeb");
        assertNull(shadowOf(launch(insta)).getNextStartedActivity());
    }

    @Test
    public void thePromptShowsFromTheThirdLaunchAnHourAfterTheFirstUntilDontShowAgain() {
        // 1800000 ms is 30 minutes and 7200000 ms is two hours. With five launches but a first
        // launch only half an hour ago, no prompt appears. With two hours and a count of 1, this
        // launch raises the count to 2 and still shows nothing; the next raises it to 3 and shows
        // the prompt.
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 1800000).putLong("launch_count", 5).commit();
        assertFalse(launch(null).rateDialog.isShowing());
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 7200000).putLong("launch_count", 1).commit();
        assertFalse(launch(null).rateDialog.isShowing());
        assertTrue(launch(null).rateDialog.isShowing());
        assertEquals(3, rater.getLong("launch_count", 0));
        // Once dontshowagain is set, a launch neither shows the prompt nor counts itself: the
        // count stays at 3.
        rater.edit().putBoolean("dontshowagain", true).commit();
        assertFalse(launch(null).rateDialog.isShowing());
        assertEquals(3, rater.getLong("launch_count", 0));
    }

    @Test
    public void thePromptClosesRatesAndSends() {
        // A first-launch time of 1 ms after the epoch is far past the hour, and a count of 2 makes
        // the next launch the third. Every later launch only adds to the count, so each relaunch
        // below shows the prompt again.
        rater.edit().putLong("date_firstlaunch", 1).putLong("launch_count", 2).commit();
        MainActivity activity = launch(null);
        activity.rateDialog.findViewById(R.id.btnClose).performClick();
        assertFalse(activity.rateDialog.isShowing());

        activity = launch(null);
        View send = activity.rateDialog.findViewById(R.id.btnSend);
        // Send stays disabled until a rating is set. Three stars sends without starting any
        // activity, closes the prompt and sets dontshowagain.
        assertFalse(send.isEnabled());
        ((RatingBar) activity.rateDialog.findViewById(R.id.ratingBar)).setRating(3);
        assertTrue(send.isEnabled());
        send.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.rateDialog.isShowing());
        assertTrue(rater.getBoolean("dontshowagain", false));

        // The flag is cleared so that the next launch prompts again. Four stars then opens the
        // store, but only after Send is clicked.
        rater.edit().putBoolean("dontshowagain", false).commit();
        activity = launch(null);
        ((RatingBar) activity.rateDialog.findViewById(R.id.ratingBar)).setRating(4);
        activity.rateDialog.findViewById(R.id.btnSend).performClick();
        assertTrue(next(activity).startsWith("market://details?id="));

        rater.edit().putBoolean("dontshowagain", false).commit();
        activity = launch(null);
        ((RatingBar) activity.rateDialog.findViewById(R.id.ratingBar)).setRating(5);
        assertTrue(next(activity).startsWith("market://details?id="));
        assertFalse(activity.rateDialog.isShowing());
        assertTrue(rater.getBoolean("dontshowagain", false));
    }

    /**
     * Counts every dialog shown so far in this test that contains a tvDesc view; this marks the
     * ads notice among the other dialogs.
     */
    int adsNotices() {
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown += dialog.findViewById(R.id.tvDesc) != null ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void theAdsNoticeShowsOnTheFirstLaunchOnly() {
        launch(null);
        // Shown dialogs accumulate across launches within a test, so an unchanged count of 1 means
        // the second launch added no notice.
        assertEquals(1, adsNotices());
        launch(null);
        assertEquals(1, adsNotices());
    }

    /**
     * Returns the first child of the dialog window's content view, cast to ConsentWebView, or null
     * when the window has no content view.
     */
    ConsentWebView consentForm(Dialog dialog) {
        View content = dialog.getWindow().findViewById(android.R.id.content);
        return content == null ? null : (ConsentWebView) ((ViewGroup) content).getChildAt(0);
    }

    @Test
    public void theConsentFormLoadsShowsAndReloadsUntilConsentIsObtained() {
        MainActivity activity = launch(null);
        Dialog form = ShadowDialog.getLatestDialog();
        ConsentWebView web = consentForm(form);
        assertTrue(form.isShowing());
        // On the first launch the consent form is shown with loaded HTML containing "Consent",
        // while the status is still REQUIRED.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Consent"));
        assertEquals(ConsentInfo.REQUIRED, activity.consentInformation.getConsentStatus());

        // The status is read only after a TestBackend.await call, giving the work that follows the
        // dismissal a chance to run. The latest dialog stays the same form, so obtaining consent
        // opens nothing new.
        form.dismiss();
        TestBackend.await(() -> true);
        assertEquals(ConsentInfo.OBTAINED, activity.consentInformation.getConsentStatus());
        assertEquals(form, ShadowDialog.getLatestDialog());

        // Even with the stored form reference cleared, asking for the form again after consent
        // opens no new dialog.
        ConsentComponent.from(activity).getFormManager().formReference.set(null);
        activity.showConsentForm();
        assertEquals(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aStoredBannerIdFillsTheAdContainer() {
        // With no stored config the container stays empty. A stored row with a banner id makes the
        // next launch place adView as the container's first child and load it.
        assertEquals(0, launch(null).adViewContainer.getChildCount());
        AppDatabase.getInstance(app).daoSession.getAppConfigDao().insert(new AppConfig(null, "banner-1", "", "", "", 1));
        MainActivity activity = launch(null);
        assertEquals(activity.adView, activity.adViewContainer.getChildAt(0));
        assertTrue(activity.adView.loaded);
    }
}
