/*
 * Supplies the LoginViewModel key marker as a Boolean, through one shared factory instance.
 */
package mx.selvira.durango.presentation.screens.login;

import dagger.internal.Factory;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The holder class loads only when first used, and the JVM initializes it once, so INSTANCE is
     * created exactly once.
     */
    public static final class InstanceHolder {
        private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static LoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Delegates to the module, so the result is always true.
     */
    public static boolean provide() {
        return LoginViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result, because Factory returns an object.
        return Boolean.valueOf(provide());
    }
}
