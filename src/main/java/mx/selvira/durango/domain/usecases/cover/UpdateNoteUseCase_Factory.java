package mx.selvira.durango.domain.usecases.cover;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.repositories.cover.CoverRepository;

/**
 * Builds an UpdateNoteUseCase from whatever the CoverRepository provider returns.
 */
public final class UpdateNoteUseCase_Factory implements a_2 {
  private final MyClassA coverRepositoryProvider;

  public UpdateNoteUseCase_Factory(MyClassA coverRepositoryProvider) {
    this.coverRepositoryProvider = coverRepositoryProvider;
  }

  @Override
  public UpdateNoteUseCase get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // CoverRepository.
    return newInstance((CoverRepository) coverRepositoryProvider.get());
  }

  public static UpdateNoteUseCase_Factory create(
      MyClassA coverRepositoryProvider) {
    return new UpdateNoteUseCase_Factory(coverRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly, with no provider.
   */
  public static UpdateNoteUseCase newInstance(CoverRepository coverRepository) {
    return new UpdateNoteUseCase(coverRepository);
  }
}
