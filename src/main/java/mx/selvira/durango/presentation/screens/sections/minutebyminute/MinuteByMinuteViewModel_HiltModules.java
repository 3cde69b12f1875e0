/*
 * Holds two non-instantiable nested module types for MinuteByMinuteViewModel: a binding to
 * ViewModel and a key provider.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute;

import androidx.lifecycle.ViewModel;

public final class MinuteByMinuteViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(MinuteByMinuteViewModel minuteByMinuteViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Returns the constant true that the KeyModule provide factory boxes in its get().
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private MinuteByMinuteViewModel_HiltModules() {
    }
}
