package media.extractor;

import callbacks.Callback;

import collect.FrozenList;
import collect.FrozenListBuilder;

import common.Consumer;

public interface ChunkDecoder {
	
	/**
	 * The default does nothing.
	 */
	default void reset() {}

	/**
	 * Decodes the buffer from offset 0 with no seek target and wraps the collected chunks in a
	 * ListTimeline.
	 */
	default CueTimeline decode(int dataAddress, byte[] data, int length) {
		FrozenListBuilder output = FrozenList.builder();
		// Decoded chunks are handed to a callback that adds them to the builder.
		decodeInto(data, 0, length, SeekTarget.NONE, new Callback(output, 18));
		return new ListTimeline(output.build());
	}
	
	void decodeInto(byte[] data, int dataAddress, int length, SeekTarget target, Consumer output);

	int outputSize();
	
}
