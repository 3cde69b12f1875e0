/*
 * Builds AuthenticationInterceptor instances. get() asks the TokenManager provider for an instance
 * and passes it to the constructor through newInstance, and create() wraps a provider in a new
 * factory without resolving it.
 */
package mx.selvira.durango.data.sources.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  public AuthenticationInterceptor_Factory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // This factory adds no caching, so whether the interceptor receives a new or a shared
    // TokenManager depends only on the provider given to create().
    return newInstance(tokenManagerProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<TokenManager> tokenManagerProvider) {
    return new AuthenticationInterceptor_Factory(tokenManagerProvider);
  }

  public static AuthenticationInterceptor newInstance(TokenManager tokenManager) {
    return new AuthenticationInterceptor(tokenManager);
  }
}
