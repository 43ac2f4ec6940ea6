// Stand-in for AndroidX's StaggeredGridLayoutManager: items in two columns.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    @Override
    int spanCount() {
        // This stub always uses two columns, whereas AndroidX uses the span count it is given.
        return 2;
    }
}
