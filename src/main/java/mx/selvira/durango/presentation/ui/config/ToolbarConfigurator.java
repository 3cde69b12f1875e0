package mx.selvira.durango.presentation.ui.config;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Interface para fragments que quieren controlar la toolbar
 */
public interface ToolbarConfigurator {
    /**
     * Configura la toolbar según las necesidades del fragment
     * @param toolbar La toolbar a configurar
     */
    void configureToolbar(MaterialToolbar toolbar);
}
