package app.io;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

/**
 * Byte origin that reads into a Buffer given a byte count, returning a long, and exposes a
 * Timeout.
 */
public abstract interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();

}
