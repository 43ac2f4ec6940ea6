// Stand-in for ExoPlayer's SimpleExoPlayer (plain: it decodes nothing) and its builder.
package x2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import y2.z0_2;

public final class q1_2 implements i1_2 {
    public final j0_2 d;
    public final z0_2 l;
    public final x2.b_2 m;
    public final d_2 n;
    public final r1_2 o;
    public AudioTrack s;
    public Surface u;
    /** The subtitle cues showing. */
    public List<Object> E = Collections.emptyList();
    public final Looper looper;
    public boolean playWhenReady;
    /** 0 off, 1 one, 2 all. */
    public int repeatMode;

    public q1_2(a_2 builder) {
        looper = Looper.getMainLooper();
        l = new z0_2(looper);
        d = new j0_2(looper, l);
        m = new x2.b_2();
        n = new d_2(this);
        o = new r1_2(builder.a);
    }

    /** Sets the items to play. */
    public void V(List<u0> items) {
        d.mediaItems = items;
    }

    /** Prepares the items. */
    public void c() {
        d.prepare();
    }

    public void r(boolean playWhenReady) {
        // The flag is only stored here; ExoPlayer also passes it to its playback thread and tells
        // listeners of the change.
        this.playWhenReady = playWhenReady;
    }

    public void C(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Stops: the player goes idle and drops state reports not yet made. */
    public void Y() {
        d.f.a.removeCallbacksAndMessages(null);
        // The idle state is only recorded here and no listener is told, whereas ExoPlayer's stop
        // reports the state change to its listeners.
        d.B = d.B.f(1);
    }

    /** Checks it is called on the application thread. */
    public void a0() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Drops the video surface's callbacks: the stand-in view gives it none. */
    public void T() {
    }

    /** Removes a listener. */
    public void u(i1_2.b_2 listener) {
        d.i.listeners.remove(listener);
    }

    public static final class a_2 {
        public final Context a;
        /** Whether the player is built. */
        public boolean q;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
