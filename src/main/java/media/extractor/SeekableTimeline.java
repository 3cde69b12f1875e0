/*
 * Decoder that can also be moved to a given time in microseconds.
 */
package media.extractor;

import androidx.media3.decoder.Decoder;

public interface SeekableTimeline extends Decoder {
	
	void seekTo(long timeUs);
	
}
