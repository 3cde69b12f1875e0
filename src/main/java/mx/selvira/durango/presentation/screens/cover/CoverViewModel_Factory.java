/*
 * Builds CoverViewModel instances from six providers, one per constructor dependency. get() pulls
 * a value from each provider and passes them in a fixed order to newInstance, which calls the
 * constructor. The constructor and create only store the providers, so nothing is resolved until
 * get() runs.
 */
package mx.selvira.durango.presentation.screens.cover;

import dagger.internal.Factory;

import mx.selvira.durango.data.repositories.favorites.FavoriteRepository;
import mx.selvira.durango.domain.usecases.cover.GetCoverNotesUseCase;
import mx.selvira.durango.domain.usecases.cover.GetCoverSectionsUseCase;
import mx.selvira.durango.domain.usecases.cover.UpdateNoteUseCase;
import mx.selvira.durango.domain.usecases.section.GetSigloTvVideosUseCase;
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase;

public final class CoverViewModel_Factory implements Factory {
  /**
   * Providers are held untyped, and each result is cast to its expected class in get(). A provider
   * bound to the wrong type therefore fails there with ClassCastException.
   */
  private final javax.inject.Provider getCoverNotesUseCaseProvider;

  private final javax.inject.Provider getCoverSectionsUseCaseProvider;

  private final javax.inject.Provider updateNoteUseCaseProvider;

  private final javax.inject.Provider getSigloTvVideosUseCaseProvider;

  private final javax.inject.Provider sessionExistsUseCaseProvider;

  private final javax.inject.Provider favoriteRepositoryProvider;

  public CoverViewModel_Factory(javax.inject.Provider getCoverNotesUseCaseProvider,
      javax.inject.Provider getCoverSectionsUseCaseProvider,
      javax.inject.Provider updateNoteUseCaseProvider,
      javax.inject.Provider getSigloTvVideosUseCaseProvider,
      javax.inject.Provider sessionExistsUseCaseProvider,
      javax.inject.Provider favoriteRepositoryProvider) {
    this.getCoverNotesUseCaseProvider = getCoverNotesUseCaseProvider;
    this.getCoverSectionsUseCaseProvider = getCoverSectionsUseCaseProvider;
    this.updateNoteUseCaseProvider = updateNoteUseCaseProvider;
    this.getSigloTvVideosUseCaseProvider = getSigloTvVideosUseCaseProvider;
    this.sessionExistsUseCaseProvider = sessionExistsUseCaseProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public CoverViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared between view models
    // depends on the providers' own scoping. The argument order must match newInstance's parameter
    // list.
    return newInstance((GetCoverNotesUseCase) getCoverNotesUseCaseProvider.get(), (GetCoverSectionsUseCase) getCoverSectionsUseCaseProvider.get(), (UpdateNoteUseCase) updateNoteUseCaseProvider.get(), (GetSigloTvVideosUseCase) getSigloTvVideosUseCaseProvider.get(), (SessionExistsUseCase) sessionExistsUseCaseProvider.get(), (FavoriteRepository) favoriteRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order that get()
   * consumes them.
   */
  public static CoverViewModel_Factory create(
      javax.inject.Provider getCoverNotesUseCaseProvider,
      javax.inject.Provider getCoverSectionsUseCaseProvider,
      javax.inject.Provider updateNoteUseCaseProvider,
      javax.inject.Provider getSigloTvVideosUseCaseProvider,
      javax.inject.Provider sessionExistsUseCaseProvider,
      javax.inject.Provider favoriteRepositoryProvider) {
    return new CoverViewModel_Factory(getCoverNotesUseCaseProvider, getCoverSectionsUseCaseProvider, updateNoteUseCaseProvider, getSigloTvVideosUseCaseProvider, sessionExistsUseCaseProvider, favoriteRepositoryProvider);
  }

  /**
   * Builds a view model directly from dependencies that are already resolved, skipping the
   * providers. get() funnels into this method.
   */
  public static CoverViewModel newInstance(GetCoverNotesUseCase getCoverNotesUseCase,
      GetCoverSectionsUseCase getCoverSectionsUseCase, UpdateNoteUseCase updateNoteUseCase,
      GetSigloTvVideosUseCase getSigloTvVideosUseCase, SessionExistsUseCase sessionExistsUseCase,
      FavoriteRepository favoriteRepository) {
    // Arguments reach the constructor in parameter order: notes, sections, note update, videos,
    // session check, favorites.
    return new CoverViewModel(getCoverNotesUseCase, getCoverSectionsUseCase, updateNoteUseCase, getSigloTvVideosUseCase, sessionExistsUseCase, favoriteRepository);
  }
}
