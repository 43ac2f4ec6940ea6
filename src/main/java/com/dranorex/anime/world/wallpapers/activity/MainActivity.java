/*
 * Runs the app's main screen: a tabbed pager of wallpaper categories under a toolbar with a
 * navigation drawer, plus a banner ad, consent handling and two bottom dialogs. onCreate does all
 * setup in a fixed order: views, stored app config and ads, linking tabs to the pager, the drawer
 * toggle, routing of launch-intent extras, the rating prompt, the consent-information request and
 * the one-time ads notice. The adView field is shared with the pause, resume and destroy hooks.
 * showConsentForm is public and builds and loads the consent form in a web view; nothing in this
 * class calls it.
 */
package com.dranorex.anime.world.wallpapers.activity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.model.AppConfig;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.adapter.CategoryPagerAdapter;
import base.DrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.ConsentFormLoadedListener;
import clicks.RateSendClickListener;
import app.wallpaper.ui.CancelDialogListener;
import app.wallpaper.ui.DismissDialogListener;
import handlers.ConsentFormFailureListener;
import infoupdate.ConsentUpdateFailureListener;
import app.listeners.MainActivityRef;
import app.listeners.MainDismissClickListener;
import app.listeners.MainReadyListener;
import app.listeners.MainTabListener;
import app.listeners.RatingChangeListener;
import params.RequestParameters;
import data.AppDatabase;
import tasks.MainBannerLoader;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentForm;
import consent.ConsentFormData;
import consent.ConsentFormFactory;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import consent.ConsentRequestTask;
import consent.ConsentRequester;
import consent.ConsentWebView;
import consent.ConsentWebViewClient;
import consent.FormCallbacks;
import consent.FormCallbacksProvider;
import consent.FormComponent;
import consent.FormDependencies;
import consent.FormLoadListeners;
import consent.FormMessageHandler;
import consent.MainThread;

