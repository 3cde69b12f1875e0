package mx.selvira.durango.data.repositories.search;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;

/**
 * Builds SearchRepositoryImpl from a provider of the remote data source.
 */
public final class SearchRepositoryImpl_Factory implements a_2 {
  private final MyClassA remoteDataSourceProvider;

  public SearchRepositoryImpl_Factory(MyClassA remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Each get() asks the provider again and builds a new repository; a provider yielding anything
    // but RemoteDataSource fails with ClassCastException here.
    return newInstance((RemoteDataSource) remoteDataSourceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      MyClassA remoteDataSourceProvider) {
    return new SearchRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static SearchRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new SearchRepositoryImpl(remoteDataSource);
  }
}
