/*
 * The fragment component implements this so Hilt_SavedFragment can inject SavedFragment's fields.
 */
package mx.selvira.durango.presentation.screens.saved;

public interface SavedFragment_GeneratedInjector {
    void injectSavedFragment(SavedFragment savedFragment);
}