/**
 * Acts as its own drawer item listener; it is registered on the navigation view in onCreate.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public String[] tabTitles;
    public FrameLayout adViewContainer;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public float rating = 0f;
    /**
     * Created in onCreate for every launch, but only filled with a layout and shown when the
     * rating prompt conditions hold.
     */
    public Dialog rateDialog;

    /**
     * The "apprater" preferences hold launch_count, date_firstlaunch and the dontshowagain
     * opt-out; the editor below batches the changes until commit.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AdView adView;
    public ConsentInfo consentInformation;
    public AppDatabase appDatabase;
    public AppConfig appConfig;
    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;


    /**
     * Builds the consent form from the form manager's current form data and loads it into a new
     * web view. Load success and failure go to the two listeners, which are created with this
     * activity.
     */
    public final void showConsentForm() {
        ConsentFormLoadedListener consentCallback = new ConsentFormLoadedListener(this);
        ConsentFormFailureListener failureCallback = new ConsentFormFailureListener(this);
        ConsentFormManager consentService = ConsentComponent.from(this).getFormManager();
        // Called off the main thread, this throws before any form data is read or any web view is
        // built.
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormData form = (ConsentFormData) consentService.formReference.get();
        // With no form data, the failure listener gets error code 3 with a message, and the method
        // returns without creating a web view.
        if (form == null) {
            ConsentError errorCode = new ConsentError(3, "No available form can be built.");
            failureCallback.onFailure(errorCode.toFormError());
            return;
        }
        h9_2 formBuilder = consentService.formBuilderProvider.get();
        formBuilder.w = form;
        ConsentForm consentForm = (ConsentForm) new ConsentFormFactory((FormDependencies) formBuilder.v, form).formProvider.get();
        FormComponent formComponent = (FormComponent) consentForm.component;
        FormMessageHandler messageHandler = formComponent.messageHandlerProvider.get();
        Handler mainHandler = MainThread.handler;
        Objects.requireNonNull(mainHandler);
        FormCallbacks formCallbacks = ((FormCallbacksProvider) formComponent.callbacksProvider).get();
        ConsentWebView consentWebView = new ConsentWebView(messageHandler, mainHandler, formCallbacks);
        consentForm.webView = consentWebView;
        // The transparent background and JavaScript are set before the page loads, and the form's
        // own client is attached to the same view.
        consentWebView.setBackgroundColor(0);
        consentWebView.getSettings().setJavaScriptEnabled(true);
        consentWebView.setWebViewClient(new ConsentWebViewClient(consentWebView));
        // The load listeners are stored before loading starts, so they are in place when the page
        // reports its result.
        consentForm.loadListeners.set(new FormLoadListeners(consentCallback, failureCallback));
        WebView consentWebView2 = consentForm.webView;
        ConsentFormData form2 = consentForm.formData;
        // The HTML is loaded as text/html in UTF-8 with the form's base URL, so relative
        // references in the page resolve against that URL.
        consentWebView2.loadDataWithBaseURL(form2.baseUrl, form2.html, "text/html", "UTF-8", null);
        // Give up on the form if it has not finished loading after ten seconds
        mainHandler.postDelayed(new c50(6, consentForm), 10000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        adViewContainer = findViewById(R.id.ad_view_container);

        // Tab titles in order: popular, animes, live wallpapers, favorites. The same array is
        // passed to the pager adapter below.
        tabTitles = new String[]{getString(R.string.popular), getString(R.string.animes), getString(R.string.live_walls), getString(R.string.favorites)};
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.view_pager);

        rateDialog = new Dialog(MainActivity.this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        drawerToggle = new DrawerToggle(this, drawerLayout);

        // Mode 0 is private mode, so only this app reads these preferences.
        prefs = getSharedPreferences("apprater", 0);
        prefsEditor = prefs.edit();

        appDatabase = AppDatabase.getInstance(this);

        // Load App Config
        appConfig = appDatabase.getAppConfig();
        // Ads start only when the config table has at least one row. The banner load is posted to
        // the container's message queue, so it runs later on the UI thread, not inside onCreate.
        long dbSize = appDatabase.daoSession.getAppConfigDao().count();
        if (dbSize != 0) {
            appConfig = appDatabase.getAppConfig();

            MobileAds.initialize(this, new MainReadyListener());
            // A banner is only requested when a non-empty banner id is configured.
            if (!appConfig.getBannerId().isEmpty()) {
                adViewContainer.post(new MainBannerLoader(1, this));
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must become the support action bar here, because getSupportActionBar is used
        // further down.
        getDelegate().setSupportActionBar(toolbar);

        CategoryPagerAdapter adapter = new CategoryPagerAdapter(this, tabTitles);
        viewPager.setAdapter(adapter);

        com.google.android.material.tabs.d_2 tabLayoutMediator = new com.google.android.material.tabs.d_2(tabLayout, viewPager, new MainTabListener(this));
        // The order matters: the pager's adapter is set just above, because linking without an
        // adapter throws. Linking the same object twice also throws.
        if (tabLayoutMediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        tabLayoutMediator.d = viewPager.getAdapter();
        if (tabLayoutMediator.d == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.e = true;
        com.google.android.material.tabs.d_2.c_2 pageChangeCallback = new com.google.android.material.tabs.d_2.c_2(tabLayout);
        viewPager.w.a.add(pageChangeCallback);
        com.google.android.material.tabs.d_2.d_3 tabSelectedListener = new com.google.android.material.tabs.d_2.d_3(viewPager, true);
        ArrayList<TabLayout.c_2> selectedListeners = tabLayout.i0;
        // The selection listener is added only if an equal one is not already in the tab layout's
        // list, so selection callbacks are not doubled.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        com.google.android.material.tabs.d_2.a_2 adapterObserver = tabLayoutMediator.new a_2();
        tabLayoutMediator.d.a.registerObserver(adapterObserver);
        tabLayoutMediator.a();
        tabLayout.k(viewPager.getCurrentItem(), 0.0F, true, true, true);

        drawerLayout.addDrawerListener(drawerToggle);
        DrawerToggle actionBarDrawerToggle = drawerToggle;
        DrawerLayout toggleDrawerLayout = actionBarDrawerToggle.drawerLayout;
        // 8388611 is Gravity.START: the navigation drawer
        View startDrawer = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
        // Syncs the toggle with the drawer's current state: position 1.0 when the start drawer is
        // open, 0.0 when it is closed or missing.
        actionBarDrawerToggle.setPosition((startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) ? 1.0f : 0.0f);
        View startDrawerAgain = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
        // Picks the close description when the drawer is open and the open description otherwise;
        // it goes to the up indicator together with the slider.
        int drawerLockMode = (startDrawerAgain != null ? DrawerLayout.isDrawerOpen(startDrawerAgain) : false) ? actionBarDrawerToggle.closeDescription : actionBarDrawerToggle.openDescription;
        DrawerToggle.Delegate toggleDelegate = actionBarDrawerToggle.delegate;
        // The warning is logged at most once per toggle, because the flag is set right after the
        // first log.
        if (!actionBarDrawerToggle.warnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.warnedForDisplayHomeAsUp = true;
        }
        toggleDelegate.setActionBarUpIndicator(actionBarDrawerToggle.slider, drawerLockMode);
        // With home-as-up enabled, taps on the toolbar's home icon arrive in onOptionsItemSelected
        // as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the drawer menu icons in their own colors.
        navigationView.setItemIconTintList(null);

        // Launch extras are checked in a fixed order and at most one action runs: rate or rateApp,
        // then insta, then url. When both rate keys are present, "rate" is used.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("rate") || getIntent().getExtras().containsKey("rateApp")) {
                try {
                    // Opens the store listing for the id in the extra, restricted to the store
                    // app's package. If no activity can handle that, store_url plus the same id is
                    // opened instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getIntent().getExtras().get(getIntent().getExtras().containsKey("rate") ? "rate" : "rateApp")));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_url) + getIntent().getExtras().get(getIntent().getExtras().containsKey("rate") ? "rate" : "rateApp")));
                    startActivity(intent);
                }
            } else if (getIntent().getExtras().containsKey("insta")) {
                // Tries the given URL in one specific app. If that app is missing, it falls back
                // to the instaWeb URL when that extra exists; otherwise nothing opens.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().get("insta").toString()));
                intent.setPackage("com.instagram.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    if (getIntent().getExtras().containsKey("instaWeb")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().get("instaWeb").toString()));
                        startActivity(intent);
                    }
                }
            } else if (getIntent().getExtras().containsKey("url")) {
                // Forwards title and url to ListWallpActivity; title is null when the extra is
                // absent.
                Intent intent = new Intent(MainActivity.this, ListWallpActivity.class);
                intent.putExtra("title", getIntent().getExtras().getString("title"));
                intent.putExtra("url", getIntent().getExtras().get("url").toString());
                startActivity(intent);
            }
        }

        // The rating prompt is skipped entirely once dontshowagain is true. Each launch adds one
        // to launch_count, and the first launch time is saved when none is stored yet (0 means
        // none).
        if (!prefs.getBoolean("dontshowagain", false)) {
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            prefsEditor.putLong("launch_count", launch_count);

            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                prefsEditor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Shows from the third launch on, once an hour (3600000 ms) has passed since the first
            // launch. For example, a third launch 30 minutes after the first only adds to the
            // count, and a fourth launch two hours later shows the dialog.
            if ((launch_count >= 3) && (System.currentTimeMillis() >= date_firstLaunch + 3600000)) {
                rateDialog.setContentView(R.layout.alert_dialog_rate_app);
                ImageButton rateCloseDialogButton = (ImageButton) rateDialog.findViewById(R.id.btnClose);
                Button rateSendDialogButton = (Button) rateDialog.findViewById(R.id.btnSend);
                RatingBar rateRatingBar = (RatingBar) rateDialog.findViewById(R.id.ratingBar);

                rateCloseDialogButton.setOnClickListener(new MainDismissClickListener(MainActivity.this));

                // Send starts dimmed and disabled; the same button is handed to the rating-bar
                // listener.
                rateSendDialogButton.setAlpha(0.2f);
                rateSendDialogButton.setEnabled(false);
                rateSendDialogButton.setOnClickListener(new RateSendClickListener(1, MainActivity.this));

                rateRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(MainActivity.this, rateSendDialogButton));

                // Not cancelable, so the back key and taps outside the dialog do not close it.
                rateDialog.setCancelable(false);

                // The dialog is full width, has a transparent background and sits at the bottom of
                // the screen.
                WindowManager.LayoutParams rateLp = new WindowManager.LayoutParams();
                rateLp.copyFrom(rateDialog.getWindow().getAttributes());
                rateLp.width = WindowManager.LayoutParams.MATCH_PARENT;
                rateDialog.getWindow().setAttributes(rateLp);
                rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                rateDialog.getWindow().setGravity(Gravity.BOTTOM);

                rateDialog.show();
            }
            // commit writes synchronously, so the new launch count is saved whether or not the
            // dialog was shown.
            prefsEditor.commit();
        }

        RequestParameters.Builder parametersBuilder = new RequestParameters.Builder();
        // The consent request is built with the under-age tag off.
        parametersBuilder.tagForUnderAge = false;
        RequestParameters requestParameters = new RequestParameters(parametersBuilder);
        // The consent information is kept in consentInformation as well as used here.
        ConsentInfo consentInfo = consentInformation = ConsentComponent.from(this).getConsentInformation();
        MainActivityRef successListener = new MainActivityRef(this);
        ConsentUpdateFailureListener failureListener = new ConsentUpdateFailureListener();
        ConsentRequester requester = consentInfo.requester;
        // Consent information is requested on the requester's executor
        ConsentRequestTask requestTask = new ConsentRequestTask(requester, this, requestParameters, successListener, failureListener);
        requester.executor.execute(requestTask);

        Dialog dialog = new Dialog(MainActivity.this);
        // The one-time ads notice uses its own "adsDialog" preferences file and a key of the same
        // name.
        SharedPreferences adsDialogPrefs = getSharedPreferences("adsDialog", 0);
        SharedPreferences.Editor adsDialogEdit = adsDialogPrefs.edit();
        boolean isAdsDialogDone = adsDialogPrefs.getBoolean("adsDialog", false);

        if (!isAdsDialogDone) {
            dialog.setContentView(R.layout.dialog_ads);
            ImageButton dialogExitButton = dialog.findViewById(R.id.btnClose);
            AppCompatButton dialogCancelButton = dialog.findViewById(R.id.btnSend);

            dialogExitButton.setOnClickListener(new DismissDialogListener(dialog));
            dialogCancelButton.setOnClickListener(new CancelDialogListener(dialog));

            dialog.setCancelable(false);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            // The flag is set before the dialog shows, so later launches skip the notice even if
            // it is never answered.
            adsDialogEdit.putBoolean("adsDialog", true);
            adsDialogEdit.apply();
            dialog.show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        DrawerToggle actionBarDrawerToggle = drawerToggle;
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            actionBarDrawerToggle.toggle();
            return true;
        }
        if (menuItem.getItemId() != R.id.action_search) {
            return super.onOptionsItemSelected(menuItem);
        }
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Back asks for confirmation first. No only closes the dialog; Yes runs the default back
        // handling, which leaves this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.really_exit))
                .setMessage(getString(R.string.really_exit_desc))
                .setNegativeButton(getString(R.string.no), null)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MainActivity.super.onBackPressed();
                    }
                }).create().show();
    }


    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer's About item opens the about screen; any item closes the drawer.
        if (menuItem.getItemId() == R.id.nav_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        }
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // adView stays null when no banner was created, so each lifecycle hook checks it first.
        BaseAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before the superclass pause and, in onResume, resumed after the
        // superclass resume.
        BaseAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
