// Stand-in for ExoPlayer's audio-becoming-noisy manager: the stand-in plays no sound, so it never listens.
package x2;

public final class b_2 {
    /** Stops listening for headphones being unplugged. */
    public void a() {
    }
}
