package http.chunked;

import io.Buffer;
import app.io.BufferedSink;
import io.ForwardingTimeout;
import app.io.Sink;
import io.Timeout;

import http.Connection;

/**
 * Writes each write2 call as one HTTP chunked-encoding frame on the connection sink.
 */
public final class ChunkedSink implements Sink {
    public boolean closed;
    public final Connection connection;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Connection connection2) {
        this.connection = connection2;
        this.timeout = new ForwardingTimeout(((BufferedSink) connection2.sink).timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // Writes one chunk: its size line, the data and a closing CRLF.
    @Override
    public final void write2(Buffer buffer, long byteCount) {
        BufferedSink sink = (BufferedSink) this.connection.sink;
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount != 0) {
            // The size line is written in hexadecimal, followed by CRLF, the data, and a
            // CRLF that closes the chunk.
            sink.writeHexLong(byteCount);
            sink.writeUtf8("\r\n");
            sink.write2(buffer, byteCount);
            sink.writeUtf8("\r\n");
        }
    }

    @Override
    public final synchronized void flush() {
        if (!this.closed) {
            ((BufferedSink) this.connection.sink).flush();
        }
    }

    // Writes the terminating zero-length chunk and detaches the timeout.
    @Override
    public final synchronized void close() {
        if (!this.closed) {
            // Closed is set first, so a repeated close neither writes a second terminator nor
            // touches the timeout again.
            this.closed = true;
            ((BufferedSink) this.connection.sink).writeUtf8("0\r\n\r\n");
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout timeout = forwardingTimeout.delegate;
            // The delegate is swapped to NONE before the old timeout is cleared, so this sink's
            // timeout no longer affects the underlying one.
            forwardingTimeout.delegate = Timeout.NONE;
            timeout.clearDeadline();
            timeout.clearTimeout();
            this.connection.state = 3;
        }
    }
}
