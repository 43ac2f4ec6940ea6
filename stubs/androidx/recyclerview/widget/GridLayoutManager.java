// Stand-in for AndroidX's GridLayoutManager: items in spanCount columns, each asking its span lookup K.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    /** The span lookup, asked once per item laid out. */
    public c_2 K;

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        if (K != null) {
            K.c();
        }
        return 1;
    }

    /** The span lookup: every item takes one column. */
    public abstract static class c_2 {
        public abstract void c();
    }
}
