/*
 * Supplies the KeyModule flag through one shared factory. create returns InstanceHolder's
 * INSTANCE, built once when the holder class loads. get boxes the result of provide, which
 * forwards to UserViewModel_HiltModules.KeyModule.provide and always yields true.
 */
package mx.selvira.durango.presentation.screens.user;

import dagger.internal.Factory;

public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static UserViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf hands back the cached Boolean.TRUE, so repeated calls allocate nothing.
        return Boolean.valueOf(provide());
    }

    public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return UserViewModel_HiltModules.KeyModule.provide();
    }
}
