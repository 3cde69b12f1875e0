/*
 * Builds LoginRepositoryImpl objects from two providers, one for the local data source and one for
 * the remote data source. get() resolves both providers on every call and hands the results to
 * newInstance, which calls the constructor with new, so each get() yields a fresh repository
 * object. The static create and newInstance let callers skip holding a factory instance.
 */
package mx.selvira.durango.data.repositories.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public LoginRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Providers are resolved in constructor-argument order, local first and then remote.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new LoginRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static LoginRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new LoginRepositoryImpl(localDataSource, remoteDataSource);
  }
}
