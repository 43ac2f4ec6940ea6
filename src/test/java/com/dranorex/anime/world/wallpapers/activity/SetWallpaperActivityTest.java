/*
 * Exercises SetWallpaperActivity, which receives an image URL in its intent and offers favorite,
 * set-as-wallpaper, download and report actions, some of them gated behind rewarded ads. setUp
 * serves a distinct PNG to each test, and start optionally writes the ad ids to config row 1,
 * launches, and waits until the flipper leaves child 0: child 1 means loading failed, child 2
 * means the image is shown. Results are checked through shadows: the wallpaper manager's system
 * bitmap, the latest alert's title, started intents and the files in DCIM. Fake rewarded ads
 * expose watchedToEnd, which decides whether the reward is earned.
 */
package com.dranorex.anime.world.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.TestBackend;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.wallpaper.ui.AdBannerFactory;
import data.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {
    /**
     * Static, so the count keeps rising across the test instances JUnit creates; the first test
     * uses images/w1.png, the next w2.png, and so on.
     */
    static int images;
    String image;

    @Before
    public void setUp() {
        TestBackend.reset();
        // A static interstitial left over from another test would satisfy the banner test's wait
        // too early.
        AdBannerFactory.interstitialAd = null;
        // Each test its own image, so that no picture cached by an earlier test answers for it.
        image = "images/w" + (++images) + ".png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        TestBackend.answer(image, 200, png.toByteArray());
    }

    /**
     * A null bannerId leaves the stored config untouched. Empty ids mean no ad of that kind is
     * loaded, as the final test shows.
     */
    SetWallpaperActivity start(String bannerId, String interstitialId, String rewardedId, String videoId) {
        if (bannerId != null) {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao()
                    .insertOrReplace(new AppConfig(1L, bannerId, interstitialId, rewardedId, videoId, 1));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWallpaperActivity.class)
                .putExtra("id", 7L).putExtra("image", TestBackend.URL + image).putExtra("image_m", TestBackend.URL + image)
                .putExtra("thumb", TestBackend.URL + image).putExtra("titleCategory", "Naruto");
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        // Waits for loading to end in either outcome, success or failure.
        TestBackend.await(() -> activity.viewFlipper.getDisplayedChild() != 0);
        return activity;
    }

    static void click(SetWallpaperActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string; used
     * to find messages shown anywhere in the decor view.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null until a system wallpaper has been set.
     */
    static Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    /** Clicks a button of the latest alert; its listener runs on the main looper. */
    static void clickAlert(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String latestAlertTitle() {
        // Null when no alert has been shown since the last reset.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void showsTheImageRetriesAfterAFailureTogglesFullScreenAndGoesBack() {
        // A 404 for the image leaves the flipper on the failure child.
        TestBackend.answer(image, 404, new byte[0]);
        SetWallpaperActivity activity = start(null, null, null, null);
        assertEquals(1, activity.viewFlipper.getDisplayedChild());

        // Calling setUp again resets the backend and registers a fresh image under the next
        // number, so the wallpaper is pointed at that new URL before refresh.
        setUp();
        activity.wallpaper.setImage(TestBackend.URL + image);
        click(activity, R.id.btn_refresh);
        TestBackend.await(() -> activity.viewFlipper.getDisplayedChild() == 2);

        // Full screen toggles between FIT_CENTER and CENTER_CROP. Launching with no extras
        // finishes the activity immediately.
        click(activity, R.id.btn_fullscreen);
        assertEquals(ImageView.ScaleType.FIT_CENTER, activity.wallpaperView.getScaleType());
        click(activity, R.id.btn_fullscreen);
        assertEquals(ImageView.ScaleType.CENTER_CROP, activity.wallpaperView.getScaleType());
        click(activity, R.id.btn_back);
        assertTrue(activity.isFinishing());

        assertTrue(Robolectric.buildActivity(SetWallpaperActivity.class).setup().get().isFinishing());
    }

    @Test
    public void favoriteIsStoredThenDeletedAndTheHeartFollows() {
        SetWallpaperActivity activity = start(null, null, null, null);
        assertEquals(R.drawable.ic_favorite_white, shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId());

        click(activity, R.id.btn_favorite);
        // Favorites are counted per image URL. A second activity for the same image reads the
        // stored favorite and starts with the filled heart.
        assertEquals(1, activity.wallpaperRepository.getFavoriteCount(TestBackend.URL + image));
        assertEquals(R.drawable.ic_favorite_selected, shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.fav_has_added), latestAlertTitle());
        SetWallpaperActivity again = start(null, null, null, null);
        assertEquals(R.drawable.ic_favorite_selected, shadowOf(again.favoriteButton.getDrawable()).getCreatedFromResId());

        click(again, R.id.btn_favorite);
        assertEquals(0, again.wallpaperRepository.getFavoriteCount(TestBackend.URL + image));
        assertEquals(R.drawable.ic_favorite_white, shadowOf(again.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void makeItSetsTheWallpaperOrSaysItCouldNot() {
        SetWallpaperActivity activity = start(null, null, null, null);
        click(activity, R.id.btn_make_it);
        TestBackend.await(() -> wallpaper() != null);
        TestBackend.await(() -> shows(activity.getWindow().getDecorView(), activity.getString(R.string.wallpaper_set_successfully)));

        // No answer is stubbed for missing.png, so setting the wallpaper fails and the error
        // message appears instead.
        activity.wallpaper.setImage(TestBackend.URL + "images/missing.png");
        click(activity, R.id.btn_make_it);
        TestBackend.await(() -> shows(activity.getWindow().getDecorView(), activity.getString(R.string.error_setting_wallpaper)));
    }

    @Test
    public void makeItBehindTheRewardedAdSetsTheWallpaperOnlyOnceTheRewardIsEarned() {
        // Only the rewarded interstitial id is set. Because watchedToEnd is false, Send plays the
        // ad, the failure alert appears and the wallpaper is left unset.
        SetWallpaperActivity activity = start("", "", "rewarded-id", "");
        TestBackend.await(() -> activity.rewardedInterstitialAd != null);
        activity.rewardedInterstitialAd.watchedToEnd = false;

        click(activity, R.id.btn_make_it);
        assertTrue(activity.adDialog.isShowing());
        activity.sendButton.performClick();
        assertFalse(activity.adDialog.isShowing());
        assertEquals(activity.getString(R.string.failed), latestAlertTitle());
        assertNull(wallpaper());

        // The failure dialog offers the ad again; watched to the end, the wallpaper is set.
        activity.rewardedInterstitialAd.watchedToEnd = true;
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        // After the reward is used, the ad reference is cleared.
        assertNull(activity.rewardedInterstitialAd);
        TestBackend.await(() -> wallpaper() != null);
    }

    @Test
    public void downloadSavesToDcimAndFromTheSecondSaveAsksForARating() {
        SetWallpaperActivity activity = start(null, null, null, null);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        click(activity, R.id.btn_download);
        TestBackend.await(() -> activity.getString(R.string.download_successful).equals(latestAlertTitle()));
        // The first download writes one .jpg into DCIM and reports success.
        assertEquals(1, dcim.listFiles((dir, name) -> name.endsWith(".jpg")).length);

        // The second download shows the rating dialog and raises downloadCount to 2. Setting
        // dontshowagain and resetting the alerts makes the third download wait for a fresh success
        // alert.
        click(activity, R.id.btn_download);
        TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar) != null);
        assertEquals(2, activity.getSharedPreferences("apprater", 0).getInt("downloadCount", 0));
        activity.getSharedPreferences("apprater", 0).edit().putBoolean("dontshowagain", true).commit();
        ShadowAlertDialog.reset();
        click(activity, R.id.btn_download);
        TestBackend.await(() -> activity.getString(R.string.download_successful).equals(latestAlertTitle()));

        activity.wallpaper.setImage(TestBackend.URL + "images/missing.png");
        click(activity, R.id.btn_download);
        TestBackend.await(() -> activity.getString(R.string.download_error).equals(latestAlertTitle()));
    }

    @Test
    public void belowApi30DownloadAsksForStorageAndARefusalOffersTheSettings() {
        SetWallpaperActivity activity = start(null, null, null, null);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 only for the click and restored in finally, so later steps and
        // tests run at the configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            click(activity, R.id.btn_download);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drops any intent started so far, so the next read returns only the settings one.
        shadowOf(activity).getNextStartedActivity();

        // -1 is PERMISSION_DENIED: the need-permission alert appears, and its negative button
        // opens the app's details settings. 0 is PERMISSION_GRANTED and lets the download finish.
        activity.onRequestPermissionsResult(1, storage, new int[]{-1});
        assertEquals(activity.getString(R.string.need_permission), latestAlertTitle());
        clickAlert(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        activity.onRequestPermissionsResult(1, storage, new int[]{0});
        TestBackend.await(() -> activity.getString(R.string.download_successful).equals(latestAlertTitle()));
    }

    @Test
    public void downloadBehindTheRewardedVideoSavesOnlyWithTheReward() {
        // Only the video id is set. With the reward not earned, the download fails, and a new
        // video ad is loaded before the retry. The retry through the alert's positive button then
        // saves the image.
        SetWallpaperActivity activity = start("", "", "", "video-id");
        TestBackend.await(() -> activity.rewardedVideoAd != null);
        activity.rewardedVideoAd.watchedToEnd = false;
        click(activity, R.id.btn_download);
        activity.sendButton.performClick();
        assertEquals(activity.getString(R.string.download_failed), latestAlertTitle());
        TestBackend.await(() -> activity.rewardedVideoAd != null);

        clickAlert(DialogInterface.BUTTON_POSITIVE);
        TestBackend.await(() -> activity.getString(R.string.download_successful).equals(latestAlertTitle()));
    }

    @Test
    public void reportSendsTheChosenReasonByMail() {
        SetWallpaperActivity activity = start(null, null, null, null);
        click(activity, R.id.btn_report);
        Dialog report = activity.reportDialog;
        // substring(7) strips "images/", so for images/w3.png the description reads "Report this
        // image id (/w3.png) Category : Naruto".
        assertEquals("Report this image id (/" + image.substring(7) + ") Category : Naruto",
                ((TextView) report.findViewById(R.id.desc)).getText().toString());
        Button send = report.findViewById(R.id.btn_report);
        assertFalse(send.isEnabled());

        ((RadioGroup) report.findViewById(R.id.radio_group)).check(R.id.radio3);
        assertTrue(send.isEnabled());
        send.performClick();
        assertFalse(report.isShowing());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:" + activity.getString(R.string.email) + "?&subject=Report%20content&body="
                + Uri.encode(activity.reportDescription + " 'Not of Public Interest'"), mail.getDataString());

        click(activity, R.id.btn_report);
        activity.reportDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(activity.reportDialog.isShowing());
    }

    @Test
    public void configuredBannerAndInterstitialLoadAndTheInterstitialShowsAfterMakeIt() {
        // Banner and interstitial ids add one banner to the container and load the interstitial,
        // which is shown after Make it. Empty ids leave the container empty and load no ads.
        SetWallpaperActivity activity = start("banner-id", "interstitial-id", "", "");
        TestBackend.await(() -> activity.adView != null && AdBannerFactory.interstitialAd != null);
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildCount());
        click(activity, R.id.btn_make_it);
        assertTrue(AdBannerFactory.interstitialAd.shown);

        SetWallpaperActivity plain = start("", "", "", "");
        assertNull(plain.adView);
        assertEquals(0, ((FrameLayout) plain.findViewById(R.id.ad_view_container)).getChildCount());
        assertNull(plain.rewardedInterstitialAd);
    }
}
