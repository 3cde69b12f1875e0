/*
 * Builds NoteViewModel instances from four providers: a note loader, a note updater, a session
 * check and a favorites repository. get resolves each provider at call time and passes the results
 * to newInstance, which calls the constructor in a fixed argument order; create and the
 * constructor only store the providers.
 */
package mx.selvira.durango.presentation.screens.note;

import dagger.internal.Factory;

import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase;
import mx.selvira.durango.domain.usecases.note.GetNoteUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<GetNoteUseCase> getNotesUseCaseProvider;

  private final Provider<UpdateNoteUseCase> updateNoteUseCaseProvider;

  private final Provider<SessionExistsUseCase> sessionExistsUseCaseProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public NoteViewModel_Factory(Provider<GetNoteUseCase> getNotesUseCaseProvider,
      Provider<UpdateNoteUseCase> updateNoteUseCaseProvider,
      Provider<SessionExistsUseCase> sessionExistsUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.getNotesUseCaseProvider = getNotesUseCaseProvider;
    this.updateNoteUseCaseProvider = updateNoteUseCaseProvider;
    this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public NoteViewModel get() {
    // Each call asks every provider again, so whether view models share dependencies depends on
    // the providers' own scoping, not on this factory.
    return newInstance(getNotesUseCaseProvider.get(), updateNoteUseCaseProvider.get(), sessionExistsUseCaseProvider.get(), favoriteRepositoryProvider.get());
  }

  public static NoteViewModel_Factory create(Provider<GetNoteUseCase> getNotesUseCaseProvider,
      Provider<UpdateNoteUseCase> updateNoteUseCaseProvider,
      Provider<SessionExistsUseCase> sessionExistsUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new NoteViewModel_Factory(getNotesUseCaseProvider, updateNoteUseCaseProvider, sessionExistsUseCaseProvider, favoriteRepositoryProvider);
  }

  /**
   * Lets callers build the view model from already resolved dependencies, bypassing the providers;
   * argument order must match NoteViewModel's constructor.
   */
  public static NoteViewModel newInstance(GetNoteUseCase getNotesUseCase,
      UpdateNoteUseCase updateNoteUseCase, SessionExistsUseCase sessionExistsUseCase,
      FavoriteRepository favoriteRepository) {
    return new NoteViewModel(getNotesUseCase, updateNoteUseCase, sessionExistsUseCase, favoriteRepository);
  }
}
