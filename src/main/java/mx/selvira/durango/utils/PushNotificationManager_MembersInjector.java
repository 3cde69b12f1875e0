/*
 * Fills the five dependency fields of a PushNotificationManager instance. It keeps one provider
 * per field, and injectMembers resolves each provider and hands the result to a static setter that
 * writes the field directly. Callers that already hold the values can use the static setters on
 * their own.
 */
package mx.selvira.durango.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.ApiService;
import mx.selvira.durango.data.utils.CryptoUtils;

public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<CryptoUtils> cryptoUtilsProvider;

  private final Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider;

  private final Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider;

  public PushNotificationManager_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<CryptoUtils> cryptoUtilsProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.cryptoUtilsProvider = cryptoUtilsProvider;
    this.deviceRegistrationManagerProvider = deviceRegistrationManagerProvider;
    this.topicSubscriptionManagerProvider = topicSubscriptionManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PushNotificationManager> create(
      Provider<ApiService> apiServiceProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<CryptoUtils> cryptoUtilsProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider) {
    return new PushNotificationManager_MembersInjector(apiServiceProvider, localDataSourceProvider, cryptoUtilsProvider, deviceRegistrationManagerProvider, topicSubscriptionManagerProvider);
  }

  @Override
  public void injectMembers(PushNotificationManager instance) {
    // Fields are set in a fixed order, API service first and topic subscription manager last; each
    // call asks every provider again, so injecting the same instance twice replaces all five
    // fields.
    injectApiService(instance, apiServiceProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectCryptoUtils(instance, cryptoUtilsProvider.get());
    injectDeviceRegistrationManager(instance, deviceRegistrationManagerProvider.get());
    injectTopicSubscriptionManager(instance, topicSubscriptionManagerProvider.get());
  }

  public static void injectApiService(PushNotificationManager instance, ApiService apiService) {
    // Writes the field directly with no checks, so the field must be reachable from this package
    // and a null argument is stored as is.
    instance.apiService = apiService;
  }

  public static void injectLocalDataSource(PushNotificationManager instance,
      LocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectCryptoUtils(PushNotificationManager instance,
      CryptoUtils cryptoUtils) {
    instance.cryptoUtils = cryptoUtils;
  }

  public static void injectDeviceRegistrationManager(PushNotificationManager instance,
      DeviceRegistrationManager deviceRegistrationManager) {
    instance.deviceRegistrationManager = deviceRegistrationManager;
  }

  public static void injectTopicSubscriptionManager(PushNotificationManager instance,
      TopicSubscriptionManager topicSubscriptionManager) {
    // Each setter writes a separate field, so the order of these calls does not change the final
    // state.
    instance.topicSubscriptionManager = topicSubscriptionManager;
  }
}
