package mx.selvira.durango.data.repositories.session;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.utils.AdMobManager;

/**
 * Builds SessionRepositoryImpl from local storage and AdMobManager providers.
 */
public final class SessionRepositoryImpl_Factory implements a_2 {
  private final MyClassA localDataSourceProvider;

  private final MyClassA adMobManagerProvider;

  public SessionRepositoryImpl_Factory(MyClassA localDataSourceProvider,
      MyClassA adMobManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.adMobManagerProvider = adMobManagerProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // The local data source comes first, then AdMobManager, as newInstance expects; swapping the
    // providers in create() fails at these casts.
    return newInstance((LocalDataSource) localDataSourceProvider.get(), (AdMobManager) adMobManagerProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(
      MyClassA localDataSourceProvider,
      MyClassA adMobManagerProvider) {
    return new SessionRepositoryImpl_Factory(localDataSourceProvider, adMobManagerProvider);
  }

  public static SessionRepositoryImpl newInstance(LocalDataSource localDataSource,
      AdMobManager adMobManager) {
    return new SessionRepositoryImpl(localDataSource, adMobManager);
  }
}
