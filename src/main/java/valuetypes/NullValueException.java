/*
 * NullPointerException subtype, thrown with or without a message string.
 */
package valuetypes;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String str) {
        super(str);
    }
}
