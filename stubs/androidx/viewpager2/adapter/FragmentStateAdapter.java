// Stand-in for AndroidX's FragmentStateAdapter: one fragment page per item, made by createFragment and run with its host's lifecycle (only the current page resumed).
package androidx.viewpager2.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Application.ActivityLifecycleCallbacks {
    public final FragmentActivity host;
    final SparseArray<Fragment> fragments = new SparseArray<>();
    int current = -1;
    boolean hostStarted;
    boolean hostResumed;
    /** Told by the pager which page is current. */
    public final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            update();
        }
    };

    public FragmentStateAdapter(FragmentActivity host) {
        this.host = host;
        host.registerActivityLifecycleCallbacks(this);
    }

    /** Makes the fragment of the page at this position. */
    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    /** Makes the page's fragment, creates it and puts its view in the page. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind makes a new fragment and replaces the stored one, whereas AndroidX reuses the
        // fragment it already holds for the item.
        Fragment fragment = createFragment(position);
        fragment.context = host;
        fragments.put(position, fragment);
        // The state is always null here, because nothing is saved or restored, unlike AndroidX,
        // which restores a page fragment's saved state.
        fragment.onCreate(null);
        View view = fragment.onCreateView(host.getLayoutInflater(), (ViewGroup) holder.itemView, null);
        if (view != null) {
            ((ViewGroup) holder.itemView).addView(view);
        }
    }

    /** Starts every fragment while the host is started, and resumes the current page's while the host is resumed. */
    void update() {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            if (hostStarted && !fragment.started) {
                fragment.started = true;
                fragment.onStart();
            }
            boolean resume = hostStarted && hostResumed && fragments.keyAt(i) == current;
            if (resume && !fragment.resumed) {
                fragment.resumed = true;
                fragment.onResume();
            }
            // A fragment that leaves the resumed or started state only has its flag cleared here
            // and gets no onPause or onStop, which AndroidX would call.
            fragment.resumed = resume;
            fragment.started = hostStarted;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        hostStarted = true;
        update();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        hostResumed = true;
        update();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        hostResumed = false;
        update();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        hostStarted = false;
        update();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
