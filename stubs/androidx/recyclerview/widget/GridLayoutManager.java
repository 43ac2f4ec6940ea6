// Stand-in for AndroidX's GridLayoutManager: items in spanCount columns, each asking its span size lookup.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    /** The span size lookup, asked once per item laid out. */
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        if (mSpanSizeLookup != null) {
            // The lookup's answer is never used, so every item takes one column whatever the
            // lookup says.
            mSpanSizeLookup.getSpanSize();
        }
        return 1;
    }

    /** The span size lookup: every item takes one column. */
    public abstract static class SpanSizeLookup {
        public abstract void getSpanSize();
    }
}
