/*
 * Dagger factory creating a GetNoteUseCase from a NoteRepository that a Provider supplies.
 */
package mx.selvira.durango.domain.usecases.note;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.note.NoteRepository;

public final class GetNoteUseCase_Factory implements Factory {
  private final Provider noteRepositoryProvider;

  public GetNoteUseCase_Factory(Provider noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public GetNoteUseCase get() {
    // Each get builds a new use case, asking the provider again; repository sharing follows that
    // provider's scope.
    return newInstance((NoteRepository) noteRepositoryProvider.get());
  }

  public static GetNoteUseCase_Factory create(Provider noteRepositoryProvider) {
    return new GetNoteUseCase_Factory(noteRepositoryProvider);
  }

  /**
   * Bypasses the provider and wraps the given repository.
   */
  public static GetNoteUseCase newInstance(NoteRepository noteRepository) {
    return new GetNoteUseCase(noteRepository);
  }
}
