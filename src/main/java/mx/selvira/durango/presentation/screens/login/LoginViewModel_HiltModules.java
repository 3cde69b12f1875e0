/*
 * Holds the two Hilt modules that enter LoginViewModel in the view model map: a key marker and a
 * binding as ViewModel.
 */
package mx.selvira.durango.presentation.screens.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; it only marks that the key is present.
         */
        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes LoginViewModel under the ViewModel type.
         */
        public abstract ViewModel binds(LoginViewModel loginViewModel);
    }

    private LoginViewModel_HiltModules() {
    }
}
