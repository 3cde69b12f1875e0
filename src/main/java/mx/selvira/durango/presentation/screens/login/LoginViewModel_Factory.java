/*
 * Creates LoginViewModel for Dagger. It holds one provider for each of the three constructor
 * dependencies, and get() pulls a value from each one.
 */
package mx.selvira.durango.presentation.screens.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.domain.usecases.login.LoginUseCase;
import mx.selvira.durango.domain.usecases.push.RegisterDeviceUseCase;

public final class LoginViewModel_Factory implements Factory {
    private final Provider favoriteRepositoryProvider;
    private final Provider loginUseCaseProvider;
    private final Provider registerDeviceUseCaseProvider;

    /**
     * The providers are taken in constructor order: login use case, device registration use case,
     * favorites repository.
     */
    public LoginViewModel_Factory(Provider loginUseCaseProvider, Provider registerDeviceUseCaseProvider, Provider favoriteRepositoryProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    }

    public static LoginViewModel_Factory create(Provider loginUseCaseProvider, Provider registerDeviceUseCaseProvider, Provider favoriteRepositoryProvider) {
        return new LoginViewModel_Factory(loginUseCaseProvider, registerDeviceUseCaseProvider, favoriteRepositoryProvider);
    }

    /**
     * Builds the view model from values already in hand, with no providers involved.
     */
    public static LoginViewModel newInstance(LoginUseCase loginUseCase, RegisterDeviceUseCase registerDeviceUseCase, FavoriteRepository favoriteRepository) {
        return new LoginViewModel(loginUseCase, registerDeviceUseCase, favoriteRepository);
    }

    @Override
    public LoginViewModel get() {
        // Every call builds a new LoginViewModel. Whether its dependencies are shared or new
        // depends on how each provider is scoped. Each value is cast to the parameter type it
        // fills.
        return newInstance((LoginUseCase) this.loginUseCaseProvider.get(), (RegisterDeviceUseCase) this.registerDeviceUseCaseProvider.get(), (FavoriteRepository) this.favoriteRepositoryProvider.get());
    }
}
