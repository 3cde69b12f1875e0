package mx.selvira.durango.data.repositories.register;

import Q6.a_2;

import R6.MyClassA;

import com.google.gson.Gson;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

/**
 * Produces RegisterRepositoryImpl with a Gson fetched from its provider at each get(), not fixed
 * at creation.
 */
public final class RegisterRepositoryImpl_Factory implements a_2<RegisterRepositoryImpl> {
  private final MyClassA<LocalDataSource> localDataSourceProvider;

  private final MyClassA<RemoteDataSource> remoteDataSourceProvider;

  private final MyClassA<Gson> gsonProvider;

  public RegisterRepositoryImpl_Factory(MyClassA<LocalDataSource> localDataSourceProvider,
      MyClassA<RemoteDataSource> remoteDataSourceProvider, MyClassA<Gson> gsonProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegisterRepositoryImpl get() {
    // The order is local, remote, then Gson, and it must line up with newInstance's three
    // parameters.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), gsonProvider.get());
  }

  public static RegisterRepositoryImpl_Factory create(
      MyClassA<LocalDataSource> localDataSourceProvider,
      MyClassA<RemoteDataSource> remoteDataSourceProvider, MyClassA<Gson> gsonProvider) {
    return new RegisterRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, gsonProvider);
  }

  public static RegisterRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, Gson gson) {
    return new RegisterRepositoryImpl(localDataSource, remoteDataSource, gson);
  }
}
