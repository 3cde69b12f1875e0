/*
 * Decoder exception raised for parsing failures, carrying a message and optionally a cause.
 */
package media.extractor;

import androidx.media3.decoder.DecoderException;

public final class ParsingException extends DecoderException {
	public ParsingException(String reason) {
		super(reason);
	}
	
	public ParsingException(String reason, Throwable cause) {
		super(reason, cause);
	}
	
}
