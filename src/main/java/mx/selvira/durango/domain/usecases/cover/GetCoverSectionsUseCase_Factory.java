package mx.selvira.durango.domain.usecases.cover;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.repositories.cover.CoverRepository;

/**
 * Builds a GetCoverSectionsUseCase from whatever the CoverRepository provider returns.
 */
public final class GetCoverSectionsUseCase_Factory implements a_2 {
  private final MyClassA coverRepositoryProvider;

  public GetCoverSectionsUseCase_Factory(MyClassA coverRepositoryProvider) {
    this.coverRepositoryProvider = coverRepositoryProvider;
  }

  @Override
  public GetCoverSectionsUseCase get() {
    // The provider is asked on every get(); the cast throws if its result is not a
    // CoverRepository.
    return newInstance((CoverRepository) coverRepositoryProvider.get());
  }

  public static GetCoverSectionsUseCase_Factory create(
      MyClassA coverRepositoryProvider) {
    return new GetCoverSectionsUseCase_Factory(coverRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly, with no provider.
   */
  public static GetCoverSectionsUseCase newInstance(CoverRepository coverRepository) {
    return new GetCoverSectionsUseCase(coverRepository);
  }
}
