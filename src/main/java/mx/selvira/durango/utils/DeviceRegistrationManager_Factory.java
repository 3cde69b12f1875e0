/*
 * Builds DeviceRegistrationManager objects from a Context provider: create wraps the provider, get
 * resolves it, and newInstance calls the constructor.
 */
package mx.selvira.durango.utils;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class DeviceRegistrationManager_Factory implements Factory<DeviceRegistrationManager> {
  private final Provider<Context> contextProvider;

  public DeviceRegistrationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceRegistrationManager get() {
    // The provider is asked again on every call, so each get yields a new manager built around
    // whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static DeviceRegistrationManager_Factory create(Provider<Context> contextProvider) {
    return new DeviceRegistrationManager_Factory(contextProvider);
  }

  public static DeviceRegistrationManager newInstance(Context context) {
    return new DeviceRegistrationManager(context);
  }
}
