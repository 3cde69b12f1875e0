/*
 * Dagger factory that wraps a SessionRepository, obtained from a Provider, in a new LogoutUseCase
 * on each request.
 */
package mx.selvira.durango.domain.usecases.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.session.SessionRepository;

public final class LogoutUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public LogoutUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The provider is queried per call; a wrong binding type surfaces as ClassCastException from
    // this cast.
    return newInstance((SessionRepository) repositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider repositoryProvider) {
    return new LogoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers holding a session repository.
   */
  public static LogoutUseCase newInstance(SessionRepository repository) {
    return new LogoutUseCase(repository);
  }
}
