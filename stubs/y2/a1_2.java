// Stand-in for ExoPlayer's AnalyticsListener and its EventTime.
package y2;

public interface a1_2 {
    /** The player was released. */
    void a(a_2 eventTime);

    final class a_2 {
        /** When the event happened (elapsed realtime, ms). */
        public final long a;

        /**
         * Only the realtime is kept here; ExoPlayer's EventTime also records the timeline and
         * playback position.
         */
        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }
}
