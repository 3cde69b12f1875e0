/*
 * Supplies EditorialRepositoryImpl objects for Dagger from one RemoteDataSource provider, which is
 * stored unresolved and only queried in get(). Each get() passes the fetched source to newInstance
 * and returns a new repository. newInstance can also be called directly by a caller that already
 * holds a source.
 */
package mx.selvira.durango.data.repositories.cover;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class EditorialRepositoryImpl_Factory implements Factory<EditorialRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public EditorialRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EditorialRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static EditorialRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new EditorialRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static EditorialRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new EditorialRepositoryImpl(remoteDataSource);
  }
}
