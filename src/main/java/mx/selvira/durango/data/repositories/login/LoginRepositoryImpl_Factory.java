package mx.selvira.durango.data.repositories.login;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

/**
 * Builds a LoginRepositoryImpl from two providers and keeps none, so every get() returns a new
 * object.
 */
public final class LoginRepositoryImpl_Factory implements a_2<LoginRepositoryImpl> {
  private final MyClassA<LocalDataSource> localDataSourceProvider;

  private final MyClassA<RemoteDataSource> remoteDataSourceProvider;

  public LoginRepositoryImpl_Factory(MyClassA<LocalDataSource> localDataSourceProvider,
      MyClassA<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Local is fetched before remote, and that order must match the LoginRepositoryImpl
    // constructor's parameters.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      MyClassA<LocalDataSource> localDataSourceProvider,
      MyClassA<RemoteDataSource> remoteDataSourceProvider) {
    return new LoginRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static LoginRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return new LoginRepositoryImpl(localDataSource, remoteDataSource);
  }
}
