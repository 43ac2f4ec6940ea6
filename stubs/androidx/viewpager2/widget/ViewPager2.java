// Stand-in for AndroidX's ViewPager2: shows one page of its adapter at a time, each page made when it first becomes current.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    /** The page-change callbacks. */
    public final Callbacks w = new Callbacks();
    RecyclerView.Adapter adapter;
    final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    int currentItem = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the old pages and shows the new adapter's first page. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        pages.clear();
        currentItem = -1;
        this.adapter = adapter;
        if (adapter instanceof FragmentStateAdapter) {
            w.a.add(((FragmentStateAdapter) adapter).pageCallback);
        }
        setCurrentItem(0, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page at item (within the adapter's pages), making it when it is new, and tells the callbacks. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        RecyclerView.ViewHolder page = pages.get(item);
        if (page == null) {
            page = adapter.onCreateViewHolder(this, 0);
            pages.put(item, page);
            // Pages, once made, are kept and only hidden, whereas AndroidX's pager may drop pages
            // that are far from the current one.
            addView(page.itemView);
            adapter.onBindViewHolder(page, item);
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).itemView.setVisibility(pages.keyAt(i) == item ? VISIBLE : GONE);
        }
        currentItem = item;
        for (OnPageChangeCallback callback : new ArrayList<>(w.a)) {
            callback.onPageSelected(item);
        }
    }

    /** Told which page became current. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    /** The registered page-change callbacks. */
    public static final class Callbacks {
        public final List<OnPageChangeCallback> a = new ArrayList<>();
    }
}
