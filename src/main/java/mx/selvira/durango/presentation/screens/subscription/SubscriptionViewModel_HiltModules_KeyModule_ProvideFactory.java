/*
 * Supplies the KeyModule flag through one shared factory. create returns InstanceHolder's
 * INSTANCE, which the JVM builds once when the holder class is first loaded. get boxes the result
 * of provide, which forwards to SubscriptionViewModel_HiltModules.KeyModule.provide and so always
 * yields true.
 */
package mx.selvira.durango.presentation.screens.subscription;

import dagger.internal.Factory;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE, so no new object is allocated per call.
        return Boolean.valueOf(provide());
    }

    public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return SubscriptionViewModel_HiltModules.KeyModule.provide();
    }
}
