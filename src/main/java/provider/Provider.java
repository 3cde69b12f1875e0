/*
 * Declares a single no-argument get that returns an Object, leaving the source of that value to
 * implementers.
 */
package provider;

public interface Provider {
    Object get();
}
