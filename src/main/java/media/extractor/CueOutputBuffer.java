/*
 * An output buffer that is also a CueTimeline: it delegates every query to a wrapped timeline and
 * shifts times by offsetUs. For example, with offsetUs 1000, cuesAt(5000) asks the wrapped
 * timeline for 4000, and periodOffset adds the 1000 back. On recycle it returns itself to the
 * owner that kind selects.
 */
package media.extractor;

import callbacks.Callback;

import codec.OutputBuffer;

import cues.CueDecoder;

import decoding.OutputRecycler;

import java.util.List;

public final class CueOutputBuffer extends OutputBuffer implements CueTimeline {

	public long offsetUs;

	// 0 hands the buffer back to an OutputRecycler, 1 to a CueDecoder held by a Callback.
	public final int kind;
	/**
	 * For kind 0 this holds an OutputRecycler. For kind 1 recycle casts it to a Callback, so it
	 * must be assigned before recycle is called.
	 */
	public Object source;
	public CueTimeline timeline;

	public CueOutputBuffer() {
		super(5);
		kind = 1;
	}

	public CueOutputBuffer(OutputRecycler recycler) {
		super(5);
		kind = 0;
		source = recycler;
	}

	public final long periodOffset(int index) {
		return timeline.periodOffset(index) + offsetUs;
	}
	
	public final List cuesAt(long timeUs) {
		return timeline.cuesAt(timeUs - offsetUs);
	}
	
	public final int indexAt(long timeUs) {
		return timeline.indexAt(timeUs - offsetUs);
	}
	
	public final int periodCount() {
		return timeline.periodCount();
	}

	public final void recycle() {
		switch (kind) {
			case 0 :
				((OutputRecycler)source).recycleOutput(this);
				break;
			default :
				// Kind 1 clears the buffer, including the delegate timeline, before putting it
				// back in the CueDecoder's pool of available outputs.
				CueDecoder owner = (CueDecoder)((Callback)source).target;
				reset();
				owner.availableOutputs.add(this);
		}
	}

	public final void reset() {
		flags = 0;
		timeUs = 0L;
		shouldBeSkipped = false;
		timeline = null;
	}

}
