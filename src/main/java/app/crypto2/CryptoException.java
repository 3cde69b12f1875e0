/*
 * Checked exception that carries a message and an optional cause, which getCause returns.
 */
package app.crypto2;

public final class CryptoException extends Exception {
    /**
     * This stays null when the one-argument constructor is used, so getCause then returns null.
     */
    public Exception cause;

    public CryptoException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public CryptoException(String message) {
        super(message);
    }
}
