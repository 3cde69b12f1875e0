/*
 * Marker interface that declares no methods, so implementing it requires nothing.
 */
package app.zoom;

public interface ZoomListener {
}
