// Stand-in for ExoPlayer's bandwidth meter: the player reads local files, so it measures nothing; it keeps the collectors it would tell.
package x2;

import java.util.concurrent.CopyOnWriteArrayList;

import y2.z0_2;

public final class c_2 {
    public final CopyOnWriteArrayList<z0_2> a = new CopyOnWriteArrayList<>();

    /** Stops telling the collector. */
    public void h(z0_2 collector) {
        a.remove(collector);
    }
}
