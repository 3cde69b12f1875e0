package mx.selvira.durango.domain.usecases.logout;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.repositories.session.SessionRepository;

/**
 * Builds a LogoutUseCase from whatever the SessionRepository provider returns.
 */
public final class LogoutUseCase_Factory implements a_2 {
  private final MyClassA repositoryProvider;

  public LogoutUseCase_Factory(MyClassA repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // SessionRepository.
    return newInstance((SessionRepository) repositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(MyClassA repositoryProvider) {
    return new LogoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case directly, with no provider.
   */
  public static LogoutUseCase newInstance(SessionRepository repository) {
    return new LogoutUseCase(repository);
  }
}
