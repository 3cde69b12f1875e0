/*
 * Holds the standard Base64 alphabet as 64 ASCII bytes, built once in a static initializer; index
 * i gives the character for the 6-bit value i.
 */
package app.io;

import okio.ByteString;

public abstract class Base64 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString empty = ByteString.EMPTY;

        final String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        STANDARD_ALPHABET = ByteString.encodeUtf8(str).toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
