/*
 * Shows one category's wallpapers in a two-column grid, loading them page by page from the API.
 * The title and category url come from the launching intent. onCreate builds the views and starts
 * ads, plus a banner load when a stored config has a non-empty banner id. It then enqueues the
 * first page request, whose result goes to ListWallpLoadCallback. The span lookup, load callback,
 * scroll listener, retry handler and banner task are each handed the whole activity, so they can
 * reach its public fields such as page, isLoading, isLastPage and wallpapers. Pause, resume and
 * destroy are forwarded to adView.
 */
package com.dranorex.anime.world.wallpapers.activity;

import com.google.android.gms.ads.AdView;

import app.ui.adapter.WallpaperAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import handlers.RetryClickListener;
import app.listeners.ListWallpLayoutListener;
import app.listeners.ListWallpLoadCallback;
import app.listeners.ListWallpReadyListener;
import app.listeners.WallpaperPaginationListener;
import app.network.ApiClient;
import data.AppDatabase;
import tasks.BannerLoadRunnable;

import java.io.Serializable;
import java.util.ArrayList;

public class ListWallpActivity extends AppCompatActivity implements Serializable {


    public static final int INITIAL_PAGE = 0;
    /**
     * Both stay null unless the intent carries a title extra, since url is read only inside that
     * check; a null url is then passed to the first request.
     */
    public String title = null,url;
    public ProgressBar progressBar;
    public WallpaperAdapter wallpapersAdapter;
    public RecyclerView recyclerView;
    public ViewFlipper viewFlipper;
    public Button refreshButton;
    public ArrayList wallpapers;
    /**
     * The page number sent with the request; it starts at INITIAL_PAGE, so the first request asks
     * for page 0.
     */
    public int page = INITIAL_PAGE;
    public boolean isLoading = false;
    public boolean isLastPage = false;
    public GridLayoutManager gridLayoutManager;
    public AdView adView;
    public AppConfig appConfig;
    public AppDatabase appRepository;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallp);
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
        }
        wallpapers = new ArrayList<>();
        recyclerView = findViewById(R.id.listWallpRv);
        progressBar = findViewById(R.id.progress);
        viewFlipper = findViewById(R.id.viewFtWallp);
        refreshButton = findViewById(R.id.btn_refresh);
        gridLayoutManager = new GridLayoutManager(2);
        // Replacing the span lookup lets ListWallpLayoutListener decide how many of the two
        // columns each position takes.
        gridLayoutManager.mSpanSizeLookup=new ListWallpLayoutListener(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        appRepository = AppDatabase.getInstance(this);
        adContainer = findViewById(R.id.ad_view_container);

        // getAppConfig is called only when the config table has a row; with none, appConfig stays
        // null and no ads are initialized.
        if (appRepository.daoSession.getAppConfigDao().count() != 0) {
            appConfig = appRepository.getAppConfig();

            MobileAds.initialize(this, new ListWallpReadyListener());
            if(!appConfig.getBannerId().isEmpty()) {
                // Posting to the container runs the banner load later on the UI thread, after
                // onCreate has returned.
                adContainer.post(new BannerLoadRunnable(1, this));


            }}
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setCustomView(getLayoutInflater().inflate(R.layout.custom_action_bar, null), new ActionBar.LayoutParams(0));
        ((TextView) findViewById(R.id.actionBarTitle)).setText(title);
        // Child 0 of the flipper is shown before the first request is sent.
        viewFlipper.setDisplayedChild(0);
        // The request is asynchronous; its result arrives in ListWallpLoadCallback, which holds
        // this activity.
        ApiClient.getApiService().getCategoryWallpapers(url,page).enqueue(new ListWallpLoadCallback(this));
        recyclerView.addOnScrollListener(new WallpaperPaginationListener(this, gridLayoutManager));
        refreshButton.setOnClickListener(new RetryClickListener(1,this));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onPause() {
        // adView may never be set, so each lifecycle hook checks for null before pausing,
        // resuming or releasing it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
