/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package callbacks;

public interface Listener {
}
