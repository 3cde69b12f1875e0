/*
 * Declares no methods; implementing types are tagged by it alone.
 */
package valuetypes;

public interface Marker {
}
