// Stand-in for ExoPlayer's audio focus manager: the stand-in plays no sound, so it never holds focus.
package x2;

public final class d_2 {
    /** The player told of focus changes; null once released. */
    public q1_2 c;

    d_2(q1_2 player) {
        this.c = player;
    }

    /** Gives up audio focus. */
    public void a() {
    }
}
