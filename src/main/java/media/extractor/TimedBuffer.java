/*
 * Decoder input buffer that additionally records a lastSampleOffset value.
 */
package media.extractor;

import androidx.media3.decoder.DecoderInputBuffer;

public class TimedBuffer extends DecoderInputBuffer {
	
	public long lastSampleOffset;
	
	public TimedBuffer(int size) {
		super(size);
	}
	
}
