/*
 * Supplies SearchRepositoryImpl objects to Dagger by pulling a RemoteDataSource from the stored
 * provider and handing it to the repository constructor.
 */
package mx.selvira.durango.data.repositories.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class SearchRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  public SearchRepositoryImpl_Factory(Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Nothing is cached, so each call asks the provider again and builds a new repository. A
    // provider value that is not a RemoteDataSource fails the cast.
    return newInstance((RemoteDataSource) remoteDataSourceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider remoteDataSourceProvider) {
    return new SearchRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static SearchRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new SearchRepositoryImpl(remoteDataSource);
  }
}
