package app.io;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;
import java.io.Flushable;

/**
 * Byte destination that takes counted writes from a Buffer, with flush, close and a Timeout.
 */
public abstract interface Sink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();

}
