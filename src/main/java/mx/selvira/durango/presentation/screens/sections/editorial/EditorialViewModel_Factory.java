package mx.selvira.durango.presentation.screens.sections.editorial;

import Q6.a_2;

import mx.selvira.durango.data.repositories.cover.EditorialRepository;
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase;
import mx.selvira.durango.domain.usecases.note.GetNoteUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;

/**
 * Builds an EditorialViewModel from five providers. Each get call creates a new view model.
 */
public final class EditorialViewModel_Factory implements a_2 {
   private final R6.MyClassA repositoryProvider;
   private final R6.MyClassA getNoteUseCaseProvider;
   private final R6.MyClassA updateNoteUseCaseProvider;
   private final R6.MyClassA sessionExistsUseCaseProvider;
   private final R6.MyClassA favoriteRepositoryProvider;

   /**
    * Providers are stored unresolved, so nothing is fetched until get runs.
    */
   public EditorialViewModel_Factory(R6.MyClassA repositoryProvider, R6.MyClassA getNoteUseCaseProvider, R6.MyClassA updateNoteUseCaseProvider, R6.MyClassA sessionExistsUseCaseProvider, R6.MyClassA favoriteRepositoryProvider) {
      this.repositoryProvider = repositoryProvider;
      this.getNoteUseCaseProvider = getNoteUseCaseProvider;
      this.updateNoteUseCaseProvider = updateNoteUseCaseProvider;
      this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
      this.favoriteRepositoryProvider = favoriteRepositoryProvider;
   }

   public static EditorialViewModel_Factory create(R6.MyClassA repositoryProvider, R6.MyClassA getNoteUseCaseProvider, R6.MyClassA updateNoteUseCaseProvider, R6.MyClassA sessionExistsUseCaseProvider, R6.MyClassA favoriteRepositoryProvider) {
      return new EditorialViewModel_Factory(repositoryProvider, getNoteUseCaseProvider, updateNoteUseCaseProvider, sessionExistsUseCaseProvider, favoriteRepositoryProvider);
   }

   /**
    * Arguments pass straight through in order: repository, note lookup, note update, session
    * check, favorites. Reordering the parameters must follow the constructor.
    */
   public static EditorialViewModel newInstance(EditorialRepository repository, GetNoteUseCase getNoteUseCase, UpdateNoteUseCase updateNoteUseCase, SessionExistsUseCase sessionExistsUseCase, FavoriteRepository favoriteRepository) {
      return new EditorialViewModel(repository, getNoteUseCase, updateNoteUseCase, sessionExistsUseCase, favoriteRepository);
   }

   @Override
   public EditorialViewModel get() {
      // Every provider result is cast. A provider of the wrong type fails here with
      // ClassCastException.
      return newInstance((EditorialRepository)this.repositoryProvider.get(), (GetNoteUseCase)this.getNoteUseCaseProvider.get(), (UpdateNoteUseCase)this.updateNoteUseCaseProvider.get(), (SessionExistsUseCase)this.sessionExistsUseCaseProvider.get(), (FavoriteRepository)this.favoriteRepositoryProvider.get());
   }
}
