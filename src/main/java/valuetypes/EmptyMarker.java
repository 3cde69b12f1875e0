/*
 * Shared single instance of a stateless marker object, reached through INSTANCE.
 */
package valuetypes;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
