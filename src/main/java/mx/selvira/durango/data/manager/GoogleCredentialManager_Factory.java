/*
 * Builds GoogleCredentialManager objects for Dagger from a Context provider. The constructor only
 * stores the provider, which is queried on each get(), and each get() returns a new manager.
 */
package mx.selvira.durango.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class GoogleCredentialManager_Factory implements Factory<GoogleCredentialManager> {
  private final Provider<Context> contextProvider;

  public GoogleCredentialManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleCredentialManager get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleCredentialManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleCredentialManager_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static GoogleCredentialManager newInstance(Context context) {
    return new GoogleCredentialManager(context);
  }
}
