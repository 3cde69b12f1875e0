/*
 * Supplies LocalDataSourceImpl objects to Dagger from four providers: NoteDao, UserDao,
 * TokenManager and AppPreferences. The constructor, create and newInstance share that parameter
 * order, and get fetches one value from each and passes them straight to the constructor.
 */
package mx.selvira.durango.data.sources.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.db.daos.NoteDao;
import mx.selvira.durango.data.sources.local.db.daos.UserDao;
import mx.selvira.durango.data.sources.local.sharedpreferences.AppPreferences;
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;

public final class LocalDataSourceImpl_Factory implements Factory {
  private final Provider noteDaoProvider;

  private final Provider userDaoProvider;

  private final Provider tokenManagerProvider;

  private final Provider appPreferencesProvider;

  /**
   * All parameters are raw Provider, so two swapped arguments, such as the two DAO providers,
   * still compile. They only fail when get reaches a cast.
   */
  public LocalDataSourceImpl_Factory(Provider noteDaoProvider,
      Provider userDaoProvider, Provider tokenManagerProvider,
      Provider appPreferencesProvider) {
    this.noteDaoProvider = noteDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    // Providers are asked in field order, and each call builds a new data source from fresh
    // provider values.
    return newInstance((NoteDao) noteDaoProvider.get(), (UserDao) userDaoProvider.get(), (TokenManager) tokenManagerProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  public static LocalDataSourceImpl_Factory create(Provider noteDaoProvider,
      Provider userDaoProvider, Provider tokenManagerProvider,
      Provider appPreferencesProvider) {
    return new LocalDataSourceImpl_Factory(noteDaoProvider, userDaoProvider, tokenManagerProvider, appPreferencesProvider);
  }

  public static LocalDataSourceImpl newInstance(NoteDao noteDao, UserDao userDao,
      TokenManager tokenManager, AppPreferences appPreferences) {
    return new LocalDataSourceImpl(noteDao, userDao, tokenManager, appPreferences);
  }
}
