/*
 * Gives Dagger GetUserDetailsUseCase objects. The factory holds a UserRepository provider, and
 * each get() resolves it and builds a new use case through newInstance.
 */
package mx.selvira.durango.domain.usecases.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.user.UserRepository;

public final class GetUserDetailsUseCase_Factory implements Factory<GetUserDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserDetailsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    // The provider is consulted on every call, so repository sharing is decided by its scope, not
    // here.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserDetailsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserDetailsUseCase_Factory(userRepositoryProvider);
  }

  /**
   * A caller already holding a UserRepository can build the use case here without a provider.
   */
  public static GetUserDetailsUseCase newInstance(UserRepository userRepository) {
    return new GetUserDetailsUseCase(userRepository);
  }
}
