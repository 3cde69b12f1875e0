package mx.selvira.durango.di;

import Q6.a_2;

import b4.b_2;

import mx.selvira.durango.data.sources.local.db.AppDatabase;
import mx.selvira.durango.data.sources.local.db.daos.UserDao;

/**
 * Each get() asks the database provider again, so whether callers share one AppDatabase depends on
 * that provider.
 */
public final class DatabaseModule_ProvideUserDaoFactory implements a_2 {
  private final R6.MyClassA databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(R6.MyClassA databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      R6.MyClassA databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  /**
   * Static path for callers already holding the database; the DAO passes through b_2.i before it
   * is returned.
   */
  public static UserDao provideUserDao(AppDatabase database) {
    UserDao dao = DatabaseModule.INSTANCE.provideUserDao(database);
    b_2.i(dao);
    return dao;
  }
}
