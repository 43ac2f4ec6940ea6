package wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.ui.adapter.CategoryAdapter;

import com.dranorex.anime.world.wallpapers.R;
import com.dranorex.anime.world.wallpapers.model.Category;

import java.io.Serializable;
import java.util.List;

/**
 * Show a list of categories to choose from.
 */
public class CategoryFragment extends Fragment implements Serializable {

    /**
     * Flipper child shown before each request, used by onStart() and RetryClickListener.
     */
    public static final int initialFlag = 0;
    /**
     * Null until CategoriesCallback fills it after the first successful response.
     */
    public List<Category> categories;
    public View rootView;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public GridLayoutManager layoutManager;
    public ViewFlipper viewFlipper;
    public Button retryButton;
    public boolean loadingMore;
    public ProgressBar progressBar;
    public boolean isLastPage;
    /**
     * Starts at 0. Each load-more adds one, and a failed load-more takes it back.
     */
    public int page;

    public CategoryFragment() {
        loadingMore = false;
        isLastPage = false;
        page = 0;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        progressBar = rootView.findViewById(R.id.progress);
        recyclerView = rootView.findViewById(R.id.main_rv);
        viewFlipper = rootView.findViewById(R.id.view_flipper_main);
        retryButton = rootView.findViewById(R.id.btn_refresh);
        recyclerView.setHasFixedSize(true);
        requireContext();
        // Two columns.
        layoutManager = new GridLayoutManager(2);
        recyclerView.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    public void onStart() {
        // Each call replaces the scroll listener of the one before and starts a request.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new CategoryScrollListener(this, layoutManager));
        // The list starts over from the first page; later pages load again on scrolling.
        page = 0;
        isLastPage = false;
        // Child 0 shows first; CategoriesCallback then switches to 1 on success or 2 on failure.
        viewFlipper.setDisplayedChild(initialFlag);
        // make the HTTP request when the fragment is available
        ApiClient.getApiService().getCategories(page).enqueue(new CategoriesCallback(this));
        // A retry uses a new CategoriesCallback, so its result also replaces the whole list.
        retryButton.setOnClickListener(new RetryClickListener(this));
    }
}
