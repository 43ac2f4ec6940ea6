package wallpapers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import data.ConfigManager;
import app.ui.adapter.WallpaperAdapter;

import com.dranorex.anime.world.wallpapers.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A {@link Fragment} subclass.
 * Implements a grid of favorites items.
 */
public class FavoriteFragment extends Fragment implements Serializable {

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public ViewFlipper viewFlipper;
    public ArrayList wallpapers;
    public TextView emptyText;
    public View rootView;
    public ConfigManager repository;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorite_wallp, container, false);
        Context context = requireContext();
        // ConfigManager is created on first use and then shared through its static instance.
        if (ConfigManager.instance == null) {
            ConfigManager.instance = new ConfigManager(context);
        }
        repository = ConfigManager.instance;
        recyclerView = rootView.findViewById(R.id.listWallpRv);
        viewFlipper = rootView.findViewById(R.id.viewFtWallp);
        emptyText = rootView.findViewById(R.id.title_page_no_items);
        // Created once per view; onResume() clears and refills it on every call.
        wallpapers = new ArrayList();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Child 0 shows first, then 1 when favorites exist or 3 when there are none.
        viewFlipper.setDisplayedChild(0);
        wallpapers.clear();
        // Favorites come from the local database and are loaded on the calling thread each time
        // onResume() runs.
        wallpapers.addAll(repository.daoSession.getWallpDao().loadAll());
        if (wallpapers.size() != 0) {
            if (adapter == null) {
                // The adapter holds the fragment's own list, so the clear and addAll above also
                // change what it shows.
                adapter = new WallpaperAdapter("favCategory", wallpapers, requireContext());
                recyclerView.setAdapter(adapter);
            } else {
                // The list is handed over again before notifyDataSetChanged() is called, in case the adapter had been
                // given a different one.
                adapter.wallpapers = wallpapers;
                adapter.notifyDataSetChanged();
            }
            viewFlipper.setDisplayedChild(1);
        } else {
            // With no favorites, child 3 shows the empty title.
            emptyText.setText(R.string.title_Favorite);
            viewFlipper.setDisplayedChild(3);
        }
    }

    @Override
    public void onStart() {
        // The layout manager is set here, after onCreateView() has found the RecyclerView.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
