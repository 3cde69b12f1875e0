/*
 * Pairs a byte payload with a time; compareTo orders by time alone, so equal times compare as 0.
 */
package media.extractor;

public final class TimedSample implements Comparable {
	
	public final long timeUs;
	public final byte[] data;
	
	public TimedSample(long timeUs, byte[] data) {
		this.timeUs = timeUs;
		this.data = data;
	}
	
	public final int compareTo(Object arg) {
		TimedSample s2 = (TimedSample)arg;
		return Long.compare(timeUs, s2.timeUs);
	}
	
}
