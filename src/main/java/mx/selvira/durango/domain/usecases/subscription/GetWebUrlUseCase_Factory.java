/*
 * Supplies GetWebUrlUseCase objects to Dagger, built on a SubscriptionRepository. get() asks the
 * stored provider for the repository and passes it to newInstance, producing a new use case per
 * call.
 */
package mx.selvira.durango.domain.usecases.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.subscription.SubscriptionRepository;

public final class GetWebUrlUseCase_Factory implements Factory<GetWebUrlUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public GetWebUrlUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWebUrlUseCase get() {
    // No repository is cached, so each call depends on the provider for the instance it gets.
    return newInstance(repositoryProvider.get());
  }

  public static GetWebUrlUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider) {
    return new GetWebUrlUseCase_Factory(repositoryProvider);
  }

  /**
   * This static constructor path takes the repository directly and needs no provider.
   */
  public static GetWebUrlUseCase newInstance(SubscriptionRepository repository) {
    return new GetWebUrlUseCase(repository);
  }
}
