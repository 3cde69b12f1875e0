/*
 * Provides a shared INSTANCE that returns Y4.MyClassA.class from both value1 and value3 and wraps
 * a given g4.b_2 holder in a new AeadWrapper; AeadWrapper writes its prefix-match decrypt failures
 * to this class's static logger.
 */
package app.crypto;

import java.util.logging.Logger;

public final class AeadKeyManagerFactory implements Y4.j_2 {
    public static final Logger logger = Logger.getLogger(AeadKeyManagerFactory.class.getName());

    public static final AeadKeyManagerFactory INSTANCE = new AeadKeyManagerFactory();

    @Override
    public final Class value1() {
        return Y4.MyClassA.class;
    }

    @Override
    public final Object value2(g4.b_2 holder) {
        return new AeadWrapper(holder);
    }

    @Override
    public final Class value3() {
        return Y4.MyClassA.class;
    }
}
