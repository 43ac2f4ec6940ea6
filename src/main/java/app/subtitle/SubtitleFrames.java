/*
 * A subtitle with a single event at time 0; every query time returns the same cue list, and no
 * next event index is ever reported.
 */
package app.subtitle;

import java.util.List;

import text.Cue;
import text.Subtitle;

public final class SubtitleFrames implements Subtitle {
	public final List<Cue> cues;

	public SubtitleFrames(List<Cue> cues) {
		this.cues = cues;
	}

	@Override
	public final int getNextEventTimeIndex(long timeUs) {
		return -1;
	}

	@Override
	public final long getEventTime(int index) {
		return 0L;
	}

	@Override
	public final List<Cue> getCues(long timeUs) {
		return this.cues;
	}

	@Override
	public final int getEventTimeCount() {
		return 1;
	}
}
