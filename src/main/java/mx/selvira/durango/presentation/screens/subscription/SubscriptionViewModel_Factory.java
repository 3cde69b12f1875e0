/*
 * Builds SubscriptionViewModel instances. get() asks the provider for a GetWebUrlUseCase on every
 * call and passes it to newInstance, the only place the constructor is called. create wraps a
 * provider without resolving it.
 */
package mx.selvira.durango.presentation.screens.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.subscription.GetWebUrlUseCase;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
    private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

    public SubscriptionViewModel_Factory(Provider<GetWebUrlUseCase> provider) {
        this.getWebUrlUseCaseProvider = provider;
    }

    @Override
    public SubscriptionViewModel get() {
        // The use case is fetched at each get, so whether view models share one instance depends
        // on how it is scoped.
        return newInstance(this.getWebUrlUseCaseProvider.get());
    }

    public static SubscriptionViewModel_Factory create(Provider<GetWebUrlUseCase> provider) {
        return new SubscriptionViewModel_Factory(provider);
    }

    public static SubscriptionViewModel newInstance(GetWebUrlUseCase getWebUrlUseCase) {
        return new SubscriptionViewModel(getWebUrlUseCase);
    }
}
