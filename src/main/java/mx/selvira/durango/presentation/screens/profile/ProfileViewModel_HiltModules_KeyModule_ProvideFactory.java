/*
 * Dagger factory for KeyModule's constant: get boxes provide's true into a Boolean, and create
 * returns one shared instance.
 */
package mx.selvira.durango.presentation.screens.profile;

import dagger.internal.Factory;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return ProfileViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is made when InstanceHolder is first loaded, which the JVM does once
     * and thread-safely, so every create call returns the same object.
     */
    public static final class InstanceHolder {
        private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
