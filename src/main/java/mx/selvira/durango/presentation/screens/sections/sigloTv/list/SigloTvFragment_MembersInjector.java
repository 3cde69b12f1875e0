/*
 * Fills SigloTvFragment's adMobManager field from a provider. injectMembers asks the provider for
 * a value on every call and writes it through the static injectAdMobManager, which can also be
 * called on its own.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.selvira.durango.utils.AdMobManager;

public final class SigloTvFragment_MembersInjector implements MembersInjector<SigloTvFragment> {
  private final Provider<AdMobManager> adMobManagerProvider;

  public SigloTvFragment_MembersInjector(Provider<AdMobManager> adMobManagerProvider) {
    this.adMobManagerProvider = adMobManagerProvider;
  }

  public static MembersInjector<SigloTvFragment> create(
      Provider<AdMobManager> adMobManagerProvider) {
    return new SigloTvFragment_MembersInjector(adMobManagerProvider);
  }

  @Override
  public void injectMembers(SigloTvFragment instance) {
    injectAdMobManager(instance, adMobManagerProvider.get());
  }

  public static void injectAdMobManager(SigloTvFragment instance, AdMobManager adMobManager) {
    // Assigns the field directly, so adMobManager must stay non-private and visible within this
    // package.
    instance.adMobManager = adMobManager;
  }
}
