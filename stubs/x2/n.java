// Stand-in for ExoPlayer's ExoPlaybackException: why playing failed.
package x2;

public final class n extends Exception {
    /**
     * Only the cause is kept here, unlike ExoPlayer's, whose factories also record the error's
     * type.
     */
    public n(Throwable cause) {
        super(cause);
    }
}
