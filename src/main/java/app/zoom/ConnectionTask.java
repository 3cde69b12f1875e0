/*
 * Zero-argument task whose behavior is chosen by kind. Kinds 0 to 2 call the repository's
 * headersChanged.c(0) and resume a waiting continuation with 0. Kind 3 runs a frame reader to the
 * end and reports how it ended to a target: the reader must first accept a SETTINGS preface, then
 * frames are read until it reports none left. The finally block always reports the codes and then
 * passes the reader to E7.MyClassB.a.
 */
package app.zoom;

import java.io.IOException;

public final class ConnectionTask implements g7.MyClassA {
    public final int kind;
    /**
     * Holds the q7.f_2 continuation for kinds 0 to 2, or the K7.m_2 target for kind 3.
     */
    public final Object continuation;
    /**
     * Holds the FlowRepository for kinds 0 to 2, or the K7.q_2 reader for kind 3.
     */
    public final Object connection;

    public ConnectionTask(FlowRepository flowRepository, q7.f_2 continuation, int i) {
        this.kind = i;
        this.connection = flowRepository;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        Object unitValue = S6.i_2.value1;
        switch (this.kind) {
            case 0:
                ((FlowRepository) this.connection).headersChanged.c(0);
                ((q7.f_2) this.continuation).resumeWith(0);
                return unitValue;
            case 1:
                ((FlowRepository) this.connection).headersChanged.c(0);
                ((q7.f_2) this.continuation).resumeWith(0);
                return unitValue;
            case 2:
                ((FlowRepository) this.connection).headersChanged.c(0);
                ((q7.f_2) this.continuation).resumeWith(0);
                return unitValue;
            default:
                K7.m_2 target = (K7.m_2) this.continuation;
                K7.q_2 reader = (K7.q_2) this.connection;
                // Both codes start as INTERNAL_ERROR, so an unchecked exception that escapes the
                // loop still reports that code in the finally block.
                K7.MyClassB connectionCode = K7.MyClassB.INTERNAL_ERROR;
                K7.MyClassB streamCode = K7.MyClassB.INTERNAL_ERROR;
                IOException error = null;
                // Read frames until the stream ends, then close with the resulting error codes.
                try {
                    if (!reader.value1(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.value1(false, this)) {
                    }
                    // A normal end of frames reports NO_ERROR for the connection and CANCEL for
                    // streams.
                    connectionCode = K7.MyClassB.NO_ERROR;
                    streamCode = K7.MyClassB.CANCEL;
                } catch (IOException e) {
                    error = e;
                    connectionCode = K7.MyClassB.PROTOCOL_ERROR;
                    streamCode = K7.MyClassB.PROTOCOL_ERROR;
                } finally {
                    target.value1(connectionCode, streamCode, error);
                    E7.MyClassB.a(reader);
                }
                return unitValue;
        }
    }

    /**
     * The Integer argument is ignored; this form always builds kind 0.
     */
    public ConnectionTask(Integer num, FlowRepository flowRepository, q7.f_2 continuation) {
        this.kind = 0;
        this.connection = flowRepository;
        this.continuation = continuation;
    }

    /**
     * The only constructor that builds kind 3; it stores the target in continuation and the reader
     * in connection.
     */
    public ConnectionTask(K7.m_2 target, K7.q_2 reader) {
        this.kind = 3;
        this.continuation = target;
        this.connection = reader;
    }
}
