/*
 * Builds SavedViewModel from six dependencies held as providers. Each get call resolves every
 * provider and hands the results to newInstance, so every call returns a new view model. The
 * constructor and create take the same providers in the same order, and newInstance builds
 * directly from dependencies that are already resolved.
 */
package mx.selvira.durango.presentation.screens.saved;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.manager.NoteMigrationManager;
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository;
import mx.selvira.durango.domain.usecases.note.GetSavedNotesUseCase;
import mx.selvira.durango.domain.usecases.note.GetSyncedSavedNotesUseCase;
import mx.selvira.durango.domain.usecases.note.GetUserFavoritesUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;

public final class SavedViewModel_Factory implements Factory {
    /**
     * The raw Provider type means values are cast in get, where a provider of the wrong type
     * throws ClassCastException.
     */
    private final Provider getSavedNotesUseCaseProvider;

    private final Provider getUserFavoritesUseCaseProvider;

    private final Provider getSyncedSavedNotesUseCaseProvider;

    private final Provider sessionExistsUseCaseProvider;

    private final Provider savedNoteRepositoryProvider;

    private final Provider migrationManagerProvider;

    public SavedViewModel_Factory(Provider getSavedNotesUseCaseProvider,
            Provider getUserFavoritesUseCaseProvider,
            Provider getSyncedSavedNotesUseCaseProvider,
            Provider sessionExistsUseCaseProvider,
            Provider savedNoteRepositoryProvider,
            Provider migrationManagerProvider) {
        this.getSavedNotesUseCaseProvider = getSavedNotesUseCaseProvider;
        this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
        this.getSyncedSavedNotesUseCaseProvider = getSyncedSavedNotesUseCaseProvider;
        this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
        this.savedNoteRepositoryProvider = savedNoteRepositoryProvider;
        this.migrationManagerProvider = migrationManagerProvider;
    }

    @Override
    public SavedViewModel get() {
        // The arguments must be in the SavedViewModel constructor's order; mixing up providers of
        // different types fails at the casts.
        return newInstance((GetSavedNotesUseCase) getSavedNotesUseCaseProvider.get(), (GetUserFavoritesUseCase) getUserFavoritesUseCaseProvider.get(), (GetSyncedSavedNotesUseCase) getSyncedSavedNotesUseCaseProvider.get(), (SessionExistsUseCase) sessionExistsUseCaseProvider.get(), (SavedNoteRepository) savedNoteRepositoryProvider.get(), (NoteMigrationManager) migrationManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static SavedViewModel_Factory create(
            Provider getSavedNotesUseCaseProvider,
            Provider getUserFavoritesUseCaseProvider,
            Provider getSyncedSavedNotesUseCaseProvider,
            Provider sessionExistsUseCaseProvider,
            Provider savedNoteRepositoryProvider,
            Provider migrationManagerProvider) {
        return new SavedViewModel_Factory(getSavedNotesUseCaseProvider, getUserFavoritesUseCaseProvider, getSyncedSavedNotesUseCaseProvider, sessionExistsUseCaseProvider, savedNoteRepositoryProvider, migrationManagerProvider);
    }

    /**
     * Constructs the view model from dependencies the caller has already resolved, bypassing the
     * providers.
     */
    public static SavedViewModel newInstance(GetSavedNotesUseCase getSavedNotesUseCase,
            GetUserFavoritesUseCase getUserFavoritesUseCase,
            GetSyncedSavedNotesUseCase getSyncedSavedNotesUseCase,
            SessionExistsUseCase sessionExistsUseCase, SavedNoteRepository savedNoteRepository,
            NoteMigrationManager migrationManager) {
        return new SavedViewModel(getSavedNotesUseCase, getUserFavoritesUseCase, getSyncedSavedNotesUseCase, sessionExistsUseCase, savedNoteRepository, migrationManager);
    }
}
