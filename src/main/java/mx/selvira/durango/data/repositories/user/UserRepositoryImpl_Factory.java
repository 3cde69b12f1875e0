/*
 * Supplies UserRepositoryImpl objects to Dagger, built from a RemoteDataSource and a
 * LocalDataSource taken from two providers.
 */
package mx.selvira.durango.data.repositories.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class UserRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider localDataSourceProvider;

  /**
   * Remote comes before local here, the reverse of TokenRepositoryImpl_Factory. Both parameters
   * are raw Provider, so a swap compiles and fails only at the casts in get.
   */
  public UserRepositoryImpl_Factory(Provider remoteDataSourceProvider,
      Provider localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call fetches both values anew and returns a new repository.
    return newInstance((RemoteDataSource) remoteDataSourceProvider.get(), (LocalDataSource) localDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider) {
    return new UserRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static UserRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new UserRepositoryImpl(remoteDataSource, localDataSource);
  }
}
