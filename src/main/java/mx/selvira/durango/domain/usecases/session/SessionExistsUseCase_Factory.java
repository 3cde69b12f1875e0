/*
 * Hands Dagger SessionExistsUseCase objects. The factory stores a SessionRepository provider. Each
 * get() reads that provider and constructs a new use case through newInstance.
 */
package mx.selvira.durango.domain.usecases.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.session.SessionRepository;

public final class SessionExistsUseCase_Factory implements Factory<SessionExistsUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  public SessionExistsUseCase_Factory(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionExistsUseCase get() {
    // The repository is requested from the provider each time, and the factory holds no instance
    // of its own.
    return newInstance(repositoryProvider.get());
  }

  public static SessionExistsUseCase_Factory create(
      Provider<SessionRepository> repositoryProvider) {
    return new SessionExistsUseCase_Factory(repositoryProvider);
  }

  /**
   * This builds the use case directly from a SessionRepository, bypassing the provider.
   */
  public static SessionExistsUseCase newInstance(SessionRepository repository) {
    return new SessionExistsUseCase(repository);
  }
}
