package wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.ui.adapter.WallpaperAdapter;

import com.dranorex.anime.world.wallpapers.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A {@link Fragment} subclass that shows a list of
 * wallpapers; data is fetched remotely.
 */
public class TopWallpapersFragment extends Fragment implements Serializable {

    /**
     * Flipper child shown before each request, used by onStart() and the refresh listener.
     */
    public static final int initialFlag = 0;
    public ArrayList wallpapers;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public WallpaperAdapter adapter;
    public ViewFlipper viewFlipper;
    public View rootView;
    public TextView titleText;
    public Button refreshButton;
    public int page;
    public boolean loading;
    public ProgressBar progressBar;
    public boolean isLastPage;
    /** The feed shown: explorer or livewallpaper. */
    public String feed;


    public TopWallpapersFragment() {
        // Non-null from construction; TopWallpapersCallback replaces it on each full load.
        wallpapers = new ArrayList<>();
        // Starts at 0. Each load-more adds one, and a failed load-more takes it back.
        page = 0;
        loading = false;
        isLastPage = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_wallp, container, false);
        recyclerView = rootView.findViewById(R.id.listWallpRv);
        viewFlipper = rootView.findViewById(R.id.viewFtWallp);
        titleText = rootView.findViewById(R.id.title_page_no_items);
        refreshButton = rootView.findViewById(R.id.btn_refresh);
        progressBar = rootView.findViewById(R.id.progress);
        return rootView;
    }

    @Override
    public void onStart() {
        requireContext();
        // Three columns.
        layoutManager = new GridLayoutManager(3);
        recyclerView.setLayoutManager(layoutManager);
        // Each call replaces the scroll listener of the one before and starts a request.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new TopWallpapersScrollListener(this, layoutManager));
        // The list starts over from the first page; later pages load again on scrolling.
        page = 0;
        // Child 0 shows first; TopWallpapersCallback switches to 1, 2 or 3 depending on the
        // result.
        viewFlipper.setDisplayedChild(initialFlag);
        ApiClient.getApiService().getCategoryWallpapers(feed, page).enqueue(new TopWallpapersCallback(this));
        refreshButton.setOnClickListener(new TopWallpapersRefreshListener(this));
    }
}
