/*
 * Dagger factory building LoginWithGoogleUseCase around a LoginRepository from a Provider; unlike
 * LoginUseCase it needs no other collaborator.
 */
package mx.selvira.durango.domain.usecases.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.login.LoginRepository;

public final class LoginWithGoogleUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public LoginWithGoogleUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginWithGoogleUseCase get() {
    // The repository is fetched afresh and cast each call, and a new use case is returned.
    return newInstance((LoginRepository) repositoryProvider.get());
  }

  public static LoginWithGoogleUseCase_Factory create(
      Provider repositoryProvider) {
    return new LoginWithGoogleUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs without consulting the provider.
   */
  public static LoginWithGoogleUseCase newInstance(LoginRepository repository) {
    return new LoginWithGoogleUseCase(repository);
  }
}
