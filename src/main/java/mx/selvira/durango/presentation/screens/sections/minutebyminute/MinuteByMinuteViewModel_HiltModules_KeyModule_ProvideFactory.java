/*
 * Supplies the constant from KeyModule.provide() as a Boolean through a single shared factory
 * instance.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute;

import dagger.internal.Factory;

public final class MinuteByMinuteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The nested holder creates INSTANCE when getInstance is first used, and create() returns that
     * same object every time.
     */
    public static final class InstanceHolder {
        private static final MinuteByMinuteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MinuteByMinuteViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static MinuteByMinuteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static MinuteByMinuteViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return MinuteByMinuteViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the constant; Boolean.valueOf returns the shared Boolean.TRUE.
        return Boolean.valueOf(provide());
    }
}
