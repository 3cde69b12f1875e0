/*
 * Supplies the TokenManager that AppModule.INSTANCE builds from a Context. Like the other
 * AppModule factories, it stores only the provider and defers all work to get().
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;

public final class AppModule_ProvideTokenManagerFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvideTokenManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenManager get() {
    // Context is cast from the raw provider; a wrong type throws ClassCastException before the
    // module is reached.
    return provideTokenManager((Context) contextProvider.get());
  }

  public static AppModule_ProvideTokenManagerFactory create(Provider contextProvider) {
    return new AppModule_ProvideTokenManagerFactory(contextProvider);
  }

  public static TokenManager provideTokenManager(Context context) {
    TokenManager manager = AppModule.INSTANCE.provideTokenManager(context);
    // After checkNotNullFromProvides, the module's result is returned as the same reference.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
