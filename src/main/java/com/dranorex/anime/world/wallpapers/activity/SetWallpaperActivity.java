/*
 * Shows one wallpaper passed in by intent extras and lets the user view it fitted or cropped,
 * favorite or unfavorite it, report it, save it, or set it as the device wallpaper. onCreate
 * builds the Wallp from the extras, reads its favorite state, starts ad loads from the stored
 * AppConfig and prepares a bottom ad dialog, then loadImage fetches the picture with Picasso into
 * a ViewFlipper. When the matching rewarded ad field is set, a save or set click opens the ad
 * dialog with its send button wired to that action; otherwise saveWallpaper or startDownload runs
 * at once. startDownload shows progressDialog and hands the image URL to SetWallpaperTask, which
 * downloads off the main thread and dismisses that dialog.
 */
package com.dranorex.anime.world.wallpapers.activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.Wallp;
import com.dranorex.anime.world.wallpapers.model.WallpDao;

import data.AppDatabase;
import data.ConfigManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

import app.listeners.AdShowClickListener;
import app.listeners.AppSettingsClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.ReportDialogDismissListener;
import app.listeners.ReportReasonListener;
import app.listeners.SendReportEmailListener;
import app.listeners.SetWallpaperCallback;
import app.listeners.VideoAdLoadCallback2;

import tasks.BannerLoader;

import app.wallpaper.ui.AdBannerFactory;
import app.wallpaper.ui.ImageDownloader;
import app.wallpaper.ui.InterstitialLoadCallback;

public class SetWallpaperActivity extends AppCompatActivity implements View.OnClickListener, Serializable {

