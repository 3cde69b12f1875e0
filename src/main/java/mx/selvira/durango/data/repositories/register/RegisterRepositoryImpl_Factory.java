/*
 * Produces RegisterRepositoryImpl objects from providers of a local data source, a remote data
 * source and a Gson instance. get() reads all three providers on each call and passes the results
 * to newInstance, which constructs the repository with new, so every call yields a new repository
 * object.
 */
package mx.selvira.durango.data.repositories.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class RegisterRepositoryImpl_Factory implements Factory<RegisterRepositoryImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public RegisterRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Gson> gsonProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegisterRepositoryImpl get() {
    // The argument order local, remote, Gson is the same in the constructor, create and
    // newInstance.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), gsonProvider.get());
  }

  public static RegisterRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Gson> gsonProvider) {
    // Returns a new factory on each call; create keeps no cache.
    return new RegisterRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, gsonProvider);
  }

  public static RegisterRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, Gson gson) {
    return new RegisterRepositoryImpl(localDataSource, remoteDataSource, gson);
  }
}
