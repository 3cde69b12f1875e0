package mx.selvira.durango.data.repositories.saved;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.manager.NoteSyncManager;
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

/**
 * Supplies SavedNoteRepositoryImpl, with the sync manager and favorite repository also coming
 * through providers that are asked only when get() runs.
 */
public final class SavedNoteRepositoryImpl_Factory implements a_2<SavedNoteRepositoryImpl> {
  private final MyClassA<LocalDataSource> localDataSourceProvider;

  private final MyClassA<RemoteDataSource> remoteDataSourceProvider;

  private final MyClassA<NoteSyncManager> syncManagerProvider;

  private final MyClassA<FavoriteRepository> favoriteRepositoryProvider;

  public SavedNoteRepositoryImpl_Factory(MyClassA<LocalDataSource> localDataSourceProvider,
      MyClassA<RemoteDataSource> remoteDataSourceProvider,
      MyClassA<NoteSyncManager> syncManagerProvider,
      MyClassA<FavoriteRepository> favoriteRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public SavedNoteRepositoryImpl get() {
    // Each provider is asked once per call in constructor order: local, remote, sync manager, then
    // favorites.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), syncManagerProvider.get(), favoriteRepositoryProvider.get());
  }

  public static SavedNoteRepositoryImpl_Factory create(
      MyClassA<LocalDataSource> localDataSourceProvider,
      MyClassA<RemoteDataSource> remoteDataSourceProvider,
      MyClassA<NoteSyncManager> syncManagerProvider,
      MyClassA<FavoriteRepository> favoriteRepositoryProvider) {
    return new SavedNoteRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, syncManagerProvider, favoriteRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies the caller has already resolved, bypassing all four
   * providers.
   */
  public static SavedNoteRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, NoteSyncManager syncManager,
      FavoriteRepository favoriteRepository) {
    return new SavedNoteRepositoryImpl(localDataSource, remoteDataSource, syncManager, favoriteRepository);
  }
}
