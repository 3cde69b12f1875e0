/*
 * Immutable chunk of cue periods with a start and a duration; the periods are copied into an
 * ImmutableList when the chunk is built.
 */
package media.extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimedCues {

	public final ImmutableList periods;

	public final long startUs, durationUs, endUs;

	public TimedCues(long startUs, long durationUs, List periods) {

		this.periods = ImmutableList.copyOf(periods);
		this.startUs = startUs;
		this.durationUs = durationUs;
		// Unless either input is the unset sentinel, for example start 1000 and duration 500 give
		// 1500; a sentinel input yields the sentinel.
		endUs = startUs != -9223372036854775807L && durationUs != -9223372036854775807L ? startUs + durationUs : -9223372036854775807L;
		
	}
	
}
