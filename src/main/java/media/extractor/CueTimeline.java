/*
 * Time-based view of cues: period offsets, cues at a time, index lookup and period count.
 */
package media.extractor;

import java.util.List;

public interface CueTimeline {
	long periodOffset(int index);
	List cuesAt(long timeUs);
	int indexAt(long timeUs);
	int periodCount();
}
