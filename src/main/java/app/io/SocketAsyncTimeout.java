/*
 * Timeout that closes its socket when it expires, which makes threads blocked on that socket fail.
 * It reports the timeout as a SocketTimeoutException.
 */
package app.io;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.AsyncTimeout;

public final class SocketAsyncTimeout extends AsyncTimeout {

    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override 
    public final void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Only the AssertionError recognised by isAndroidGetsocknameError is logged and
            // swallowed; any other AssertionError propagates.
            if (okio.Okio.isAndroidGetsocknameError(e)) {
                Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }

    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without one.
        if (cause != null) {
            ioe.initCause(cause);
        }

        return ioe;
    }
}
