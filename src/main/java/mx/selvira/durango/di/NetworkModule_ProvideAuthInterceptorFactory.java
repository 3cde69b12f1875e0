/*
 * Builds an AuthenticationInterceptor from a TokenManager: get pulls the TokenManager from the
 * stored provider, casts it and passes it to the static provideAuthInterceptor, which delegates to
 * NetworkModule.INSTANCE and checks the result is not null.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;
import mx.selvira.durango.data.sources.remote.AuthenticationInterceptor;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory {
  /**
   * A provider is held rather than the TokenManager itself, so the token manager is resolved only
   * when get runs.
   */
  private final javax.inject.Provider tokenManagerProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(
      javax.inject.Provider tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // Each call asks the provider again and keeps nothing here; a value that is not a TokenManager
    // throws ClassCastException.
    return provideAuthInterceptor((TokenManager) tokenManagerProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      javax.inject.Provider tokenManagerProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(tokenManagerProvider);
  }

  /**
   * Static path for an already built TokenManager; the interceptor goes through checkNotNullFromProvides before it is
   * returned.
   */
  public static AuthenticationInterceptor provideAuthInterceptor(TokenManager tokenManager) {
    AuthenticationInterceptor interceptor = NetworkModule.INSTANCE.provideAuthInterceptor(tokenManager);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
