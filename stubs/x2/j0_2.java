// Stand-in for ExoPlayer's ExoPlayerImpl (plain: it decodes nothing): prepares an item and tells its listeners, on the application looper, whether it can play.
package x2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;

import x4.d0_2;
import y2.z0_2;

public final class j0_2 {
    /** Posts state reports on the application looper. */
    public final d0_2 f;
    public final n0_2 h;
    public final x4.n<i1_2.b_2> i;
    public final z0_2 o;
    public final c_2 q;
    public f1_2 B;
    List<u0> mediaItems = Collections.emptyList();

    j0_2(Looper looper, z0_2 collector) {
        f = new d0_2(new Handler(looper));
        h = new n0_2();
        i = new x4.n<>(looper);
        o = collector;
        q = new c_2();
        q.a.add(collector);
        B = new f1_2(1, null, null, 0, 0, 0);
    }

    /** Adds a listener. */
    public void O(i1_2.b_2 listener) {
        i.listeners.add(listener);
    }

    /** Prepares the first item: later, ready (3) when its file can be read, else an error. */
    void prepare() {
        u0 item = mediaItems.isEmpty() ? null : mediaItems.get(0);
        B = new f1_2(2, item, item, 0, 0, 0);
        f.a.post(() -> {
            File file = item == null || item.a == null || item.a.getPath() == null ? null : new File(item.a.getPath());
            if (file != null && file.isFile() && file.canRead()) {
                B = B.f(3);
                // Ready is reported as soon as the file can be read, with nothing loaded;
                // ExoPlayer reports ready only once its renderers have buffered enough media to
                // play.
                i.b(4, listener -> listener.v(3));
            } else {
                B = B.f(1);
                n error = new n(new FileNotFoundException(item == null ? "no media item" : String.valueOf(item.a)));
                i.b(11, listener -> listener.I(error));
            }
            i.a();
        });
    }
}
