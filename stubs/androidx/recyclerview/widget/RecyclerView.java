// Stand-in for AndroidX's RecyclerView: one holder per item, laid out in rows by its layout manager, and its scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LayoutManager layoutManager;
    /**
     * There is one holder for every item, made in position order and never recycled, whereas
     * AndroidX keeps holders only for items near the screen.
     */
    public final List<ViewHolder> holders = new ArrayList<>();
    public final List<OnScrollListener> scrollListeners = new ArrayList<>();
    public int contentHeight;
    private int shownFirst = -1;
    private int shownCount;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            bindAll();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(observer);
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.a.registerObserver(observer);
            bindAll();
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    /** Item sizes never change the list's own size here, so there is nothing to fix. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Removes every scroll listener. */
    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    /** Creates a holder for each new item, binds every item again, and drops the views of items that are gone. */
    void bindAll() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView);
            }
            // Every item is bound again on each change, not just those on screen.
            adapter.onBindViewHolder(holders.get(position), position);
        }
        requestLayout();
    }

    int columns() {
        return layoutManager == null ? 1 : layoutManager.spanCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = columns();
        contentHeight = 0;
        int rowHeight = 0;
        for (int i = 0; layoutManager != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            int height = child.getLayoutParams().height;
            child.measure(MeasureSpec.makeMeasureSpec(width / columns, MeasureSpec.EXACTLY),
                    height >= 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % columns == columns - 1 || i == getChildCount() - 1) {
                contentHeight += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
    }

    /** Lays the items out in rows; when that changes which items are on screen, the scroll listeners hear of it. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null) {
            return;
        }
        int columns = columns();
        int cellWidth = (r - l) / columns;
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            layoutManager.spanSize(i);
            int left = (i % columns) * cellWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % columns == columns - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
        scrollTo(getScrollX(), getScrollY());
        if (firstShown() != shownFirst || shownCount() != shownCount) {
            shownFirst = firstShown();
            shownCount = shownCount();
            dispatchScrolled(0, 0);
        }
    }

    /** The position of the first item on screen, or -1 when none is. */
    int firstShown() {
        for (int i = 0; i < getChildCount(); i++) {
            if (onScreen(getChildAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The number of items on screen. */
    int shownCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            count += onScreen(getChildAt(i)) ? 1 : 0;
        }
        return count;
    }

    boolean onScreen(View child) {
        return child.getBottom() > getScrollY() && child.getTop() < getScrollY() + getHeight();
    }

    /** Scrolls within the laid-out items only. */
    @Override
    public void scrollTo(int x, int y) {
        // AndroidX's RecyclerView ignores scrollTo and logs a warning. This stub scrolls to y,
        // clamped to 0 through contentHeight minus the view's height. For example, with
        // contentHeight 1000 and height 400, scrollTo(0, 900) lands at 600.
        super.scrollTo(x, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchScrolled(l - oldl, t - oldt);
    }

    void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The observers of this adapter's data. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            a.notifyChanged();
        }
    }

    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        int spanCount() {
            return 1;
        }

        /** The columns the item at this position takes. */
        int spanSize(int position) {
            return 1;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
