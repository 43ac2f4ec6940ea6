// Stand-in for ExoPlayer's Assertions.
package x4;

public final class a_2 {
    /** Throws when the state does not hold. */
    public static void e(boolean state) {
        // Always checked here, unlike ExoPlayer, which skips the check when its assertions are
        // disabled.
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
