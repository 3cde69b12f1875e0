/*
 * Encrypts with the holder's primary entry and decrypts by trying candidate entries in turn.
 * value1 passes the primary's copied prefix and its inner ciphertext to o5.MyClassB.g. value2
 * first tries the entries found for the first five bytes, then those listed under
 * Y4.MyClassB.value1.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class AeadWrapper implements Y4.MyClassA {
    public final g4.b_2 holder;
    public final T2.l_2 encryptLogger;
    public final T2.l_2 decryptLogger;

    /**
     * Both branches set the two loggers to f5.n.value1. The non-empty branch also resolves a sink,
     * using f5.e_2.value3 when the stored one is null, and calls f5.n.value1(h).
     */
    public AeadWrapper(g4.b_2 h) {
        holder = h;
        boolean empty = ((i5.MyClassA) h.E).value1.isEmpty();
        T2.l_2 none = f5.n.value1;
        if (!empty) {
            f5.d_2 sink = (f5.d_2) f5.e_2.value2.value1.get();
            if (sink == null) {
                sink = f5.e_2.value3;
            }
            f5.n.value1(h);
            sink.getClass();
            encryptLogger = none;
            decryptLogger = none;
            return;
        }
        encryptLogger = none;
        decryptLogger = none;
    }

    @Override
    public final byte[] value1(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        T2.l_2 logger = encryptLogger;
        Y4.h_2 primary = (Y4.h_2) holder.D;
        try {
            // The copy means o5.MyClassB.g never receives the primary's own array, and a null
            // prefix stays null.
            byte[] nullableOutputPrefix = primary.value3;
            byte[] action;
            byte[] ciphertextKeyPart = nullableOutputPrefix == null
                    ? null
                    : Arrays.copyOf(nullableOutputPrefix, nullableOutputPrefix.length);

            action = o5.MyClassB.g(ciphertextKeyPart,
                    ((Y4.MyClassA) primary.value2).value1(plaintext, associatedData));

            int keyId = primary.c;
            int length = plaintext.length;
            logger.getClass();
            return action;
        } catch (GeneralSecurityException e) {
            logger.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] value2(byte[] ciphertext, byte[] associatedData) {
        try {
            T2.l_2 logger = decryptLogger;
            // Only inputs longer than five bytes take the prefix path, so a 5-byte input goes
            // straight to the fallback loop. For example, 12 bytes split into a 5-byte prefix and
            // a 7-byte body.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOf(ciphertext, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                for (Y4.h_2 entry : (List<Y4.h_2>) holder.E(prefix)) {
                    try {
                        byte[] output = ((Y4.MyClassA) entry.value2).value2(ciphertextNoPrefix, associatedData);
                        logger.getClass();
                        return output;
                    } catch (GeneralSecurityException ignored) {
                        AeadKeyManagerFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + ignored);
                    }
                }
            }
            // Fallback entries get the whole ciphertext, prefix included, and their failures are
            // skipped without logging.
            for (Y4.h_2 entry : (List<Y4.h_2>) holder.E(Y4.MyClassB.value1)) {
                try {
                    byte[] output = ((Y4.MyClassA) entry.value2).value2(ciphertext, associatedData);
                    logger.getClass();
                    return output;
                } catch (GeneralSecurityException e) {
                    // try the next key
                }
            }
            logger.getClass();
            throw new GeneralSecurityException("decryption failed");
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. The return type lets callers
        // write throw, but the method never returns.
        throw (T) thrown;
    }
}
