/*
 * Groups two modules for SubscriptionViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant true flag.
 */
package mx.selvira.durango.presentation.screens.subscription;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SubscriptionViewModel subscriptionViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private SubscriptionViewModel_HiltModules() {
    }
}
