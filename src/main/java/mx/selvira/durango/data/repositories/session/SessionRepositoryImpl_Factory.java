/*
 * Supplies SessionRepositoryImpl objects to Dagger from two providers, one for the LocalDataSource
 * and one for the AdMobManager. get fetches a value from each and passes them to the constructor
 * in that order.
 */
package mx.selvira.durango.data.repositories.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.utils.AdMobManager;

public final class SessionRepositoryImpl_Factory implements Factory {
  private final Provider localDataSourceProvider;

  private final Provider adMobManagerProvider;

  public SessionRepositoryImpl_Factory(Provider localDataSourceProvider,
      Provider adMobManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.adMobManagerProvider = adMobManagerProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is requested before the ad
    // manager. Each call builds a new repository, and a provider of the wrong type fails its cast.
    return newInstance((LocalDataSource) localDataSourceProvider.get(), (AdMobManager) adMobManagerProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(
      Provider localDataSourceProvider,
      Provider adMobManagerProvider) {
    return new SessionRepositoryImpl_Factory(localDataSourceProvider, adMobManagerProvider);
  }

  public static SessionRepositoryImpl newInstance(LocalDataSource localDataSource,
      AdMobManager adMobManager) {
    return new SessionRepositoryImpl(localDataSource, adMobManager);
  }
}
