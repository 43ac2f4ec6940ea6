// Stand-in for ExoPlayer's Subtitle: the cues shown over time, indexed by event time.
package text;

import java.util.List;

public interface Subtitle {
    /** The index of the first event after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);

    int getEventTimeCount();
}
