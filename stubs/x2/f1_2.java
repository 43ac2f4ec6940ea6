// Stand-in for ExoPlayer's PlaybackInfo: the player's state at one moment; copies carry changes.
package x2;

public final class f1_2 {
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int e;
    /** The item playing. */
    public final u0 b;
    /** The item loading. */
    public final u0 c;
    /** Buffered position, total buffered duration and position, in microseconds. */
    public long q;
    public long r;
    public long s;

    f1_2(int e, u0 b, u0 c, long q, long r, long s) {
        this.e = e;
        this.b = b;
        this.c = c;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    /** A copy in the given playback state. */
    public f1_2 f(int state) {
        return new f1_2(state, b, c, q, r, s);
    }

    /** A copy loading the given item. */
    public f1_2 a(u0 loading) {
        return new f1_2(e, b, loading, q, r, s);
    }
}
