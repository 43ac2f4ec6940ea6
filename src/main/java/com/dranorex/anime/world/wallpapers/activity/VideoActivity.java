/*
 * Shows one video wallpaper named by the intent's "image" extra. onCreate wires the views, the
 * player, the ad dialog and any ads set in the stored AppConfig, then loadVideo derives a cache
 * file name from the URL. It either plays that cached file or fetches it through DownloadCallback,
 * whose DownloadTask writes it on this activity's executor and then plays it or sets the live
 * wallpaper. Saving a copy runs onRequestPermissionsResult, startDownload and copyAndScan, which
 * copy the cached file rather than fetching it again. v and I, the i1_2.b_2 callbacks, switch
 * between the loading, error and ready layouts, and onDestroy releases the player step by step.
 */
package com.dranorex.anime.world.wallpapers.activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.Wallp;
import com.dranorex.anime.world.wallpapers.utils.VideoLiveWallpaper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners.DownloadProgressUpdater;
import app.listeners.MediaScanListener;
import app.listeners.VideoActionClickListener;
import app.listeners.VideoAdLoadCallback;
import app.listeners.VideoBackClickListener;
import app.listeners.VideoDownloadClickListener;
import app.listeners.VideoPlayClickListener;
import app.listeners.VideoSettingsClickListener;
import app.listeners.WatchAdClickListener;
import app.network.ApiClient;
import app.wallpaper.ui.InterstitialLoadCallback;
import data.AppDatabase;
import dialogs.CloseDialogListener;
import tasks.VideoBannerLoader;

import okhttp3.ResponseBody;

import x2.f1_2;
import x2.i1_2;
import x2.j0_2;
import x2.k0_2;
import x2.n0_2;
import x2.o0_2;
import x2.q1_2;
import x2.r1_2;
import x2.u0;
import x2.u_2;
import x2.w_2;

import x4.i0_2;
import x4.n;
import x4.o_2;

import y2.a1_2;
import y2.z0_2;

public class VideoActivity extends AppCompatActivity implements i1_2.b_2 {

    /**
     * Built in the instance initializer below, so it exists before onCreate runs; DownloadCallback
     * hands each DownloadTask to this pool instead of AsyncTask's default executor.
     */
    public final ThreadPoolExecutor executor;

