/*
 * Builds UserViewModel instances from five providers. get() resolves all five on every call and
 * hands them to newInstance, the single constructor call. create only stores the providers, so
 * nothing is resolved until get runs.
 */
package mx.selvira.durango.presentation.screens.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.manager.NoteMigrationManager;
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.domain.usecases.logout.LogoutUseCase;
import mx.selvira.durango.domain.usecases.user.GetUserDetailsUseCase;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
    private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;
    private final Provider<LogoutUseCase> logoutUseCaseProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<FavoriteRepository> favoriteRepositoryProvider;
    private final Provider<NoteMigrationManager> migrationManagerProvider;

    /**
     * Providers are bound by position: provider through provider5 map to the user-details use
     * case, logout use case, local data source, favorite repository and migration manager, in that
     * order.
     */
    public UserViewModel_Factory(Provider<GetUserDetailsUseCase> provider, Provider<LogoutUseCase> provider2, Provider<LocalDataSource> provider3, Provider<FavoriteRepository> provider4, Provider<NoteMigrationManager> provider5) {
        this.getUserDetailsUseCaseProvider = provider;
        this.logoutUseCaseProvider = provider2;
        this.localDataSourceProvider = provider3;
        this.favoriteRepositoryProvider = provider4;
        this.migrationManagerProvider = provider5;
    }

    @Override
    public UserViewModel get() {
        // The providers are resolved left to right; if one throws, the ones after it are not asked
        // and no view model is built.
        return newInstance(this.getUserDetailsUseCaseProvider.get(), this.logoutUseCaseProvider.get(), this.localDataSourceProvider.get(), this.favoriteRepositoryProvider.get(), this.migrationManagerProvider.get());
    }

    public static UserViewModel_Factory create(Provider<GetUserDetailsUseCase> provider, Provider<LogoutUseCase> provider2, Provider<LocalDataSource> provider3, Provider<FavoriteRepository> provider4, Provider<NoteMigrationManager> provider5) {
        return new UserViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Takes already-resolved dependencies, in the same order the constructor expects.
     */
    public static UserViewModel newInstance(GetUserDetailsUseCase getUserDetailsUseCase, LogoutUseCase logoutUseCase, LocalDataSource localDataSource, FavoriteRepository favoriteRepository, NoteMigrationManager noteMigrationManager) {
        return new UserViewModel(getUserDetailsUseCase, logoutUseCase, localDataSource, favoriteRepository, noteMigrationManager);
    }
}
