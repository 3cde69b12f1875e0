/*
 * Dagger factory producing GetCoverNotesUseCase instances, each wrapping a CoverRepository from
 * the data.repositories package supplied through a Provider.
 */
package mx.selvira.durango.domain.usecases.cover;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.cover.CoverRepository;

public final class GetCoverNotesUseCase_Factory implements Factory {
  private final Provider coverRepositoryProvider;

  public GetCoverNotesUseCase_Factory(Provider coverRepositoryProvider) {
    this.coverRepositoryProvider = coverRepositoryProvider;
  }

  @Override
  public GetCoverNotesUseCase get() {
    // Every get asks the provider again and returns a fresh use case; the cast fails if the
    // provider yields another type.
    return newInstance((CoverRepository) coverRepositoryProvider.get());
  }

  public static GetCoverNotesUseCase_Factory create(
      Provider coverRepositoryProvider) {
    return new GetCoverNotesUseCase_Factory(coverRepositoryProvider);
  }

  /**
   * Skips the provider for callers holding a repository.
   */
  public static GetCoverNotesUseCase newInstance(CoverRepository coverRepository) {
    return new GetCoverNotesUseCase(coverRepository);
  }
}
