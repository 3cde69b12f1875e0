/*
 * Groups two modules for UserViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies a constant true flag.
 */
package mx.selvira.durango.presentation.screens.user;

import androidx.lifecycle.ViewModel;

public final class UserViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(UserViewModel userViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private UserViewModel_HiltModules() {
    }
}
