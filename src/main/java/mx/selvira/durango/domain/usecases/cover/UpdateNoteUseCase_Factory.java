/*
 * Dagger factory producing UpdateNoteUseCase instances around a CoverRepository obtained from a
 * Provider.
 */
package mx.selvira.durango.domain.usecases.cover;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.cover.CoverRepository;

public final class UpdateNoteUseCase_Factory implements Factory {
  private final Provider coverRepositoryProvider;

  public UpdateNoteUseCase_Factory(Provider coverRepositoryProvider) {
    this.coverRepositoryProvider = coverRepositoryProvider;
  }

  @Override
  public UpdateNoteUseCase get() {
    // The provider is consulted each time, and the raw result is cast; a mismatched binding throws
    // ClassCastException here.
    return newInstance((CoverRepository) coverRepositoryProvider.get());
  }

  public static UpdateNoteUseCase_Factory create(
      Provider coverRepositoryProvider) {
    return new UpdateNoteUseCase_Factory(coverRepositoryProvider);
  }

  /**
   * Direct constructor call shared by get and by callers that already have a repository.
   */
  public static UpdateNoteUseCase newInstance(CoverRepository coverRepository) {
    return new UpdateNoteUseCase(coverRepository);
  }
}
