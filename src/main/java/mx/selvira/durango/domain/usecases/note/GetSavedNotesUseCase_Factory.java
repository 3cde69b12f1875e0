package mx.selvira.durango.domain.usecases.note;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.repositories.saved.SavedNoteRepository;

/**
 * Builds a GetSavedNotesUseCase from whatever the SavedNoteRepository provider returns.
 */
public final class GetSavedNotesUseCase_Factory implements a_2 {
  private final MyClassA savedNoteRepositoryProvider;

  public GetSavedNotesUseCase_Factory(
      MyClassA savedNoteRepositoryProvider) {
    this.savedNoteRepositoryProvider = savedNoteRepositoryProvider;
  }

  @Override
  public GetSavedNotesUseCase get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // SavedNoteRepository.
    return newInstance((SavedNoteRepository) savedNoteRepositoryProvider.get());
  }

  public static GetSavedNotesUseCase_Factory create(
      MyClassA savedNoteRepositoryProvider) {
    return new GetSavedNotesUseCase_Factory(savedNoteRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly, with no provider.
   */
  public static GetSavedNotesUseCase newInstance(SavedNoteRepository savedNoteRepository) {
    return new GetSavedNotesUseCase(savedNoteRepository);
  }
}
