/*
 * Single-method interface for objects that hand out a value.
 */
package valuetypes;

public interface ValueHolder {
    Object getValue();
}
