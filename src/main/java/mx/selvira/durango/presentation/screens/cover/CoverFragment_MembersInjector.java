/*
 * Fills a CoverFragment's adMobManager field from a provider. injectMembers asks the provider for
 * an instance on each call and hands it to the static injectAdMobManager, which writes the field
 * directly.
 */
package mx.selvira.durango.presentation.screens.cover;

import mx.selvira.durango.utils.AdMobManager;

public final class CoverFragment_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider adMobManagerProvider;

  public CoverFragment_MembersInjector(javax.inject.Provider adMobManagerProvider) {
    this.adMobManagerProvider = adMobManagerProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider adMobManagerProvider) {
    return new CoverFragment_MembersInjector(adMobManagerProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so passing an object that is not a CoverFragment throws
    // ClassCastException.
    injectMembers((CoverFragment) instance);
  }

  public void injectMembers(CoverFragment instance) {
    injectAdMobManager(instance, (AdMobManager) adMobManagerProvider.get());
  }

  public static void injectAdMobManager(CoverFragment instance, AdMobManager adMobManager) {
    instance.adMobManager = adMobManager;
  }
}
