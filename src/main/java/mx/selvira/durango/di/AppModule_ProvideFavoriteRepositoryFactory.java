/*
 * Assembles a FavoriteRepository by forwarding a remote and a local data source to
 * AppModule.INSTANCE. These are the same two interfaces that DataSourceModule pairs with
 * implementations. The constructor only stores the providers, so building the factory creates no
 * data source until get() runs.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class AppModule_ProvideFavoriteRepositoryFactory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider localDataSourceProvider;

  public AppModule_ProvideFavoriteRepositoryFactory(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FavoriteRepository get() {
    // The remote source is fetched before the local one, following Java's left-to-right argument
    // evaluation.
    return provideFavoriteRepository((RemoteDataSource) remoteDataSourceProvider.get(),
        (LocalDataSource) localDataSourceProvider.get());
  }

  public static AppModule_ProvideFavoriteRepositoryFactory create(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider) {
    return new AppModule_ProvideFavoriteRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static FavoriteRepository provideFavoriteRepository(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    FavoriteRepository repository = AppModule.INSTANCE.provideFavoriteRepository(remoteDataSource, localDataSource);
    // Rejects a null repository with NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
