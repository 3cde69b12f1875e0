/*
 * Single-method supplier whose get returns an untyped Object.
 */
package R6;

public interface Provider {
	Object get();
}
