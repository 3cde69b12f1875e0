/*
 * Builds NoteRepositoryImpl objects from a provider of the local data source and a provider of the
 * remote data source. Both providers sit in final fields and are resolved afresh in each get(),
 * and newInstance calls the constructor with new, so repeated get() calls never return the same
 * repository object.
 */
package mx.selvira.durango.data.repositories.note;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class NoteRepositoryImpl_Factory implements Factory<NoteRepositoryImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public NoteRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NoteRepositoryImpl get() {
    // Local is resolved before remote, matching the constructor's parameter order.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static NoteRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new NoteRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static NoteRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new NoteRepositoryImpl(localDataSource, remoteDataSource);
  }
}
