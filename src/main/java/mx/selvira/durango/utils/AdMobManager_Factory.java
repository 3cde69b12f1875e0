/*
 * Builds AdMobManager objects from a Context provider: create only stores the provider, and each
 * get call resolves it and passes the Context to newInstance, which calls the constructor
 * directly.
 */
package mx.selvira.durango.utils;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AdMobManager_Factory implements Factory<AdMobManager> {
  private final Provider<Context> contextProvider;

  public AdMobManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdMobManager get() {
    return newInstance(contextProvider.get());
  }

  public static AdMobManager_Factory create(Provider<Context> contextProvider) {
    return new AdMobManager_Factory(contextProvider);
  }

  public static AdMobManager newInstance(Context context) {
    return new AdMobManager(context);
  }
}
