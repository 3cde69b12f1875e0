/*
 * Dagger factory creating GetSyncedSavedNotesUseCase around a SavedNoteRepository obtained through
 * a Provider. It takes the same repository type as the saved-notes and favorites factories.
 */
package mx.selvira.durango.domain.usecases.note;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.saved.SavedNoteRepository;

public final class GetSyncedSavedNotesUseCase_Factory implements Factory {
  private final Provider savedNoteRepositoryProvider;

  public GetSyncedSavedNotesUseCase_Factory(
      Provider savedNoteRepositoryProvider) {
    this.savedNoteRepositoryProvider = savedNoteRepositoryProvider;
  }

  @Override
  public GetSyncedSavedNotesUseCase get() {
    // A fresh use case per call; whether it shares the repository with the other saved-note use
    // cases depends on the provider's scope.
    return newInstance((SavedNoteRepository) savedNoteRepositoryProvider.get());
  }

  public static GetSyncedSavedNotesUseCase_Factory create(
      Provider savedNoteRepositoryProvider) {
    return new GetSyncedSavedNotesUseCase_Factory(savedNoteRepositoryProvider);
  }

  /**
   * Constructs directly from a repository, skipping the provider.
   */
  public static GetSyncedSavedNotesUseCase newInstance(SavedNoteRepository savedNoteRepository) {
    return new GetSyncedSavedNotesUseCase(savedNoteRepository);
  }
}
