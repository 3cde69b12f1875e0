package mx.selvira.durango.domain.usecases.cover;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.repositories.cover.CoverRepository;

/**
 * Builds a GetCoverNotesUseCase from whatever the CoverRepository provider returns.
 */
public final class GetCoverNotesUseCase_Factory implements a_2 {
  private final MyClassA coverRepositoryProvider;

  public GetCoverNotesUseCase_Factory(MyClassA coverRepositoryProvider) {
    this.coverRepositoryProvider = coverRepositoryProvider;
  }

  @Override
  public GetCoverNotesUseCase get() {
    // The provider is asked on every get(), and each call returns a new use case.
    return newInstance((CoverRepository) coverRepositoryProvider.get());
  }

  public static GetCoverNotesUseCase_Factory create(
      MyClassA coverRepositoryProvider) {
    return new GetCoverNotesUseCase_Factory(coverRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly, with no provider.
   */
  public static GetCoverNotesUseCase newInstance(CoverRepository coverRepository) {
    return new GetCoverNotesUseCase(coverRepository);
  }
}
