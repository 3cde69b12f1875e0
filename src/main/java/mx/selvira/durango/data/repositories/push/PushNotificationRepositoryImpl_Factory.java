/*
 * Assembles PushNotificationRepositoryImpl objects from five providers: remote and local data
 * sources plus the FCM token, device registration and topic subscription managers. The constructor
 * only stores the providers; nothing is resolved until get(), which asks every provider for a
 * value and forwards the five results to newInstance. newInstance calls the constructor with new,
 * so each get() returns a separate repository object even when the providers hand back shared
 * dependencies.
 */
package mx.selvira.durango.data.repositories.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.utils.DeviceRegistrationManager;
import mx.selvira.durango.utils.FCMTokenManager;
import mx.selvira.durango.utils.TopicSubscriptionManager;

public final class PushNotificationRepositoryImpl_Factory implements Factory<PushNotificationRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<FCMTokenManager> fcmTokenManagerProvider;

  private final Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider;

  private final Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider;

  /**
   * Parameter order here is remote, local, FCM token, device registration, topic subscription,
   * unlike the login and note factories, which take local first; create passes its arguments in
   * this same order.
   */
  public PushNotificationRepositoryImpl_Factory(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.deviceRegistrationManagerProvider = deviceRegistrationManagerProvider;
    this.topicSubscriptionManagerProvider = topicSubscriptionManagerProvider;
  }

  @Override
  public PushNotificationRepositoryImpl get() {
    // Arguments are evaluated left to right, so an exception from an earlier provider stops the
    // later providers from being asked.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), fcmTokenManagerProvider.get(), deviceRegistrationManagerProvider.get(), topicSubscriptionManagerProvider.get());
  }

  public static PushNotificationRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<TopicSubscriptionManager> topicSubscriptionManagerProvider) {
    return new PushNotificationRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, fcmTokenManagerProvider, deviceRegistrationManagerProvider, topicSubscriptionManagerProvider);
  }

  public static PushNotificationRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource, FCMTokenManager fcmTokenManager,
      DeviceRegistrationManager deviceRegistrationManager,
      TopicSubscriptionManager topicSubscriptionManager) {
    // Direct construction path that bypasses the providers entirely.
    return new PushNotificationRepositoryImpl(remoteDataSource, localDataSource, fcmTokenManager, deviceRegistrationManager, topicSubscriptionManager);
  }
}
