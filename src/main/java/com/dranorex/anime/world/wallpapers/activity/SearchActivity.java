/*
 * Shows a search screen with a two-column grid of categories, a search field and a refresh button.
 * onCreate takes the shared SearchRepository, wires the views and then decides whether to fetch
 * search categories. It compares the config version with the version saved in the anime_version
 * preferences and calls the API only when they differ. The refresh listener, the text watcher and
 * the load callback are each created with this activity.
 */
package com.dranorex.anime.world.wallpapers.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.model.AppConfig;
import com.dranorex.anime.world.wallpapers.model.Category;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.CategoryAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.CategoryLoadCallback;
import app.listeners.SearchClickListener;
import app.listeners.SearchTextWatcher;
import app.network.ApiClient;
import data.AppDatabase;
import repository.SearchRepository;

public class SearchActivity extends AppCompatActivity {

    public Button refreshButton;
    public TextView noItemsTitle;
    public String searchQuery;
    public SharedPreferences versionPrefs;
    public SharedPreferences.Editor versionPrefsEditor;
    /**
     * Read from preferences in onCreate; it is 0 when no version was ever saved.
     */
    public int storedVersion;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public ViewFlipper viewFlipper;

    /**
     * Both lists start empty, and onCreate fills neither of them.
     */
    public List<Category> categories = new ArrayList<>();
    public List<Category> searchResults = new ArrayList<>();
    public CategoryAdapter categoryAdapter;

    public AppDatabase appDatabase;
    public SearchRepository repository;
    public AppConfig appConfig;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);

        appDatabase = AppDatabase.getInstance(this);
        // The shared SearchRepository is created on first use if no instance exists yet.
        if (SearchRepository.instance == null) {
            SearchRepository.instance = new SearchRepository(this);
        }
        repository = SearchRepository.instance;

        searchInput = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.main_rv);
        viewFlipper = findViewById(R.id.view_flipper_main);
        refreshButton = findViewById(R.id.btn_refresh);
        noItemsTitle = findViewById(R.id.title_page_no_items);

        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        recyclerView.setLayoutManager(gridLayoutManager);

        refreshButton.setOnClickListener(new SearchClickListener(this));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.search));

        appConfig = appDatabase.getAppConfig();
        versionPrefs = getSharedPreferences("anime_version", 0);
        versionPrefsEditor = versionPrefs.edit();
        storedVersion = versionPrefs.getInt("anime_version", 0);

        // With no config, or with matching versions, the flipper switches to child 1 and no
        // request is made. For example, config version 4 with a stored 4 skips the network, while
        // a stored 0 on a first run starts the request. onCreate writes nothing through the
        // preferences editor.
        if (appConfig == null || appConfig.getVersion() == storedVersion) {
            viewFlipper.setDisplayedChild(1);
        } else {
            ApiClient.getApiService().getSearchCategories().enqueue(new CategoryLoadCallback(this));
        }

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up goes through onBackPressed, so it behaves the same as the back key.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

}
