package media.extractor;

import com.google.android.gms.internal.ads.pC;

/**
 * Carries a reason and, optionally, the underlying cause.
 */
public final class ParsingException extends pC {
	public ParsingException(String reason) {
		super(reason);
	}
	
	public ParsingException(String reason, Throwable cause) {
		super(reason, cause);
	}
	
}
