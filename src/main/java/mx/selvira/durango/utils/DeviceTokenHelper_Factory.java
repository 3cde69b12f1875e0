/*
 * Builds DeviceTokenHelper objects from a Context provider: create stores the provider, and get
 * resolves it and passes the Context to newInstance.
 */
package mx.selvira.durango.utils;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class DeviceTokenHelper_Factory implements Factory<DeviceTokenHelper> {
  private final Provider<Context> contextProvider;

  public DeviceTokenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceTokenHelper get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceTokenHelper_Factory create(Provider<Context> contextProvider) {
    return new DeviceTokenHelper_Factory(contextProvider);
  }

  /**
   * Skips the provider entirely, so the caller must supply the Context itself.
   */
  public static DeviceTokenHelper newInstance(Context context) {
    return new DeviceTokenHelper(context);
  }
}
