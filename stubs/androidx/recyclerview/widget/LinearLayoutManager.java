// Stand-in for AndroidX's LinearLayoutManager: counts what its recycler view shows from the laid-out children.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /** The number of items on screen. */
    public int getChildCount() {
        return recyclerView.shownCount();
    }

    /** The number of items in the adapter. */
    public int getItemCount() {
        return recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }

    /** The position of the first item on screen, or -1 when none is. */
    public int findFirstVisibleItemPosition() {
        return recyclerView.firstShown();
    }
}
