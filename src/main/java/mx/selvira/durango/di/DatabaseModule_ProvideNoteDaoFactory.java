/*
 * Derives a NoteDao from an AppDatabase through DatabaseModule.INSTANCE, so getting the DAO first
 * resolves the database provider.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.db.AppDatabase;
import mx.selvira.durango.data.sources.local.db.daos.NoteDao;

public final class DatabaseModule_ProvideNoteDaoFactory implements Factory {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideNoteDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NoteDao get() {
    // The database provider is queried on each call and its result cast; a wrong type throws
    // ClassCastException.
    return provideNoteDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideNoteDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideNoteDaoFactory(databaseProvider);
  }

  public static NoteDao provideNoteDao(AppDatabase appDatabase) {
    NoteDao dao = DatabaseModule.INSTANCE.provideNoteDao(appDatabase);
    // A null DAO from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
