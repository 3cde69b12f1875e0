/*
 * Builds EditorialViewModel instances from five providers: the editorial repository, the get-note
 * and update-note use cases, the session-exists use case and the favorites repository. The
 * constructor and create only store the providers. Each get call pulls one value from every
 * provider and passes them to newInstance, which calls the view-model constructor in that same
 * order.
 */
package mx.selvira.durango.presentation.screens.sections.editorial;

import dagger.internal.Factory;

import mx.selvira.durango.data.repositories.cover.EditorialRepository;
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase;
import mx.selvira.durango.domain.usecases.note.GetNoteUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;

public final class EditorialViewModel_Factory implements Factory {
   /**
    * The providers are raw, so get casts each result, and a provider bound to the wrong type fails
    * there with ClassCastException.
    */
   private final javax.inject.Provider repositoryProvider;
   private final javax.inject.Provider getNoteUseCaseProvider;
   private final javax.inject.Provider updateNoteUseCaseProvider;
   private final javax.inject.Provider sessionExistsUseCaseProvider;
   private final javax.inject.Provider favoriteRepositoryProvider;

   public EditorialViewModel_Factory(javax.inject.Provider repositoryProvider, javax.inject.Provider getNoteUseCaseProvider, javax.inject.Provider updateNoteUseCaseProvider, javax.inject.Provider sessionExistsUseCaseProvider, javax.inject.Provider favoriteRepositoryProvider) {
      this.repositoryProvider = repositoryProvider;
      this.getNoteUseCaseProvider = getNoteUseCaseProvider;
      this.updateNoteUseCaseProvider = updateNoteUseCaseProvider;
      this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
      this.favoriteRepositoryProvider = favoriteRepositoryProvider;
   }

   public static EditorialViewModel_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider getNoteUseCaseProvider, javax.inject.Provider updateNoteUseCaseProvider, javax.inject.Provider sessionExistsUseCaseProvider, javax.inject.Provider favoriteRepositoryProvider) {
      return new EditorialViewModel_Factory(repositoryProvider, getNoteUseCaseProvider, updateNoteUseCaseProvider, sessionExistsUseCaseProvider, favoriteRepositoryProvider);
   }

   /**
    * A static route to the constructor for a caller that already holds the five dependencies and
    * does not need the providers.
    */
   public static EditorialViewModel newInstance(EditorialRepository repository, GetNoteUseCase getNoteUseCase, UpdateNoteUseCase updateNoteUseCase, SessionExistsUseCase sessionExistsUseCase, FavoriteRepository favoriteRepository) {
      return new EditorialViewModel(repository, getNoteUseCase, updateNoteUseCase, sessionExistsUseCase, favoriteRepository);
   }

   @Override
   public EditorialViewModel get() {
      // Nothing is cached. Two get calls query every provider twice and return two distinct view
      // models.
      return newInstance((EditorialRepository)this.repositoryProvider.get(), (GetNoteUseCase)this.getNoteUseCaseProvider.get(), (UpdateNoteUseCase)this.updateNoteUseCaseProvider.get(), (SessionExistsUseCase)this.sessionExistsUseCaseProvider.get(), (FavoriteRepository)this.favoriteRepositoryProvider.get());
   }
}
