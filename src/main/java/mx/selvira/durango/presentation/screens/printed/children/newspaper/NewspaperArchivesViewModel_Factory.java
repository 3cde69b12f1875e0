/*
 * Builds NewspaperArchivesViewModel instances from providers of the archive-listing use case, the
 * archive-download use case and the cached repository. get() asks each provider for a value on
 * every call and passes the values to newInstance, which calls the constructor in that same order.
 * create is the static way to build the factory itself.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.cached.CachedRepository;
import mx.selvira.durango.domain.usecases.printed.DownloadNewspaperArchiveUseCase;
import mx.selvira.durango.domain.usecases.printed.GetNewspaperArchivesUseCase;

public final class NewspaperArchivesViewModel_Factory implements Factory<NewspaperArchivesViewModel> {
  /**
   * Providers rather than values are kept, so dependencies are resolved on each get() call, not
   * when the factory is built.
   */
  private final Provider<GetNewspaperArchivesUseCase> getNewspaperArchivesUseCaseProvider;

  private final Provider<DownloadNewspaperArchiveUseCase> downloadNewspaperArchiveUseCaseProvider;

  private final Provider<CachedRepository> cachedRepositoryProvider;

  public NewspaperArchivesViewModel_Factory(
      Provider<GetNewspaperArchivesUseCase> getNewspaperArchivesUseCaseProvider,
      Provider<DownloadNewspaperArchiveUseCase> downloadNewspaperArchiveUseCaseProvider,
      Provider<CachedRepository> cachedRepositoryProvider) {
    this.getNewspaperArchivesUseCaseProvider = getNewspaperArchivesUseCaseProvider;
    this.downloadNewspaperArchiveUseCaseProvider = downloadNewspaperArchiveUseCaseProvider;
    this.cachedRepositoryProvider = cachedRepositoryProvider;
  }

  @Override
  public NewspaperArchivesViewModel get() {
    // Whether these three values are new or shared objects depends on each provider's own scope.
    return newInstance(getNewspaperArchivesUseCaseProvider.get(), downloadNewspaperArchiveUseCaseProvider.get(), cachedRepositoryProvider.get());
  }

  public static NewspaperArchivesViewModel_Factory create(
      Provider<GetNewspaperArchivesUseCase> getNewspaperArchivesUseCaseProvider,
      Provider<DownloadNewspaperArchiveUseCase> downloadNewspaperArchiveUseCaseProvider,
      Provider<CachedRepository> cachedRepositoryProvider) {
    return new NewspaperArchivesViewModel_Factory(getNewspaperArchivesUseCaseProvider, downloadNewspaperArchiveUseCaseProvider, cachedRepositoryProvider);
  }

  /**
   * For callers that already hold all three dependencies and need no providers.
   */
  public static NewspaperArchivesViewModel newInstance(
      GetNewspaperArchivesUseCase getNewspaperArchivesUseCase,
      DownloadNewspaperArchiveUseCase downloadNewspaperArchiveUseCase,
      CachedRepository cachedRepository) {
    return new NewspaperArchivesViewModel(getNewspaperArchivesUseCase, downloadNewspaperArchiveUseCase, cachedRepository);
  }
}
