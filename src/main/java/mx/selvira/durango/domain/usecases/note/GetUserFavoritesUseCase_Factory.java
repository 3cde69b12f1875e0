/*
 * Dagger factory creating GetUserFavoritesUseCase from a SavedNoteRepository Provider, the same
 * dependency the other saved-note factories here take.
 */
package mx.selvira.durango.domain.usecases.note;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.saved.SavedNoteRepository;

public final class GetUserFavoritesUseCase_Factory implements Factory {
  private final Provider savedNoteRepositoryProvider;

  public GetUserFavoritesUseCase_Factory(
      Provider savedNoteRepositoryProvider) {
    this.savedNoteRepositoryProvider = savedNoteRepositoryProvider;
  }

  @Override
  public GetUserFavoritesUseCase get() {
    // Each call resolves the provider again and casts the result, so a binding of another type
    // throws ClassCastException.
    return newInstance((SavedNoteRepository) savedNoteRepositoryProvider.get());
  }

  public static GetUserFavoritesUseCase_Factory create(
      Provider savedNoteRepositoryProvider) {
    return new GetUserFavoritesUseCase_Factory(savedNoteRepositoryProvider);
  }

  /**
   * Direct path that wraps an already obtained repository.
   */
  public static GetUserFavoritesUseCase newInstance(SavedNoteRepository savedNoteRepository) {
    return new GetUserFavoritesUseCase(savedNoteRepository);
  }
}
