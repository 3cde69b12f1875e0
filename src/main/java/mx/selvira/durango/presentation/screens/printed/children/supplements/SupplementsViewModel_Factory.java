/*
 * Builds SupplementsViewModel instances from providers of the supplements-listing use case, the
 * supplement-download use case and the cached repository. get() asks each provider for a value on
 * every call and passes them to newInstance, which calls the constructor in the same order. create
 * is the static way to make the factory.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.cached.CachedRepository;
import mx.selvira.durango.domain.usecases.printed.DownloadSupplementUseCase;
import mx.selvira.durango.domain.usecases.printed.GetSupplementsUseCase;

public final class SupplementsViewModel_Factory implements Factory<SupplementsViewModel> {
  /**
   * Providers rather than values are kept, so dependencies are resolved on each get() call, not at
   * construction.
   */
  private final Provider<GetSupplementsUseCase> getSupplementsUseCaseProvider;

  private final Provider<DownloadSupplementUseCase> downloadSupplementUseCaseProvider;

  private final Provider<CachedRepository> cachedRepositoryProvider;

  public SupplementsViewModel_Factory(
      Provider<GetSupplementsUseCase> getSupplementsUseCaseProvider,
      Provider<DownloadSupplementUseCase> downloadSupplementUseCaseProvider,
      Provider<CachedRepository> cachedRepositoryProvider) {
    this.getSupplementsUseCaseProvider = getSupplementsUseCaseProvider;
    this.downloadSupplementUseCaseProvider = downloadSupplementUseCaseProvider;
    this.cachedRepositoryProvider = cachedRepositoryProvider;
  }

  @Override
  public SupplementsViewModel get() {
    // Whether the three values are new or shared objects depends on each provider's own scope.
    return newInstance(getSupplementsUseCaseProvider.get(), downloadSupplementUseCaseProvider.get(), cachedRepositoryProvider.get());
  }

  public static SupplementsViewModel_Factory create(
      Provider<GetSupplementsUseCase> getSupplementsUseCaseProvider,
      Provider<DownloadSupplementUseCase> downloadSupplementUseCaseProvider,
      Provider<CachedRepository> cachedRepositoryProvider) {
    return new SupplementsViewModel_Factory(getSupplementsUseCaseProvider, downloadSupplementUseCaseProvider, cachedRepositoryProvider);
  }

  /**
   * For callers that already hold all three dependencies and need no providers.
   */
  public static SupplementsViewModel newInstance(GetSupplementsUseCase getSupplementsUseCase,
      DownloadSupplementUseCase downloadSupplementUseCase, CachedRepository cachedRepository) {
    return new SupplementsViewModel(getSupplementsUseCase, downloadSupplementUseCase, cachedRepository);
  }
}
