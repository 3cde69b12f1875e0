/*
 * Holds one shared instance of a stateless final class, for use as a marker object.
 */
package marker;

public final class Marker {
    public static final Marker INSTANCE = new Marker();
}
