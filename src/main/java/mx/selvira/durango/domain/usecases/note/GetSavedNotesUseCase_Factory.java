/*
 * Dagger factory creating GetSavedNotesUseCase from a SavedNoteRepository Provider. The
 * synced-saved-notes and user-favorites factories in this package depend on the same repository
 * type.
 */
package mx.selvira.durango.domain.usecases.note;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.saved.SavedNoteRepository;

public final class GetSavedNotesUseCase_Factory implements Factory {
  private final Provider savedNoteRepositoryProvider;

  public GetSavedNotesUseCase_Factory(
      Provider savedNoteRepositoryProvider) {
    this.savedNoteRepositoryProvider = savedNoteRepositoryProvider;
  }

  @Override
  public GetSavedNotesUseCase get() {
    // Asks the provider on every call, casts its raw result and returns a new use case.
    return newInstance((SavedNoteRepository) savedNoteRepositoryProvider.get());
  }

  public static GetSavedNotesUseCase_Factory create(
      Provider savedNoteRepositoryProvider) {
    return new GetSavedNotesUseCase_Factory(savedNoteRepositoryProvider);
  }

  /**
   * Builds straight from an existing repository with no provider lookup.
   */
  public static GetSavedNotesUseCase newInstance(SavedNoteRepository savedNoteRepository) {
    return new GetSavedNotesUseCase(savedNoteRepository);
  }
}
