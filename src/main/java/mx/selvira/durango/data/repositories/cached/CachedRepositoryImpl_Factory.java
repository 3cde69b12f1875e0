/*
 * Supplies CachedRepositoryImpl objects for Dagger from a single CachedItemsDataSource provider.
 * The provider stays unresolved until get(), which fetches the data source and constructs a new
 * repository. newInstance does the same construction for callers that already have a data source.
 */
package mx.selvira.durango.data.repositories.cached;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.CachedItemsDataSource;

public final class CachedRepositoryImpl_Factory implements Factory<CachedRepositoryImpl> {
  private final Provider<CachedItemsDataSource> cachedItemsDataSourceProvider;

  public CachedRepositoryImpl_Factory(
      Provider<CachedItemsDataSource> cachedItemsDataSourceProvider) {
    this.cachedItemsDataSourceProvider = cachedItemsDataSourceProvider;
  }

  @Override
  public CachedRepositoryImpl get() {
    return newInstance(cachedItemsDataSourceProvider.get());
  }

  public static CachedRepositoryImpl_Factory create(
      Provider<CachedItemsDataSource> cachedItemsDataSourceProvider) {
    return new CachedRepositoryImpl_Factory(cachedItemsDataSourceProvider);
  }

  public static CachedRepositoryImpl newInstance(
      CachedItemsDataSource cachedItemsDataSource) {
    return new CachedRepositoryImpl(cachedItemsDataSource);
  }
}
