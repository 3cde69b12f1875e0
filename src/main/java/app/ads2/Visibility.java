/*
 * Callbacks invoked when something is hidden or shown.
 */
package app.ads2;

public interface Visibility {
    void onHide();

    void onShow();
}
