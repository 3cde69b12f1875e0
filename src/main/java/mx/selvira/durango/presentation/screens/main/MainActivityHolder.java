/*
 * Immutable wrapper that carries a single MainActivity reference in a final field.
 */
package mx.selvira.durango.presentation.screens.main;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
