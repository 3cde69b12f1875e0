/*
 * A single-method lookup that maps a key and a second string to a result.
 */
package app.core;

public interface StringResolver {
    String resolve(String key, String prefixWrapper);
}
