/*
 * Immutable seek position with an inclusive flag; NONE pairs false with the unset-time sentinel.
 */
package media.extractor;

public final class SeekTarget {
	public final long timeUs;
	public final boolean inclusive;
	
	public static final SeekTarget NONE = new SeekTarget(false, -9223372036854775807L);
	
	public SeekTarget(boolean inclusive, long timeUs) {
		this.timeUs = timeUs;
		this.inclusive = inclusive;
	}
}
