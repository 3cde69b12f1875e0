/*
 * Creates a DeviceRegistrationManager from an Android Context through AppModule.INSTANCE. That
 * manager is one of the five inputs of AppModule_ProvidePushNotificationRepositoryFactory.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.utils.DeviceRegistrationManager;

public final class AppModule_ProvideDeviceRegistrationManagerFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvideDeviceRegistrationManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceRegistrationManager get() {
    // The raw Provider result is cast to Context; any other type throws ClassCastException here.
    return provideDeviceRegistrationManager((Context) contextProvider.get());
  }

  public static AppModule_ProvideDeviceRegistrationManagerFactory create(
      Provider contextProvider) {
    return new AppModule_ProvideDeviceRegistrationManagerFactory(contextProvider);
  }

  public static DeviceRegistrationManager provideDeviceRegistrationManager(Context context) {
    DeviceRegistrationManager manager = AppModule.INSTANCE.provideDeviceRegistrationManager(context);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
