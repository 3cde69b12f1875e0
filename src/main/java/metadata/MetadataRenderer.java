/*
 * A media renderer that reads metadata samples from its stream, decodes them, and delivers each
 * decoded batch once playback reaches its time. render holds at most one batch in pendingMetadata,
 * and reads a new sample only when none is pending. Each sample is read into a shared input
 * buffer, decoded, and its wrapped entries are expanded recursively. Delivery goes through a
 * Handler on the given looper when one exists, otherwise directly on the calling thread, and ends
 * in dispatchMetadata, which merges the entries into the player's media metadata and hands events
 * to its listeners. Sample times are shifted by a stream offset that onStreamChanged sets and
 * onDisabled clears.
 */
package metadata;

import source.MediaPeriodId;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.zl;

import java.util.ArrayList;

import media.MediaMetadataBuilder;
import media.FlowRepository;
import media.Metadata;

import base.CoroutineBuilders;

import formats.FormatHolder;

import renderer.BaseRenderer;
import renderer.PlayerListener;
import renderer.PlayerImpl;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;
    /**
     * Taken from the format each time a format is read, and copied onto every buffer before it is
     * decoded.
     */
    public long subsampleOffsetUs;
    /**
     * At most one decoded batch waiting for its output time; while it is set, render reads no
     * further samples.
     */
    public Metadata pendingMetadata;
    /**
     * Subtracted from stream times to get output times; -9223372036854775807 marks it unset, which
     * toOutputTimeUs rejects.
     */
    public long outputStreamOffsetUs;
    public final MetadataDecoderFactory decoderFactory;
    public final PlayerListener output;
    public final Handler outputHandler;
    /**
     * A single buffer reused for stream reads and for each wrapped payload in
     * decodeWrappedMetadata.
     */
    public final decoding.InputBuffer buffer;
    public com.bumptech.glide.b_2 decoder;

    public MetadataRenderer(PlayerListener output, Looper looper) {
        super(5);
        this.output = output;
        // Without a looper there is no handler, and render dispatches on its own thread.
        this.outputHandler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        this.buffer = new decoding.InputBuffer(1);
        this.outputStreamOffsetUs = -9223372036854775807L;
    }

    public final long toOutputTimeUs(long presentationTimeUs) {
        // Both times must be set; e.g. presentation time 5000000 with offset 1000000 gives
        // 4000000.
        base.Assertions.check(presentationTimeUs != -9223372036854775807L);
        base.Assertions.check(this.outputStreamOffsetUs != -9223372036854775807L);
        return presentationTimeUs - this.outputStreamOffsetUs;
    }

    public final void dispatchMetadata(Metadata metadata) {
        PlayerListener listener = this.output;
        PlayerImpl player = listener.player;
        zl listeners = player.listeners;
        MediaMetadataBuilder builder = player.metadataFromEntries.buildUpon();
        // Every entry populates the same builder, in array order.
        int i = 0;
        while (true) {
            FlowRepository[] entries = metadata.entries;
            if (i >= entries.length) {
                break;
            }
            entries[i].populate(builder);
            i++;
        }
        player.metadataFromEntries = new media.MediaMetadata(builder);
        media.MediaMetadata updatedMetadata = player.buildMediaMetadata();
        // The merged metadata is rebuilt and compared, so the event with code 14 is sent only when
        // the result differs from the player's current metadata.
        if (!updatedMetadata.equals(player.mediaMetadata)) {
            player.mediaMetadata = updatedMetadata;
            listeners.value3(14, new events.ListenerEvent(listener, 28));
        }
        // The event carrying the raw batch is sent on every call, whether or not the merged
        // metadata changed; value2 is called after both.
        listeners.value3(28, new events.ListenerEvent(metadata, 29));
        listeners.value2();
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only what == 1, the code render posts, is handled; any other message throws.
        if (msg.what == 1) {
            dispatchMetadata((Metadata) msg.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final void onDisabled() {
        // Resetting the offset to the sentinel makes toOutputTimeUs fail until onStreamChanged
        // sets it again.
        this.pendingMetadata = null;
        this.decoder = null;
        this.outputStreamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(boolean joining, long positionUs) {
        // Drops any undelivered batch and clears both end flags, so reading resumes after the
        // jump.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(androidx.media3.common.MyClassB[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        // A decoder is created for the first format only.
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            long time = metadata.presentationTimeUs;
            // Keeps a pending batch due at the same stream position under the new offset; e.g. old
            // offset 1000, time 500 and new offset 3000 give 1000 + 500 - 3000 = -1500.
            long adjustedTime = (this.outputStreamOffsetUs + time) - offsetUs;
            // A new Metadata is built only when the time actually moves.
            if (time != adjustedTime) {
                metadata = new Metadata(adjustedTime, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        this.outputStreamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean z = true;
        while (z) {
            // A sample is read only if input has not ended and no batch is waiting.
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                decoding.InputBuffer inputBuffer = this.buffer;
                inputBuffer.clear();
                FormatHolder holder = this.formatHolder;
                holder.clear();
                int result = readSource(holder, inputBuffer, 0);
                // The -4 branch works on the filled buffer, the -5 branch on the format placed in
                // the holder.
                if (result == -4) {
                    // A buffer with flag 4 ends input instead of being decoded.
                    if (inputBuffer.hasFlag(4)) {
                        this.inputStreamEnded = true;
                    } else if (inputBuffer.timeUs >= this.resetPositionUs) {
                        inputBuffer.subsampleOffsetUs = this.subsampleOffsetUs;
                        inputBuffer.flip();
                        com.bumptech.glide.b_2 metadataDecoder = this.decoder;
                        int version = CoroutineBuilders.version;
                        Metadata decoded = metadataDecoder.j(inputBuffer);
                        if (decoded != null) {
                            ArrayList arrayList = new ArrayList(decoded.entries.length);
                            // Wrapped entries are expanded into the list; if it stays empty, no
                            // batch is held.
                            decodeWrappedMetadata(decoded, arrayList);
                            if (!arrayList.isEmpty()) {
                                // The time is converted to output time when the batch is stored,
                                // so the check below compares output times.
                                this.pendingMetadata = new Metadata(toOutputTimeUs(inputBuffer.timeUs), (FlowRepository[]) arrayList.toArray(new FlowRepository[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    androidx.media3.common.MyClassB format = (androidx.media3.common.MyClassB) holder.format;
                    // getClass throws if the holder carries no format.
                    format.getClass();
                    this.subsampleOffsetUs = format.p;
                }
            }
            Metadata metadata = this.pendingMetadata;
            z = false;
            // Delivers once the batch is due; e.g. a batch at output time 2000000 goes out when
            // positionUs is 2500000 with offset 0.
            if (metadata != null && metadata.presentationTimeUs <= toOutputTimeUs(positionUs)) {
                Metadata pending = this.pendingMetadata;
                Handler handler = this.outputHandler;
                if (handler != null) {
                    handler.obtainMessage(1, pending).sendToTarget();
                } else {
                    dispatchMetadata(pending);
                }
                this.pendingMetadata = null;
                // Looping again lets one render call read and deliver several due samples in a
                // row.
                z = true;
            }
            // Output ends only after input has ended and the last batch has been delivered.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }
    }

    @Override
    public final int supportsFormat(androidx.media3.common.MyClassB format) {
        MetadataDecoderFactory factory = this.decoderFactory;
        if (factory.supportsFormat(format)) {
            return BaseRenderer.create(format.J == 0 ? 4 : 2, 0, 0, 0);
        }
        // Formats the factory rejects report 0 in every position.
        return BaseRenderer.create(0, 0, 0, 0);
    }

    // Entries that wrap further metadata are decoded recursively; all others are collected as they are.
    public final void decodeWrappedMetadata(Metadata metadata, ArrayList arrayList) {
        int i = 0;
        while (true) {
            FlowRepository[] entries = metadata.entries;
            if (i >= entries.length) {
                return;
            }
            FlowRepository entry = entries[i];
            androidx.media3.common.MyClassB wrappedFormat = entry.getWrappedFormat();
            MetadataDecoderFactory factory = this.decoderFactory;
            if (wrappedFormat == null || !factory.supportsFormat(wrappedFormat)) {
                arrayList.add(entry);
            } else {
                com.bumptech.glide.b_2 wrappedDecoder = factory.createDecoder(wrappedFormat);
                byte[] wrappedBytes = entry.getWrappedBytes();
                // getClass throws if the wrapped format comes with no bytes.
                wrappedBytes.getClass();
                decoding.InputBuffer inputBuffer = this.buffer;
                inputBuffer.clear();
                // Makes room for the whole payload before the put, and the flip then readies it
                // for reading.
                inputBuffer.ensureSpaceForWrite(wrappedBytes.length);
                inputBuffer.data.put(wrappedBytes);
                inputBuffer.flip();
                Metadata decoded = wrappedDecoder.j(inputBuffer);
                if (decoded != null) {
                    // Recursion flattens nesting of any depth into the one list, in entry order.
                    decodeWrappedMetadata(decoded, arrayList);
                }
            }
            i++;
        }
    }
}
