/*
 * Declares the call through which SubscriptionFragment's members are injected.
 */
package mx.selvira.durango.presentation.screens.subscription;

public interface SubscriptionFragment_GeneratedInjector {
    void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
