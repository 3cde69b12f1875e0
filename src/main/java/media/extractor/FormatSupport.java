/*
 * Checks formats, rates their support level and creates a ChunkDecoder for a format; NO_SUPPORT is
 * a shared constant.
 */
package media.extractor;

import androidx.media3.common.MyClassB;

import app.transform.CompatHelper;

public interface FormatSupport {
	
	CompatHelper NO_SUPPORT = new CompatHelper(21);
	
	boolean supports(MyClassB format);
	int supportLevel(MyClassB format);
	ChunkDecoder createDecoder(MyClassB format);
	
}
