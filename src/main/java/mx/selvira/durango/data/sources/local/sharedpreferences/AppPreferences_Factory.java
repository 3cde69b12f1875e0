/*
 * Builds AppPreferences for the dependency graph. The factory keeps a SharedPreferences provider,
 * and on each get() it asks that provider for an instance and hands it to the AppPreferences
 * constructor through newInstance.
 */
package mx.selvira.durango.data.sources.local.sharedpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<SharedPreferences> securePrefsProvider;

  public AppPreferences_Factory(Provider<SharedPreferences> securePrefsProvider) {
    this.securePrefsProvider = securePrefsProvider;
  }

  @Override
  public AppPreferences get() {
    // The provider is consulted on every call, and this factory keeps no cached result, so each
    // get() returns a new AppPreferences.
    return newInstance(securePrefsProvider.get());
  }

  public static AppPreferences_Factory create(
      Provider<SharedPreferences> securePrefsProvider) {
    return new AppPreferences_Factory(securePrefsProvider);
  }

  public static AppPreferences newInstance(SharedPreferences securePrefs) {
    return new AppPreferences(securePrefs);
  }
}
