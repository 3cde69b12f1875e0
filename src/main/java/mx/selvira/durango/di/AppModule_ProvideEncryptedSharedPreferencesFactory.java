/*
 * Exposes the SharedPreferences object that AppModule.INSTANCE builds from a Context. Whatever
 * makes it encrypted lives in the module; this factory only forwards the Context and rejects null.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEncryptedSharedPreferencesFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvideEncryptedSharedPreferencesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching here: every get() asks the module again, so sharing one preferences object has to
    // come from outside this class.
    return provideEncryptedSharedPreferences((Context) contextProvider.get());
  }

  public static AppModule_ProvideEncryptedSharedPreferencesFactory create(
      Provider contextProvider) {
    return new AppModule_ProvideEncryptedSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(Context context) {
    SharedPreferences preferences = AppModule.INSTANCE.provideEncryptedSharedPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
