/*
 * Supplies SectionRepositoryImpl objects to Dagger, wiring in a RemoteDataSource taken from the
 * single stored provider.
 */
package mx.selvira.durango.data.repositories.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class SectionRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  public SectionRepositoryImpl_Factory(Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SectionRepositoryImpl get() {
    // The provider is held raw, so the cast is the only type check. Each get call yields a new
    // repository rather than a shared one.
    return newInstance((RemoteDataSource) remoteDataSourceProvider.get());
  }

  public static SectionRepositoryImpl_Factory create(
      Provider remoteDataSourceProvider) {
    return new SectionRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static SectionRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new SectionRepositoryImpl(remoteDataSource);
  }
}
