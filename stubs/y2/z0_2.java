// Stand-in for ExoPlayer's AnalyticsCollector: stamps player events and tells its analytics listeners.
package y2;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import x4.n;

public final class z0_2 {
    /** The last event time of each event number. */
    public final SparseArray<a1_2.a_2> x = new SparseArray<>();
    public final n<a1_2> y;

    public z0_2(Looper looper) {
        y = new n<>(looper);
    }

    /** An event time for now. */
    public a1_2.a_2 d0() {
        return new a1_2.a_2(SystemClock.elapsedRealtime());
    }
}
