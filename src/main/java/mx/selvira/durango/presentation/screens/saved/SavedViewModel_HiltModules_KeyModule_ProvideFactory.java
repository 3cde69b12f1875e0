/*
 * Dagger factory for KeyModule's constant: get returns provide's true boxed as a Boolean, and
 * create returns one shared instance.
 */
package mx.selvira.durango.presentation.screens.saved;

import dagger.internal.Factory;

public final class SavedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SavedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return SavedViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is created once when InstanceHolder is first loaded, and the JVM
     * makes that thread-safe, so create always returns the same object.
     */
    public static final class InstanceHolder {
        private static final SavedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SavedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
