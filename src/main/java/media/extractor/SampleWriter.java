/*
 * One class serves two roles, chosen by the constructor. With a FlowSink target, accept encodes a
 * TimedCues chunk and writes it to the sink's output as a single sample. With an EventInfo target,
 * invoke adds per-period totals to SessionMetrics. Each method casts target to the type its own
 * constructor stored, so calling the other method throws ClassCastException.
 */
package media.extractor;

import analytics.AnalyticsListener;
import analytics.EventInfo;
import analytics.SessionMetrics;

import app.media.StateFlow;

import app.transform.CompatHelper;

import common.Checks;
import common.Consumer;
import common.ListenerEvent;
import common.ParsableByteReader;

import playback.MediaTimeline;

import java.util.HashMap;

// Either writes decoded cues as samples to a FlowSink or adds load totals to session metrics.
public final class SampleWriter implements Consumer, ListenerEvent {
	
	public final Object target;
	public final long baseTimeUs;
	public final int flags;
	
	public SampleWriter(FlowSink target, long presentationTimeUs, int sampleFlags) {
		this.target = target;
		baseTimeUs = presentationTimeUs;
		flags = sampleFlags;
	}

	/**
	 * index is stored in flags and bandwidth in baseTimeUs; invoke adds these two values into the
	 * totals.
	 */
	public SampleWriter(EventInfo track, int index, long bandwidth, long size) {
		this.target = track;
		this.flags = index;
		this.baseTimeUs = bandwidth;
	}

	public void accept(Object event) {
		
		FlowSink sink = (FlowSink)target;
		TimedCues chunk = (TimedCues)event;

		Checks.checkNotNull(sink.format);

		// The encoded bytes are wrapped by the sink's scratch reader and appended as sample data
		// before the sample is committed.
		byte[] data = CompatHelper.encodeBundle(chunk.periods, chunk.durationUs);
		ParsableByteReader buffer = sink.scratch;
		buffer.reset(data.length, data);
		StateFlow stateFlow = sink.output;
		stateFlow.appendData(buffer, data.length, 0);

		long time = baseTimeUs;
		// The sample time is chosen from three cases. If the start is the unset sentinel, format.p
		// must be Long.MAX_VALUE and the time stays baseTimeUs. If format.p is Long.MAX_VALUE,
		// time is base plus start, for example 1000 + 500 = 1500. Otherwise time is start plus
		// format.p, for example 500 + 200 = 700.
		if (chunk.startUs == -9223372036854775807L) {
			Checks.checkState(sink.format.p == Long.MAX_VALUE);
		}
		else if (sink.format.p == Long.MAX_VALUE) {
			time += chunk.startUs;
		}
		else {
			time = chunk.startUs + sink.format.p;
		}

		// Bit 1 is always set in addition to the stored flags.
		stateFlow.commitSample(time, 1 | flags, data.length, 0, null);
		
	}


	@Override
	public void invoke(Object event) {
		EventInfo track = (EventInfo)target;
		SessionMetrics binder = (SessionMetrics)(AnalyticsListener)event;
		HashMap sizes = binder.sizeTotals;
		HashMap bitrates = binder.bitrateTotals;

		MediaTimeline timeline = track.timeline;
		// Without a timeline no session id can be derived, so nothing is recorded.
		if (timeline != null) {
			String periodId = binder.sessions.sessionIdFor(track.mediaPeriod, timeline);
			Long totalSize = (Long)bitrates.get(periodId);
			Long totalBitrate = (Long)sizes.get(periodId);
			// baseTimeUs accumulates into bitrateTotals and flags into sizeTotals, keyed by
			// session id, and a missing entry counts as 0. For example, a stored 300 plus a
			// baseTimeUs of 50 becomes 350.
			bitrates.put(periodId, baseTimeUs + (totalSize == null ? 0 : totalSize.longValue()));
			sizes.put(periodId, flags + (totalBitrate == null ? 0 : totalBitrate.longValue()));
		}
	}

}