    {
        int corePoolSize = 60;  // Number of threads kept in the pool.
        int maximumPoolSize = 80;  // Maximum number of threads the pool may create.
        int keepAliveTime = 1000;  // Time (seconds) that excess idle threads wait for new tasks before terminating.
        // With 60 core threads, a new task starts a thread until 60 threads exist. After that it
        // is queued until the queue holds 80, and only then can the pool grow toward 80 threads.
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(maximumPoolSize); // Holds submitted tasks before they are executed, up to its capacity
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue);
    }

    /**
     * Read in DownloadTask.onPostExecute: when true, a finished download sets the live wallpaper
     * instead of playing the video.
     */
    public boolean isLiveWallpaper;
    public ProgressBar progressBar;
    public LinearLayout errorLayout;
    public LinearLayout loadingLayout;
    public ImageButton downloadButton;
    public Button refreshButton;
    public PlayerView playerView;
    public Button makeButton;
    /**
     * Created lazily by startDownload and reused on later calls; every close goes through
     * dismissProgress.
     */
    public ProgressDialog progressDialog;
    public q1_2 player;
    /**
     * Last path segment of the wallpaper URL, chosen by loadVideo; copyAndScan and playVideo
     * rebuild the cache path from it, so loadVideo must run first.
     */
    public String fileName;
    public String saveDirectory;
    public File destFile;
    /**
     * Set by startDownload just before copyAndScan, which scans this file rather than its dest
     * argument.
     */
    public File savedFile;
    public ImageButton backButton;
    public TextView loadingText;
    /**
     * Shared by every DownloadTask and never reset in this class, so it keeps counting across
     * downloads; DownloadProgressUpdater is constructed with it and total.
     */
    public long downloadedBytes = 0;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public Dialog adDialog;
    public Wallp wallpaper;
    public boolean rewardEarned;
    public AppConfig appConfig;
    public FrameLayout adContainer;
    public AppDatabase database;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this comes first.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_video);
        this.adDialog = new Dialog(this);
        this.loadingText = this.findViewById(R.id.tvLoading);
        this.downloadButton = this.findViewById(R.id.btnDownload);
        this.progressBar = this.findViewById(R.id.progress);
        this.makeButton = this.findViewById(R.id.btnMake);
        this.errorLayout = this.findViewById(R.id.page_error);
        this.loadingLayout = this.findViewById(R.id.page_loading);
        this.refreshButton = this.findViewById(R.id.btn_refresh);
        this.playerView = this.findViewById(R.id.playerView);
        this.backButton = this.findViewById(R.id.btn_back);
        // The player is built here, before any listener or load, so loadVideo and playVideo can
        // rely on it; only onDestroy sets it back to null.
        q1_2.a_2 playeBuilder = new q1_2.a_2(this);
        x4.a_2.e(!playeBuilder.q);
        playeBuilder.q = true;
        player = new q1_2(playeBuilder);
        playerView.setPlayer(player);
        this.refreshButton.setOnClickListener(new VideoActionClickListener(this));
        this.backButton.setOnClickListener(new VideoBackClickListener(this));
        this.makeButton.setOnClickListener(new VideoDownloadClickListener(this));
        this.downloadButton.setOnClickListener(new VideoPlayClickListener(this));
        this.adDialog.setContentView(R.layout.dialog_ads);
        final ImageButton btnClose = this.adDialog.findViewById(R.id.btnClose);
        final Button btnSend = this.adDialog.findViewById(R.id.btnSend);
        TextView tvTitle = this.adDialog.findViewById(R.id.tvTitle);
        TextView tvDesc = this.adDialog.findViewById(R.id.tvDesc);
        btnClose.setOnClickListener(new CloseDialogListener(this));
        tvTitle.setText(R.string.unlock_wallpaper);
        tvDesc.setText(R.string.title_importance_of_ads);
        btnSend.setText(R.string.watch_ad);
        btnSend.setOnClickListener(new WatchAdClickListener(1, this));
        // Not cancelable, so back or an outside touch never closes it; it closes only through
        // btnClose or the watch-ad button.
        this.adDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = adDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // The copied attributes keep the window's other settings, and only the width is widened to
        // the full screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        this.database = AppDatabase.getInstance(this);
        this.adContainer = this.findViewById(R.id.ad_view_container);
        // Ads are requested only when the config table has a row and getAppConfig returns one;
        // each kind loads only when its own id is non-empty.
        if (database.daoSession.getAppConfigDao().count() != 0) {
            this.appConfig = database.getAppConfig();
            if (appConfig != null) {
                if (!this.appConfig.getInterstitialId().isEmpty()) {
                    String adUnitId = this.appConfig.getInterstitialId();
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    InterstitialAd.load(this, adUnitId, adRequest, new InterstitialLoadCallback());
                }
                if (!this.appConfig.getRewardedInterstitialAd().isEmpty()) {
                    String adUnitId = appConfig.getRewardedInterstitialAd();
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    RewardedInterstitialAd.load(this, adUnitId, adRequest, new VideoAdLoadCallback(this));
                }
                if (!this.appConfig.getBannerId().isEmpty()) {
                    // Posted to the container's queue rather than run now, so the banner loads
                    // after onCreate returns.
                    adContainer.post(new VideoBannerLoader(this, 1));
                }
            }
        }
        readIntentExtras();
        // readIntentExtras calls finish when the "image" extra is missing, leaving wallpaper null;
        // this return keeps loadVideo from dereferencing it.
        if (isFinishing()) {
            return;
        }
        loadVideo();
    }

    /**
     * Copies the cached video at getExternalFilesDir(null)/fileName to dest, then closes the open
     * streams and dismisses the progress dialog. With isScan, the media scanner is handed
     * savedFile rather than dest, so such callers must pass savedFile's path. Without isScan, the
     * live wallpaper is set instead.
     */
    public final void copyAndScan(String dest, boolean isScan) throws IOException {
        // Both streams start as null, so the finally block closes only those that were opened.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(getExternalFilesDir(null) + File.separator + fileName);
            out = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB chunks: a 2,500-byte cache file is read as 1024, 1024 and 452 bytes,
            // then read returns -1 and the loop ends.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            if (in != null) in.close();
            if (out != null) out.close();
            // The dialog is dismissed even when the copy throws; in that case the IOException
            // leaves before any scan or wallpaper step.
            dismissProgress();
        }

        if (isScan) {
            MediaScannerConnection.scanFile(this,
                    new String[]{savedFile.getAbsolutePath()},
                    null,
                    new MediaScanListener());
            showSuccessDialog();
        } else {
            VideoLiveWallpaper.setLiveWallpaper(this);
        }
    }

    public final void startDownload() {
        if (!isFinishing()) {
            String message = getString(R.string.downloading_image);
            if(progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        }
        // The folder sits under the app's external files directory, and mkdirs runs only when it
        // is missing; its result is not checked.
        saveDirectory = getExternalFilesDir(null) + File.separator + "AnimeWallpaper";
        File file = new File(saveDirectory);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        // Named by the current millisecond, so each save makes a new file, <millis>.mp4, and never
        // overwrites an earlier copy.
        savedFile = new File(saveDirectory + File.separator + System.currentTimeMillis() + ".mp4");
        try {
            copyAndScan(savedFile.getAbsolutePath(), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void loadVideo() {
        Log.e("dddddd",wallpaper.getImage()+" " );
        // Shows the loading page and hides the buttons until v reports state 3 or an error
        // arrives.
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        makeButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        // The first .* is greedy, so the group holds the text after the last slash with spaces
        // after that slash skipped: "a/b/ clip.mp4" gives "clip.mp4", and "a/b/" gives an empty
        // name.
        Pattern pattern = Pattern.compile(".*/\\s*(.*)");
        Matcher matcher = pattern.matcher(wallpaper.getImage());
        if (matcher.find()) {
            fileName = matcher.group(1);
        } else {
            // A URL with no slash gets a time-based name, so it never matches an earlier file and
            // is fetched again each time.
            fileName = System.currentTimeMillis() + ".mp4";
        }
        destFile = new File(getExternalFilesDir(null), fileName);
        // An existing file of that name counts as a finished download, which is why DownloadTask
        // deletes partial files.
        if (!destFile.exists()) {
            // Same path as destFile, so DownloadTask writes exactly where playVideo later reads.
            String url = getExternalFilesDir(null) + File.separator + fileName;
            ApiClient.getApiService().fetchUrl(wallpaper.getImage()).enqueue(new DownloadCallback(this, url));
        } else {
            playVideo();
        }
    }

    public final void playVideo() {
        // Reads the cache file that loadVideo named, so this assumes fileName is set and the file
        // is already written.
        Uri uri = Uri.fromFile(new File(getExternalFilesDir(null).getAbsoluteFile(), fileName));
        u0.b_2 mediaItemBuilder = new u0.b_2();
        mediaItemBuilder.b = uri;
        u0 mediaItem = mediaItemBuilder.a();
        if(player != null) {
            player.V(Collections.singletonList(mediaItem));
            player.c();
            player.r(true);
            player.C(2);
            playerView.setResizeMode(4);
            player.d.O(this);
        } else {
            // Reached only after onDestroy has nulled the player; the error page is shown instead
            // of playing.
            errorLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            makeButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            // Each step below needs player to be non-null, so the whole release is guarded and
            // runs at most once, since player is nulled at the end.
            player.Y();
            // Release the player and everything it holds
            q1_2 exoPlayer = player;
            exoPlayer.a0();
            // The AudioTrack held in s is released and cleared only when i0_2.a is below 21.
            if (i0_2.a < 21) {
                AudioTrack audioTrack = exoPlayer.s;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.s = null;
                }
            }
            exoPlayer.m.a();
            r1_2 volumeManager = exoPlayer.o;
            r1_2.b_2 volumeReceiver = volumeManager.e;
            if (volumeReceiver != null) {
                // A RuntimeException from unregistering is logged, not thrown, so the rest of the
                // release still runs; e is cleared either way.
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException e) {
                    o_2.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.e = null;
            }
            x2.d_2 audioFocusManager = exoPlayer.n;
            audioFocusManager.c = null;
            audioFocusManager.a();
            j0_2 playerImpl = exoPlayer.d;
            String hash = Integer.toHexString(System.identityHashCode(playerImpl));
            String deviceInfo = i0_2.e;
            HashSet<String> registeredModules = o0_2.a;
            String modules;
            synchronized (o0_2.class) {
                modules = o0_2.b;
            }
            Log.i("ExoPlayerImpl", "Release " + hash + " [ExoPlayerLib/2.14.0] [" + deviceInfo + "] [" + modules + "]");
            n0_2 internalPlayer = playerImpl.h;
            boolean released;
            // The check and the c(7)/f0 call are made while holding internalPlayer's lock; when S
            // is already set or thread B is not alive, the player counts as released and nothing
            // is sent.
            synchronized (internalPlayer) {
                if (!internalPlayer.S && internalPlayer.B.isAlive()) {
                    ((x4.d0_2) internalPlayer.A).c(7);
                    internalPlayer.f0(new k0_2(internalPlayer), internalPlayer.O);
                    released = internalPlayer.S;
                } else {
                    released = true;
                }
            }
            // When S is still false after that call, listeners in i receive event 11 built from
            // w_2 before the list is cleared.
            if (!released) {
                n playerListeners = playerImpl.i;
                playerListeners.b(11, new w_2());
                playerListeners.a();
            }
            playerImpl.i.c();
            ((x4.d0_2) playerImpl.f).a.removeCallbacksAndMessages(null);
            z0_2 implCollector = playerImpl.o;
            if (implCollector != null) {
                playerImpl.q.h(implCollector);
            }
            // B is replaced twice, first by f(1) and then by a(b) of that result; q is then copied
            // from s and r is set to zero.
            f1_2 playbackInfo = playerImpl.B.f(1);
            playerImpl.B = playbackInfo;
            f1_2 resetInfo = playbackInfo.a(playbackInfo.b);
            playerImpl.B = resetInfo;
            resetInfo.q = resetInfo.s;
            playerImpl.B.r = 0L;
            z0_2 collector = exoPlayer.l;
            a1_2.a_2 eventTime = collector.d0();
            // The event time is stored under 1036 in x, and the same code goes into the message
            // built from handler's a.
            collector.x.put(1036, eventTime);
            n collectorListeners = collector.y;
            u_2 event = new u_2(1, eventTime);
            x4.d0_2 handler = (x4.d0_2) collectorListeners.b;
            x4.d0_2.a_2 message = x4.d0_2.b();
            message.a = handler.a.obtainMessage(1, 1036, 0, event);
            message.a();
            exoPlayer.T();
            Surface surface = exoPlayer.u;
            if (surface != null) {
                surface.release();
                exoPlayer.u = null;
            }
            exoPlayer.E = Collections.emptyList();
            // Called with this activity, the listener passed to player.d.O in playVideo, before
            // the reference is dropped.
            player.u(this);
            player = null;
        }
        if (bannerAd != null) {
            // The banner is destroyed before super.onDestroy.
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void v(int state) {
        // Only state 3 shows the make and download buttons and hides both pages; every other state
        // leaves the layout as it is.
        if (state == 3) {
            errorLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            makeButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every player error shows the error page, where the refresh button's VideoActionClickListener
     * is the way forward.
     */
    @Override
    public final void I(x2.n error) {
        errorLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        makeButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
    }

    /**
     * Runs on the activity's executor and writes the response body to the path it is given. The result is
     * "true" or "false" as text, which onPostExecute compares against.
     */
    public final class DownloadTask extends AsyncTask<Object, String, String> {

        @Override
        public final void onPreExecute() {}

        @Override
        public final String doInBackground(Object... params) {
            boolean success = false;
            ResponseBody body = (ResponseBody) params[0];
            // Passed on to DownloadProgressUpdater as the total; contentLength can be -1 when the
            // length is unknown.
            long total = body.contentLength();
            InputStream in = body.byteStream();
            OutputStream out = null;
            byte data[] = new byte[4096];
            int count;
            boolean completed = false;

            try {
                out = new FileOutputStream((String) params[1]);
                while (true) {
                    count = in.read(data);
                    // Math.max keeps the final -1 out of the count: reads of 4096, 4096, 1808 and
                    // -1 add 10,000 bytes.
                    downloadedBytes += Math.max(count, 0);
                    // Posted after every read, the last one included, because the UI can only be
                    // touched from the main thread and onProgressUpdate is empty.
                    runOnUiThread(new DownloadProgressUpdater(VideoActivity.this, total));
                    if (count == -1) {
                        out.flush();
                        break;
                    }
                    out.write(data, 0, count);
                }
                completed = true;
            } catch (IOException e) {
                // A failed download is reported as an unsuccessful result
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    // completed is copied only after both streams close, so a failure during close
                    // also leaves success false.
                    success = completed;
                } catch (IOException ignored) {
                }
            }
            // A file left half written would be taken for a finished download by loadVideo, so it
            // is removed; a file that could not be opened is left as it was.
            if (!success && out != null) {
                //noinspection ResultOfMethodCallIgnored
                new File((String) params[1]).delete();
            }
            // Returned as text, so onPostExecute must compare against "true" and not a Boolean.
            return success + "";
        }

        @Override
        public final void onProgressUpdate(String... progress) {}

        @Override
        public final void onPostExecute(String result) {
            // Dismissed before either branch, so a wallpaper or playback step starts with no
            // dialog showing.
            dismissProgress();
            if (result.equals("true")) {
                if(isLiveWallpaper) {
                    VideoLiveWallpaper.setLiveWallpaper(VideoActivity.this);
                } else {
                    playVideo();
                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                makeButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
            }
        }
    }

    public final void dismissProgress() {
        // Does nothing when no dialog was made, when it is already hidden, or while the activity
        // finishes, so any path may call it.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public final void readIntentExtras() {
        // Without "image" the activity finishes at once; "thumb" is copied when present and may be
        // null.
        if(getIntent().hasExtra("image")) {
            wallpaper = new Wallp();
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
        } else {
            finish();
        }
    }

    public final void showSuccessDialog() {
        // Skipped while finishing, since a dialog cannot be shown on a window that is going away.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_check)
                    .setTitle("Download successful")
                    .setMessage("The Wallpaper have been successfully saved!")
                    .setNegativeButton(R.string.close, null)
                    .create()
                    .show();
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause, and resumed after super.onResume below.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 1:
                // An empty grantResults array counts as denied, and so does a refused permission;
                // both lead to the dialog with the settings button.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownload();
                } else {
                    if (!isFinishing()) {
                        new AlertDialog.Builder(this)
                                .setIcon(R.drawable.ic_info)
                                .setTitle(R.string.need_permission)
                                .setMessage(R.string.permission_settings)
                                .setNegativeButton(R.string.setting, new VideoSettingsClickListener(this))
                                .create()
                                .show();
                    }
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
