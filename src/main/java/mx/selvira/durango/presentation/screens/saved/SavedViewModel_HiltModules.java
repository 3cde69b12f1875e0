/*
 * Holds two nested modules for SavedViewModel: BindsModule binds it as a ViewModel and KeyModule
 * supplies a constant true. None of these classes can be instantiated.
 */
package mx.selvira.durango.presentation.screens.saved;

import androidx.lifecycle.ViewModel;

public final class SavedViewModel_HiltModules {
    private SavedViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SavedViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
