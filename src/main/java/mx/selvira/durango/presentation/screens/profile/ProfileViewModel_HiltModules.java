/*
 * Holds two nested modules for ProfileViewModel: BindsModule binds it as a ViewModel and KeyModule
 * supplies a constant true. Private constructors stop any of these classes from being
 * instantiated.
 */
package mx.selvira.durango.presentation.screens.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ProfileViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
