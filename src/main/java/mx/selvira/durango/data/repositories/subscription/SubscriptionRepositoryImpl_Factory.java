package mx.selvira.durango.data.repositories.subscription;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.sources.web.WebDataSource;

/**
 * Factory for the web-backed subscription repository.
 */
public final class SubscriptionRepositoryImpl_Factory implements a_2 {
  private final MyClassA webDataSourceProvider;

  public SubscriptionRepositoryImpl_Factory(MyClassA webDataSourceProvider) {
    this.webDataSourceProvider = webDataSourceProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // A new SubscriptionRepositoryImpl is built on each get(); the provider must yield a
    // WebDataSource or the cast throws ClassCastException.
    return newInstance((WebDataSource) webDataSourceProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      MyClassA webDataSourceProvider) {
    return new SubscriptionRepositoryImpl_Factory(webDataSourceProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(WebDataSource webDataSource) {
    return new SubscriptionRepositoryImpl(webDataSource);
  }
}
