/*
 * Supplies FavoriteRepositoryImpl objects for Dagger from stored RemoteDataSource and
 * LocalDataSource providers. get() resolves them in that order and hands them to newInstance. A
 * new repository is built for every call, and this class keeps no instance of its own.
 */
package mx.selvira.durango.data.repositories.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public FavoriteRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new FavoriteRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Remote comes before local here, the reverse of CoverRepositoryImpl_Factory, so match the
   * FavoriteRepositoryImpl constructor when editing. Mixing the two up fails to compile, because
   * the types differ.
   */
  public static FavoriteRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new FavoriteRepositoryImpl(remoteDataSource, localDataSource);
  }
}
