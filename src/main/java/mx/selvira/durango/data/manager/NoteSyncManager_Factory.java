/*
 * Supplies NoteSyncManager instances for Dagger from four stored providers: local data, remote
 * data, a NoteMigrationManager and a FavoriteRepository. get() resolves all four in parameter
 * order and hands them to newInstance, which calls the constructor. Each get() call produces a new
 * manager, and this class caches nothing.
 */
package mx.selvira.durango.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class NoteSyncManager_Factory implements Factory<NoteSyncManager> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Any Provider of NoteMigrationManager fits here, NoteMigrationManager_Factory among them,
   * because Dagger's Factory extends Provider.
   */
  private final Provider<NoteMigrationManager> migrationManagerProvider;

  /**
   * Typed to the FavoriteRepository interface, so any implementation bound in the graph is
   * accepted, not only FavoriteRepositoryImpl.
   */
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public NoteSyncManager_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<NoteMigrationManager> migrationManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.migrationManagerProvider = migrationManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public NoteSyncManager get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), migrationManagerProvider.get(), favoriteRepositoryProvider.get());
  }

  public static NoteSyncManager_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<NoteMigrationManager> migrationManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new NoteSyncManager_Factory(localDataSourceProvider, remoteDataSourceProvider, migrationManagerProvider, favoriteRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold all four objects; the argument order must match the
   * NoteSyncManager constructor.
   */
  public static NoteSyncManager newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, NoteMigrationManager migrationManager,
      FavoriteRepository favoriteRepository) {
    return new NoteSyncManager(localDataSource, remoteDataSource, migrationManager, favoriteRepository);
  }
}
