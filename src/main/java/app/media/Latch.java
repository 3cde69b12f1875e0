/*
 * A one-shot gate on the object's monitor: callers block in waitUntilOpen or awaitOpen until open
 * or tryOpen sets opened and calls notifyAll. opened may also be set by setOpened, by a
 * constructor, or from a parsed stream header, and l_4 passes it to a Qh receiver, with kind
 * choosing the method.
 */
package app.media;

import android.content.Context;
import android.os.Looper;

import app.codec.StreamBuffer;
import app.codec.StreamConfig;
import app.codec.StreamException;
import app.util.Checks;
import app.util.HandlerProvider;

import com.google.android.gms.internal.ads.Qh;
import com.google.android.gms.internal.ads.Th;

import java.nio.ByteBuffer;

public final class Latch implements Th {

    public final int kind;

    public boolean opened;

    public Latch(int kind) {
        this.kind = kind;
    }

    public synchronized void waitUntilOpen() {
        // Interrupts are recorded rather than ending the wait, so the method returns only after
        // the gate opens.
        boolean interrupted = false;
        while (!opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        // Restores the interrupt status swallowed by wait so callers can still observe it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns true only for the call that flips opened from false to true; notifyAll wakes every
     * waiting thread.
     */
    public synchronized boolean open() {
        if (opened) {
            return false;
        }
        opened = true;
        notifyAll();
        return true;
    }

    @Override
    public void l_4(Object value) {
        // Kind 2 forwards opened through p; every other kind uses x.
        switch (kind) {
            case 2: {
                ((Qh) value).p(opened);
                break;
            }
            default: {
                ((Qh) value).x(opened);
                break;
            }
        }
    }

    /**
     * Same blocking behaviour as waitUntilOpen.
     */
    public synchronized void awaitOpen() {
        boolean interrupted = false;
        while (!opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized boolean tryOpen() {
        if (opened) {
            return false;
        }
        opened = true;
        notifyAll();
        return true;
    }

    public void setOpened(boolean value) {
        // Both branches assign value, so kind has no effect here and opened ends equal to value.
        switch (kind) {
            case 8: {
                if (opened != value) {
                    opened = value;
                    return;
                }
                return;
            }
            default: {
                if (opened != value) {
                    opened = value;
                    return;
                }
                return;
            }
        }
    }

    public Latch(boolean value, int kind) {
        this.kind = kind;
        this.opened = value;
    }

    public Latch(Context context, Looper looper, HandlerProvider handlerProvider, int i) {
        this.kind = i;
        switch (kind) {
            case 9: {
                context.getApplicationContext();
                handlerProvider.createHandler(looper, null);
                return;
            }
            default: {
                context.getApplicationContext();
                handlerProvider.createHandler(looper, null);
                return;
            }
        }
    }

    /**
     * Derives opened from the leading bits of the buffer's data; the buffer type must be 6 or 3 or
     * checkArgument rejects it.
     */
    public Latch(StreamConfig config, StreamBuffer buffer) throws StreamException {
        kind = 7;
        int streamType = buffer.type;
        ByteBuffer data = buffer.data;
        Checks.checkArgument(streamType == 6 || streamType == 3);
        int limit = Math.min(4, data.remaining());
        byte[] bytes = new byte[limit];
        // Reads through a read-only view, so data's own position is left unchanged.
        data.asReadOnlyBuffer().get(bytes);
        BitReader reader = new BitReader(bytes, limit, 5, (byte) 0);
        config.getClass();
        StreamConfig.validate(false);
        // A set first bit ends parsing with opened false.
        if (reader.readBit()) {
            opened = false;
            return;
        }
        int samplingRateId = reader.readBits(2);
        boolean extensionPresent = reader.readBit();
        StreamConfig.validate(false);
        if (!extensionPresent) {
            opened = true;
            return;
        }
        // For ids 3 and 0 no bit is consumed here, because the short-circuit skips readBit.
        boolean extensionImplied = samplingRateId == 3 || samplingRateId == 0 || reader.readBit();
        reader.skipBit();
        StreamConfig.validate(!false);
        if (reader.readBit()) {
            StreamConfig.validate(!false);
            reader.skipBit();
        }
        StreamConfig.validate(false);
        if (samplingRateId != 3) {
            reader.skipBit();
        }
        reader.skipBits(0);
        if (samplingRateId != 2 && samplingRateId != 0 && !extensionImplied) {
            reader.skipBits(3);
        }
        // Example: id 1 reads eight bits, so a zero byte leaves opened false; ids 0 and 3 use 255,
        // giving true.
        int channelCount = samplingRateId != 3 && samplingRateId != 0 ? reader.readBits(8) : 255;
        opened = channelCount != 0;
    }
}
