/*
 * Passes writes straight through to the connection's buffered sink with no chunk framing. Each
 * write is first checked with Ranges.checkRange against the buffer's tail field. The exposed
 * timeout forwards to the underlying sink's timeout until close. Close detaches that timeout and
 * sets the connection state to 3.
 */
package http.chunked;

import io.Buffer;
import app.io.BufferedSink;
import io.ForwardingTimeout;
import app.io.Sink;
import io.Timeout;

import checks.Ranges;

import http.Connection;

public final class ChunkedSinkLite implements Sink {
    public boolean closed;
    public final Connection connection;
    public final ForwardingTimeout timeout;

    public ChunkedSinkLite(Connection connection2) {
        this.connection = connection2;
        this.timeout = new ForwardingTimeout(((BufferedSink) connection2.sink).timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write2(Buffer buffer, long byteCount) {
        // Once closed, writes fail here and never reach the shared sink.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Ranges.checkRange(buffer.tail, 0L, byteCount);
        ((BufferedSink) this.connection.sink).write2(buffer, byteCount);
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            ((BufferedSink) this.connection.sink).flush();
        }
    }

    @Override
    public final void close() {
        // The closed flag turns every close after the first into a no-op, so the state is set only
        // once.
        if (!this.closed) {
            this.closed = true;
            // The delegate is swapped to Timeout.NONE before the old timeout is cleared, so later
            // calls on this sink's timeout no longer touch the connection's sink.
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout timeout = forwardingTimeout.delegate;
            forwardingTimeout.delegate = Timeout.NONE;
            timeout.clearDeadline();
            timeout.clearTimeout();
            this.connection.state = 3;
        }
    }
}
