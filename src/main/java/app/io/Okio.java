/*
 * Shared logger named okio.Okio, which SocketAsyncTimeout uses to log failed socket closes.
 */
package app.io;

import java.util.logging.Logger;

public abstract class Okio {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
