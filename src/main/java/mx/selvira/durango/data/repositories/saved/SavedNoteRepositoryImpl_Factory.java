/*
 * Creates SavedNoteRepositoryImpl objects backed by a local data source, a remote data source, a
 * NoteSyncManager and a FavoriteRepository. The four providers are fixed at construction; get()
 * resolves each of them once per call and hands the results to newInstance, which invokes the
 * constructor with new. Every get() therefore returns a distinct repository object, while whether
 * the dependencies themselves are shared depends on the providers.
 */
package mx.selvira.durango.data.repositories.saved;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.manager.NoteSyncManager;
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class SavedNoteRepositoryImpl_Factory implements Factory<SavedNoteRepositoryImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the NoteSyncManager that newInstance receives as its syncManager argument.
   */
  private final Provider<NoteSyncManager> syncManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public SavedNoteRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<NoteSyncManager> syncManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public SavedNoteRepositoryImpl get() {
    // Resolution order is local, remote, sync manager, favorites; an exception from one provider
    // keeps the later providers from being asked.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), syncManagerProvider.get(), favoriteRepositoryProvider.get());
  }

  public static SavedNoteRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<NoteSyncManager> syncManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new SavedNoteRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, syncManagerProvider, favoriteRepositoryProvider);
  }

  public static SavedNoteRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, NoteSyncManager syncManager,
      FavoriteRepository favoriteRepository) {
    return new SavedNoteRepositoryImpl(localDataSource, remoteDataSource, syncManager, favoriteRepository);
  }
}
