package media.extractor;

import codec.Decoder;

public interface SeekableTimeline extends Decoder {
	
	/**
	 * Moves the decoding position to timeUs.
	 */
	void seekTo(long timeUs);
	
}
