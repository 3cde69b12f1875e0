/*
 * Builds TokenRefresherHelper from a TokenManager and an untyped Provider for the token
 * repository. Unlike the other factories, get() resolves only the TokenManager and passes the
 * repository provider through unchanged. Any repository instance is therefore obtained inside
 * TokenRefresherHelper rather than when the helper is constructed.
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
public final class TokenRefresherHelper_Factory implements Factory<TokenRefresherHelper> {
  private final Provider<TokenManager> tokenManagerProvider;

  // This Provider has no type argument, and the rawtypes and unchecked suppressions above cover
  // its use.
  private final Provider tokenRepositoryProvider;

  public TokenRefresherHelper_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider tokenRepositoryProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenRefresherHelper get() {
    // The repository provider itself is handed over, not an instance from it
    return newInstance(tokenManagerProvider.get(), tokenRepositoryProvider);
  }

  public static TokenRefresherHelper_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider tokenRepositoryProvider) {
    return new TokenRefresherHelper_Factory(tokenManagerProvider, tokenRepositoryProvider);
  }

  // newInstance takes the provider rather than a repository, so code that builds the helper
  // directly must also supply a Provider.
  public static TokenRefresherHelper newInstance(TokenManager tokenManager,
      Provider tokenRepositoryProvider) {
    return new TokenRefresherHelper(tokenManager, tokenRepositoryProvider);
  }
}
