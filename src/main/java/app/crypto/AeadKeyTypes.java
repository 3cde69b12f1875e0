/*
 * Abstract subclass of Tink's Parameters that declares no members of its own.
 */
package app.crypto;

public abstract class AeadKeyTypes extends com.google.crypto.tink.Parameters {
}
