/*
 * Dagger factory for LoginUseCase, which needs three collaborators: a LoginRepository, a
 * RegisterUseCase and CryptoUtils. Each comes from its own Provider stored at construction. The
 * order of arguments in the constructor, create and newInstance is the same and must stay aligned,
 * because every provider is raw and a swap would only fail at runtime when casting.
 */
package mx.selvira.durango.domain.usecases.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.login.LoginRepository;
import mx.selvira.durango.data.utils.CryptoUtils;
import mx.selvira.durango.domain.usecases.register.RegisterUseCase;

public final class LoginUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider registerUseCaseProvider;

  private final Provider cryptoUtilsProvider;

  public LoginUseCase_Factory(Provider repositoryProvider,
      Provider registerUseCaseProvider,
      Provider cryptoUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.cryptoUtilsProvider = cryptoUtilsProvider;
  }

  @Override
  public LoginUseCase get() {
    // All three providers are queried in order (repository, register use case, crypto utils) on
    // every call, so each LoginUseCase may receive fresh or shared collaborators according to
    // their scopes.
    return newInstance((LoginRepository) repositoryProvider.get(), (RegisterUseCase) registerUseCaseProvider.get(), (CryptoUtils) cryptoUtilsProvider.get());
  }

  public static LoginUseCase_Factory create(Provider repositoryProvider,
      Provider registerUseCaseProvider,
      Provider cryptoUtilsProvider) {
    return new LoginUseCase_Factory(repositoryProvider, registerUseCaseProvider, cryptoUtilsProvider);
  }

  public static LoginUseCase newInstance(LoginRepository repository,
      RegisterUseCase registerUseCase, CryptoUtils cryptoUtils) {
    // Builds the use case directly when all three dependencies are already available.
    return new LoginUseCase(repository, registerUseCase, cryptoUtils);
  }
}
