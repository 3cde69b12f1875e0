/*
 * Supplies CoverRepositoryImpl objects for Dagger from stored LocalDataSource and RemoteDataSource
 * providers. get() resolves the local source first, then the remote one, and passes both to
 * newInstance. Each call yields a separate repository, so two get() calls never share an instance
 * created here.
 */
package mx.selvira.durango.data.repositories.cover;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class CoverRepositoryImpl_Factory implements Factory<CoverRepositoryImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public CoverRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CoverRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CoverRepositoryImpl_Factory create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new CoverRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The argument order, local then remote, is the reverse of FavoriteRepositoryImpl_Factory, which
   * takes remote first. Keep it in step with the CoverRepositoryImpl constructor.
   */
  public static CoverRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new CoverRepositoryImpl(localDataSource, remoteDataSource);
  }
}
