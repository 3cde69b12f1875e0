/*
 * Builds DownloadsViewModel instances around a CachedRepository; get resolves the provider on
 * every call and passes the result to newInstance, while create only wraps the provider.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads;

import dagger.internal.Factory;

import mx.selvira.durango.data.repositories.cached.CachedRepository;

import javax.inject.Provider;

public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  private final Provider<CachedRepository> cachedRepositoryProvider;

  public DownloadsViewModel_Factory(Provider<CachedRepository> cachedRepositoryProvider) {
    this.cachedRepositoryProvider = cachedRepositoryProvider;
  }

  @Override
  public DownloadsViewModel get() {
    return newInstance(cachedRepositoryProvider.get());
  }

  public static DownloadsViewModel_Factory create(
      Provider<CachedRepository> cachedRepositoryProvider) {
    return new DownloadsViewModel_Factory(cachedRepositoryProvider);
  }

  /**
   * Builds the view model from an already resolved repository, skipping the provider.
   */
  public static DownloadsViewModel newInstance(CachedRepository cachedRepository) {
    return new DownloadsViewModel(cachedRepository);
  }
}
