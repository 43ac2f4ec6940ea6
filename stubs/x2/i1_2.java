// Stand-in for ExoPlayer's Player interface and its event listener.
package x2;

public interface i1_2 {

    /** Told of the player's events. */
    interface b_2 {
        /** The playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
        void v(int state);

        /** Playing failed. */
        void I(n error);
    }
}