    public ImageView wallpaperView;
    public ViewFlipper viewFlipper;
    /**
     * Built in onCreate from the image_m, image and thumb extras; its image URL is the key for the
     * favorite count, the Picasso load, the saved file and the wallpaper download.
     */
    public Wallp wallpaper;
    /**
     * Checked in onClick: when non-null, btn_make_it opens adDialog instead of setting the
     * wallpaper at once; onCreate starts the load but does not assign this field itself.
     */
    public RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Checked in onClick: when non-null, btn_download opens adDialog instead of saving at once;
     * onCreate starts the load but does not assign this field itself.
     */
    public RewardedAd rewardedVideoAd;
    /**
     * The shared ConfigManager singleton, created here on first use; it gives favorite counts and
     * owns the DAO session that inserts and deletes favorites.
     */
    public ConfigManager wallpaperRepository;
    public AppConfig appConfig;
    public FrameLayout adContainer;
    public AdView adView;
    public Dialog adDialog;
    /**
     * reportDescription is built once in onCreate and shown in the report dialog each time it
     * opens.
     */
    public String reportDescription, imageName;
    public Dialog reportDialog;
    /**
     * Send button of adDialog; each gated click in onClick replaces its listener, so the dialog
     * runs whichever action opened it.
     */
    public Button sendButton;
    public ImageButton favoriteButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);

        adDialog = new Dialog(this);
        wallpaperDownloader = new ImageDownloader(this);
        // Lazily creates the process-wide ConfigManager so every activity reuses the same
        // instance.
        if (ConfigManager.instance == null) {
            ConfigManager.instance = new ConfigManager(this);
        }
        wallpaperRepository = ConfigManager.instance;

        // Only the presence of the id extra is checked; its value is never read. Without it there
        // is no wallpaper to show, so the activity closes before any view is bound.
        if (getIntent().hasExtra("id")) {
            wallpaper = new Wallp();
            wallpaper.setImage_m(getIntent().getStringExtra("image_m"));
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
            String category = getIntent().getStringExtra("titleCategory");
            String image = getIntent().getStringExtra("image");
            // substring starts at the last slash and keeps it: for an image of a/b/c.jpg the text
            // becomes Report this image id (/c.jpg) followed by the category.
            reportDescription = "Report this image id (" + image.substring(image.lastIndexOf("/")) + ")";
            reportDescription = reportDescription + " Category : " + category;
        } else {
            finish();
            return;
        }

        ImageButton fullscreen = findViewById(R.id.btn_fullscreen);
        Button refresh = findViewById(R.id.btn_refresh);
        wallpaperView = findViewById(R.id.fullWallpaper);
        reportDialog = new Dialog(this);
        viewFlipper = findViewById(R.id.flipersetWallp);
        favoriteButton = findViewById(R.id.btn_favorite);
        Button makeIt = findViewById(R.id.btn_make_it);
        ImageButton report = findViewById(R.id.btn_report);
        ImageButton download = findViewById(R.id.btn_download);
        ImageButton back = findViewById(R.id.btn_back);

        download.setOnClickListener(this);
        makeIt.setOnClickListener(this);
        back.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        report.setOnClickListener(this);
        refresh.setOnClickListener(this);
        fullscreen.setOnClickListener(this);

        // A count of 0 means not a favorite and shows the white icon; any other count shows the
        // selected icon.
        long favoriteCount = wallpaperRepository.getFavoriteCount(wallpaper.getImage());
        favoriteButton.setImageResource(favoriteCount == 0 ? R.drawable.ic_favorite_white : R.drawable.ic_favorite_selected);

        AppDatabase init = AppDatabase.getInstance(this);
        adContainer = findViewById(R.id.ad_view_container);
        // Ads are set up only when a stored AppConfig row exists and loads; each ad type loads
        // only when its unit id is non-empty, so an empty id turns that ad off.
        if (init.daoSession.getAppConfigDao().count() != 0) {
            appConfig = init.getAppConfig();
            if (appConfig != null) {

                if (!appConfig.getInterstitialId().isEmpty()) {
                    String idInterstitial = appConfig.getInterstitialId();
                    InterstitialAd.load(this, idInterstitial, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback());
                }

                if (!appConfig.getRewardedInterstitialAd().isEmpty()) {
                    String rewardedId = appConfig.getRewardedInterstitialAd();
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    RewardedInterstitialAd.load(this, rewardedId, adRequest, new SetWallpaperCallback(this));
                }

                if (!appConfig.getVideoId().isEmpty()) {
                    AdRequest build = new AdRequest(new AdRequest.Builder());
                    RewardedAd.load(this, appConfig.getVideoId(), build, new VideoAdLoadCallback2(this));
                }
                if (!appConfig.getBannerId().isEmpty()) {
                    // Posting queues the banner setup on the container's message queue, so it runs
                    // on the main thread after onCreate returns.
                    adContainer.post(new BannerLoader(2, this));
                }
            }
        }
        // The ad dialog is built once here and reused; onClick only rewires sendButton and shows
        // it.
        adDialog.setContentView(R.layout.dialog_ads);

        ImageButton imageButton = adDialog.findViewById(R.id.btnClose);
        Button send = adDialog.findViewById(R.id.btnSend);
        sendButton = send;
        TextView title = adDialog.findViewById(R.id.tvTitle);
        TextView desc = adDialog.findViewById(R.id.tvDesc);

        imageButton.setOnClickListener(new DismissDialogClickListener(this));
        title.setText(R.string.unlock_wallpaper);
        desc.setText(R.string.title_importance_of_ads);
        send.setText(R.string.watch_ad);
        // Back presses and outside taps do not close this dialog.
        adDialog.setCancelable(false);
        // Copies the current window attributes so only the width changes, then stretches the
        // dialog across the screen, clears its background and pins it to the bottom.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(adDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        adDialog.getWindow().setAttributes(layoutParams);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        adDialog.getWindow().setGravity(Gravity.BOTTOM);

        loadImage();
    }


    /**
     * Also runs from btn_refresh: it flips back to child 0 while loading, then the Picasso
     * callback shows child 2 on success or child 1 on error.
     */
    public final void loadImage() {
        viewFlipper.setDisplayedChild(0);

        Picasso.with(this.getApplicationContext()).load(this.wallpaper.getImage()).into(this.wallpaperView, new Callback() {
            // image loaded
            @Override
            public final void onSuccess() {
                SetWallpaperActivity.this.viewFlipper.setDisplayedChild(2);
            }

            // image failed to load
            @Override
            public final void onError() {
                SetWallpaperActivity.this.viewFlipper.setDisplayedChild(1);
            }
        });
        getSupportActionBar().hide();
        getWindow().setFlags(1024, 1024);
    }

    @Override
    public final void onDestroy() {
        // The banner, when one was created, is released before the activity is torn down.
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }

        // The dialog is dismissed while it is showing, so its window goes with the activity.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public ProgressDialog progressDialog;

    /**
     * The progress dialog is created once and reused; it is not shown while the activity is
     * finishing, but the task still starts, and the task's onPostExecute is what dismisses it.
     */
    public final void startDownload() {
        if (!isFinishing()) {
            String string = getString(R.string.loading);
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
            }
            this.progressDialog.setMessage(string);
            this.progressDialog.show();
        }
        // An AsyncTask can run only once, so each call builds a new task for the current image
        // URL.
        new SetWallpaperTask().execute(this.wallpaper.getImage());
    }

    @Override
    public void onClick(View view) {
        // Cases that return act at once; btn_download and btn_make_it break out only when their
        // rewarded ad is present, and then reach the adDialog.show call below with sendButton set
        // for that action.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                return;
            case R.id.btn_fullscreen:
                // Toggles the view: CENTER_CROP becomes FIT_CENTER, and any other scale type
                // becomes CENTER_CROP, so two taps from FIT_CENTER return to FIT_CENTER.
                ImageView imageView = this.wallpaperView;
                ImageView.ScaleType scaleType = imageView.getScaleType();
                ImageView.ScaleType scaleType2 = ImageView.ScaleType.CENTER_CROP;
                if (scaleType == scaleType2) {
                    scaleType2 = ImageView.ScaleType.FIT_CENTER;
                }
                imageView.setScaleType(scaleType2);
                return;
            case R.id.btn_favorite:
                // The favorite state is read again from storage, not from the icon, so each tap
                // follows the stored count.
                long favoriteCount = this.wallpaperRepository.getFavoriteCount(this.wallpaper.getImage());
                if (favoriteCount == 0) {
                    // Inserts the Wallp built in onCreate, then confirms with a dialog unless the
                    // activity is finishing.
                    this.wallpaperRepository.daoSession.getWallpDao().insert(this.wallpaper);
                    this.favoriteButton.setImageResource(R.drawable.ic_favorite_selected);
                    if (!isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(R.drawable.ic_check).setTitle(R.string.fav_has_added).setNegativeButton(R.string.close, null).create().show();
                        return;
                    }
                    return;
                }

                // the image URL is passed as a bound argument
                try (Cursor cursor = this.wallpaperRepository.daoSession.getDatabase()
                        .rawQuery("DELETE FROM Wallpaper WHERE " + WallpDao.Properties.Image.columnName + " LIKE ?",
                                new String[]{this.wallpaper.getImage()})) {
                    // rawQuery only prepares the statement; stepping the cursor is what runs the
                    // DELETE, and the try-with-resources closes the cursor afterward.
                    cursor.moveToNext();
                }
                this.favoriteButton.setImageResource(R.drawable.ic_favorite_white);
                return;
            case R.id.btn_download:
                if (this.rewardedVideoAd != null) {
                    // true here and false for btn_make_it is the only difference between the two
                    // listeners given to the send button.
                    this.sendButton.setOnClickListener(new AdShowClickListener(this, true));
                    break;
                } else {
                    saveWallpaper();
                    return;
                }
            case R.id.btn_make_it:
                if (this.rewardedInterstitialAd != null) {
                    this.sendButton.setOnClickListener(new AdShowClickListener(this, false));
                    break;
                }
                // Without a rewarded interstitial the wallpaper is set right away, and the
                // interstitial held by AdBannerFactory is shown over it when one is loaded and an
                // interstitial id is configured.
                startDownload();
                AppConfig appConfig2 = this.appConfig;
                if (appConfig2 != null && !appConfig2.getInterstitialId().isEmpty()) {
                    InterstitialAd interstitialAd = AdBannerFactory.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    }
                }
                return;
            case R.id.btn_refresh:
                loadImage();
                return;
            case R.id.btn_report:
                if (!this.isFinishing()) {
                    // The layout is set again on each open, so the views below are found fresh and
                    // the report button starts disabled; ReportReasonListener receives that button
                    // when a reason is picked.
                    this.reportDialog.setContentView(R.layout.dialog_report);
                    RadioGroup radioGroup = this.reportDialog.findViewById(R.id.radio_group);
                    TextView desc = this.reportDialog.findViewById(R.id.desc);
                    Button button = this.reportDialog.findViewById(R.id.btn_cancel);
                    Button button2 = this.reportDialog.findViewById(R.id.btn_report);
                    button2.setEnabled(false);
                    desc.setText(reportDescription);
                    radioGroup.setOnCheckedChangeListener(new ReportReasonListener(this, button2));
                    button.setOnClickListener(new ReportDialogDismissListener(this));
                    button2.setOnClickListener(new SendReportEmailListener(this));
                    this.reportDialog.show();
                }
                return;
            default:
                return;
        }
        this.adDialog.show();
    }

    /**
     * From API 30 on, no permission check is made. Below it, the write permission must be granted
     * first; otherwise the request goes out with code 1, which onRequestPermissionsResult matches
     * to retry this method. The file name is the current time in milliseconds, so each save gets a
     * new name.
     */
    public final void saveWallpaper() {
        if (Build.VERSION.SDK_INT >= 30) {
            this.wallpaperDownloader.downloadImage(this, this.wallpaper.getImage(), "" + System.currentTimeMillis());
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                this.wallpaperDownloader.downloadImage(this, this.wallpaper.getImage(), "" + System.currentTimeMillis());
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1) {
            // An empty result array counts as denied, the same as a first result other than 0; the
            // dialog then offers a settings button through AppSettingsClickListener.
            if (iArr.length <= 0 || iArr[0] != 0) {
                if (!isFinishing()) {
                    new AlertDialog.Builder(this).setIcon(R.drawable.ic_info).setTitle(R.string.need_permission).setMessage(R.string.permission_settings).setNegativeButton(R.string.setting, new AppSettingsClickListener(this)).create().show();
                }
            } else {
                // With the permission granted, the retry passes the check in saveWallpaper and
                // starts the download.
                saveWallpaper();
            }
        }

    }

    public ImageDownloader wallpaperDownloader;

    public boolean rewardEarned;

    public boolean isSettingWallpaper;

    public boolean isAdLoaded;


    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView adView = this.adView;
        if (adView != null) {
            // Resumes the banner only when one was created.
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            // The banner is paused before the activity's own pause runs.
            baseAdView.pause();
        }
        super.onPause();
    }

    /**
     * Inner, non-static task, so it reaches the activity's progressDialog and views; it takes the
     * image URL as its one argument and yields the decoded Bitmap, or null.
     */
    public final class SetWallpaperTask extends AsyncTask<String, String, Bitmap> {

        @Override
        public final Bitmap doInBackground(String... strArr) {
            // Stays null when opening or reading the connection throws IOException, or when
            // BitmapFactory cannot decode the stream, and onPostExecute treats both alike.
            Bitmap bitmap = null;
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(strArr[0]).openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                // The stream is closed and the connection let go whether or not decoding works.
                try (InputStream in = httpURLConnection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                try {
                    WallpaperManager.getInstance(SetWallpaperActivity.this.getApplicationContext()).setBitmap(bitmap);
                    Snackbar.make(SetWallpaperActivity.this.findViewById(R.id.rootLayout), SetWallpaperActivity.this.getString(R.string.wallpaper_set_successfully)).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(SetWallpaperActivity.this.findViewById(R.id.rootLayout), SetWallpaperActivity.this.getString(R.string.error_setting_wallpaper)).show();
                }
            } else {
                Snackbar.make(SetWallpaperActivity.this.findViewById(R.id.rootLayout), SetWallpaperActivity.this.getString(R.string.error_setting_wallpaper)).show();
            }
            // Dismisses the dialog that startDownload showed, only while it is showing and the
            // activity is not finishing; onDestroy handles the finishing case.
            if (SetWallpaperActivity.this.progressDialog != null && SetWallpaperActivity.this.progressDialog.isShowing() && !SetWallpaperActivity.this.isFinishing()) {
                SetWallpaperActivity.this.progressDialog.dismiss();
            }
        }
    }
}
