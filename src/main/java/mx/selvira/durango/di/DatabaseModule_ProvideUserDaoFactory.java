/*
 * Supplies a UserDao on demand: get asks the stored database provider for an AppDatabase, casts
 * it, and hands it to the static provideUserDao, which delegates to DatabaseModule.INSTANCE and
 * rejects a null result.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import mx.selvira.durango.data.sources.local.db.AppDatabase;
import mx.selvira.durango.data.sources.local.db.daos.UserDao;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory {
  private final javax.inject.Provider databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(javax.inject.Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The provider is queried on each call, so this factory caches no DAO; a value that is not an
    // AppDatabase throws ClassCastException.
    return provideUserDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      javax.inject.Provider databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  /**
   * Static path for callers already holding the database; the DAO passes through checkNotNullFromProvides before it
   * is returned.
   */
  public static UserDao provideUserDao(AppDatabase database) {
    UserDao dao = DatabaseModule.INSTANCE.provideUserDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
