/*
 * Robolectric tests drive VideoActivity against TestBackend, which serves registered answers and
 * records request paths, so each test can wait for background work to finish before checking
 * views, files and started intents. start builds the activity with the video URL under the image
 * extra, and ready also waits until the make button shows, which signals that the video file is in
 * place. storeConfig writes the AppConfig row the activity reads to choose its banner and rewarded
 * units, and saved finds a copy in the AnimeWallpaper folder. The cached w.mp4 in the external
 * files dir outlives each activity, so later activities in the same test reuse it.
 */
package com.dranorex.anime.world.wallpapers.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.TestBackend;
import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.utils.VideoLiveWallpaper;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import data.AppDatabase;
import okhttp3.ResponseBody;
import okio.Okio;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * Served for videos/w.mp4 and expected byte for byte in every cached, saved and wallpaper
     * copy; only byte equality is ever checked.
     */
    static final byte[] VIDEO = "a small video".getBytes();
    /**
     * Passed back to onRequestPermissionsResult to act out the user's answer to the storage
     * request that is made below API 30.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void setUp() {
        // Resetting before registering answers keeps request logs and answers from an earlier test
        // out of this one.
        TestBackend.reset();
        TestBackend.answer("videos/w.mp4", 200, VIDEO);
    }

    /**
     * setup() creates, starts and resumes the activity but waits for nothing, so the download may
     * still be running; the controller is returned so callers can pause or destroy the activity
     * later.
     */
    static ActivityController<VideoActivity> start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("image", url).putExtra("thumb", TestBackend.URL + "images/w.png");
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    /**
     * Waiting on the make button rather than a fixed delay means callers start only after the
     * download has completed.
     */
    static VideoActivity ready() {
        VideoActivity activity = start(TestBackend.URL + "videos/w.mp4").get();
        TestBackend.await(() -> activity.makeButton.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * The null id lets the DAO assign one; the tests pass an empty string for whichever unit they
     * don't exercise.
     */
    static void storeConfig(String bannerId, String rewardedId) {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao()
                .insert(new AppConfig(null, bannerId, "", rewardedId, "", 1));
    }

    /**
     * Returns null when the folder is missing or empty; each test saves at most one copy, so the
     * first entry is the only one.
     */
    static File saved(VideoActivity activity) {
        File[] files = new File(activity.getExternalFilesDir(null), "AnimeWallpaper").listFiles();
        return files == null || files.length == 0 ? null : files[0];
    }

    @Test
    public void playDownloadsThenPlaysAndBackGoesBack() throws Exception {
        ActivityController<VideoActivity> controller = start(TestBackend.URL + "videos/w.mp4");
        VideoActivity activity = controller.get();
        // The make button turning visible is the completion signal; by then the loading layout is
        // hidden and its text holds a whole-number percent.
        TestBackend.await(() -> activity.makeButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertTrue(activity.loadingText.getText().toString().matches("\\d+%"));
        // The download is stored under the URL's file name, w.mp4, in the external files dir.
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(activity.getExternalFilesDir(null), "w.mp4").toPath()));
        // No config row is stored, so no banner is created.
        assertNull(activity.bannerAd);

        // Clearing the log and opening the same URL again shows that the cached file is used:
        // idling the main looper is enough, and no request is made.
        TestBackend.requests.clear();
        VideoActivity again = start(TestBackend.URL + "videos/w.mp4").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.makeButton.getVisibility());
        assertTrue(TestBackend.requests.isEmpty());

        // Destroying the activity must release the player and leave the field null.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertNull(activity.player);
    }

    @Test
    public void failedDownloadOrPlayerErrorShowsErrorPageAndRefreshTriesAgain() throws Exception {
        // Without the image extra the activity finishes itself straight away.
        assertTrue(Robolectric.buildActivity(VideoActivity.class).setup().get().isFinishing());
        // A path TestBackend has no answer for ends on the error page with the loading layout
        // hidden.
        VideoActivity missing = start(TestBackend.URL + "videos/missing.mp4").get();
        TestBackend.await(() -> missing.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missing.loadingLayout.getVisibility());

        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // request fails to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        VideoActivity offline = start("http://127.0.0.1:" + closedPort + "/videos/x.mp4").get();
        TestBackend.await(() -> offline.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.loadingLayout.getVisibility());

        // A directory named w.mp4 makes the cache check succeed, so no download starts; reading it
        // fails, so idling the looper is enough for the error page to show and the make button
        // stays hidden.
        File unreadable = new File(offline.getExternalFilesDir(null), "w.mp4");
        assertTrue(unreadable.mkdirs());
        VideoActivity activity = start(TestBackend.URL + "videos/w.mp4").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.makeButton.getVisibility());

        // Once the directory is removed, refresh downloads the file afresh and leaves the error
        // page.
        assertTrue(unreadable.delete());
        activity.refreshButton.performClick();
        TestBackend.await(() -> activity.makeButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.errorLayout.getVisibility());

        // A body that breaks off midway leaves no file behind to be played as finished.
        InputStream breaking = new InputStream() {
            // Yields five bytes and then throws, while the body below declares a length of 100, so
            // the copy fails part way.
            int left = 5;

            @Override
            public int read() throws IOException {
                if (left-- <= 0) {
                    throw new IOException("connection lost");
                }
                return 'v';
            }
        };
        File cut = new File(activity.getExternalFilesDir(null), "cut.mp4");
        // The callback is called directly with a null call argument and a streaming body, which
        // shows that onResponse works from the response alone.
        new DownloadCallback(activity, cut.getPath()).onResponse(null,
                Response.success(ResponseBody.create(null, 100, Okio.buffer(Okio.source(breaking)))));
        TestBackend.await(() -> activity.errorLayout.getVisibility() == View.VISIBLE);
        // The partial file must be deleted, or a later cache check would find it and play it.
        assertFalse(cut.exists());

        // An empty file has no size to take a percent of.
        TestBackend.answer("videos/empty.mp4", 200, new byte[0]);
        // Registered here so that it affects no earlier step; the zero-length download still
        // completes.
        VideoActivity empty = start(TestBackend.URL + "videos/empty.mp4").get();
        TestBackend.await(() -> empty.makeButton.getVisibility() == View.VISIBLE);
        assertTrue(empty.progressBar.isIndeterminate());
    }

    @Test
    public void saveCopiesTheVideoScansItAndSaysSo() throws Exception {
        VideoActivity activity = ready();
        File cached = new File(activity.getExternalFilesDir(null), "w.mp4");
        File aside = new File(activity.getExternalFilesDir(null), "aside");
        // With the cached file moved aside, saving finds nothing: no dialog is left showing and
        // nothing is sent to the media scanner.
        assertTrue(cached.renameTo(aside));
        activity.downloadButton.performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        // With the file back, saving copies it into AnimeWallpaper under a name made only of
        // digits, such as 12345.mp4, passes its path to the media scanner and titles the dialog
        // "Download successful".
        assertTrue(aside.renameTo(cached));
        activity.downloadButton.performClick();
        File copy = saved(activity);
        assertTrue(copy.getName().matches("\\d+\\.mp4"));
        assertArrayEquals(VIDEO, Files.readAllBytes(copy.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getAbsolutePath()));
        assertEquals("Download successful", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void belowApi30SavingAsksForStorageAndARefusalOffersSettings() {
        VideoActivity activity = ready();
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 29 sends the click through the runtime permission request; finally
        // restores the real level for later tests, and nothing is saved until an answer arrives.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            activity.downloadButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(saved(activity));

        // A refusal shows the need_permission dialog, whose negative button opens this app's
        // details page in settings; the start is posted, so the looper must idle first.
        activity.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.need_permission), shadowOf(refusal).getTitle().toString());
        refusal.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // A grant with the same request code carries out the save that the click put off.
        activity.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(saved(activity));
    }

    @Test
    public void withARewardedAdTheAdComesFirstAndOnlyItsRewardSaves() {
        storeConfig("", "rewarded-unit");
        VideoActivity activity = ready();
        // A rewarded unit is stored, so the ad is already loaded by the time ready returns.
        RewardedInterstitialAd ad = activity.rewardedInterstitialAd;
        assertNotNull(ad);

        // Saving opens adDialog first; btnClose dismisses it without playing the ad or saving.
        activity.downloadButton.performClick();
        assertTrue(activity.adDialog.isShowing());
        activity.adDialog.findViewById(R.id.btnClose).performClick();
        assertFalse(activity.adDialog.isShowing());

        activity.downloadButton.performClick();
        // With watchedToEnd false the ad grants no reward: nothing is saved, a download_failed
        // dialog appears, and after the looper idles a new ad has replaced the used one.
        ad.watchedToEnd = false;
        activity.adDialog.findViewById(R.id.btnSend).performClick();
        assertFalse(activity.adDialog.isShowing());
        assertNull(saved(activity));
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.download_failed), shadowOf(failed).getTitle().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, activity.rewardedInterstitialAd);

        // The failure dialog's positive button tries again with the new ad; this time rewardEarned
        // is set and the file is saved.
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.rewardEarned);
        assertNotNull(saved(activity));
    }

    @Test
    public void makeItSetsTheVideoAsLiveWallpaperDownloadingItAgainWhenGone() throws Exception {
        VideoActivity activity = ready();
        File dir = activity.getExternalFilesDir(null);
        // With the cache present, the click copies the video to file.mp4 and starts the live
        // wallpaper chooser for VideoLiveWallpaper, which plays that file.
        activity.makeButton.performClick();
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(dir, "file.mp4").toPath()));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, VideoLiveWallpaper.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Deleting both files makes the click download again on the executor; the test waits until
        // the executor has completed two tasks in total, then idles the looper so the posted
        // chooser start runs.
        assertTrue(new File(dir, "w.mp4").delete() && new File(dir, "file.mp4").delete());
        TestBackend.requests.clear();
        activity.makeButton.performClick();
        TestBackend.await(() -> activity.executor.getCompletedTaskCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // One request and exactly one started chooser show that the download and the launch each
        // ran once.
        assertEquals(1, TestBackend.requests.size());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(dir, "file.mp4").toPath()));
    }

    @Test
    public void aStoredBannerIdLoadsTheBannerForTheScreensLife() {
        // With a banner unit stored, the banner loads into adContainer once the looper idles, then
        // is paused and destroyed along with the activity.
        storeConfig("banner-unit", "");
        ActivityController<VideoActivity> controller = start(TestBackend.URL + "videos/w.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        VideoActivity activity = controller.get();
        assertTrue(activity.bannerAd.loaded);
        assertEquals(activity.bannerAd, activity.adContainer.getChildAt(0));
        controller.pause();
        assertTrue(activity.bannerAd.paused);
        controller.stop().destroy();
        assertTrue(activity.bannerAd.destroyed);
    }
}
