package mx.selvira.durango.domain.usecases.note;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.repositories.note.NoteRepository;

/**
 * Builds a GetNoteUseCase from whatever the NoteRepository provider returns.
 */
public final class GetNoteUseCase_Factory implements a_2 {
  private final MyClassA noteRepositoryProvider;

  public GetNoteUseCase_Factory(MyClassA noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public GetNoteUseCase get() {
    // The provider is asked on every get(), and each call returns a new use case.
    return newInstance((NoteRepository) noteRepositoryProvider.get());
  }

  public static GetNoteUseCase_Factory create(MyClassA noteRepositoryProvider) {
    return new GetNoteUseCase_Factory(noteRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly, with no provider.
   */
  public static GetNoteUseCase newInstance(NoteRepository noteRepository) {
    return new GetNoteUseCase(noteRepository);
  }
}
