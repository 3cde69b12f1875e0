package media.extractor;

import codec.InputBuffer;

public class TimedBuffer extends InputBuffer {
	
	public long lastSampleOffset;
	
	/**
	 * The size is passed unchanged to InputBuffer; lastSampleOffset starts at 0.
	 */
	public TimedBuffer(int size) {
		super(size);
	}
	
}
