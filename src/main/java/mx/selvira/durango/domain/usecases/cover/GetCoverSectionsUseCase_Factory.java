/*
 * Dagger factory producing GetCoverSectionsUseCase instances from a CoverRepository Provider, the
 * same repository type the cover-notes factory depends on.
 */
package mx.selvira.durango.domain.usecases.cover;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.cover.CoverRepository;

public final class GetCoverSectionsUseCase_Factory implements Factory {
  private final Provider coverRepositoryProvider;

  public GetCoverSectionsUseCase_Factory(Provider coverRepositoryProvider) {
    this.coverRepositoryProvider = coverRepositoryProvider;
  }

  @Override
  public GetCoverSectionsUseCase get() {
    // Each call yields a new use case; the repository instance may or may not be shared, depending
    // on the provider's scope.
    return newInstance((CoverRepository) coverRepositoryProvider.get());
  }

  public static GetCoverSectionsUseCase_Factory create(
      Provider coverRepositoryProvider) {
    return new GetCoverSectionsUseCase_Factory(coverRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, bypassing the provider.
   */
  public static GetCoverSectionsUseCase newInstance(CoverRepository coverRepository) {
    return new GetCoverSectionsUseCase(coverRepository);
  }
}
