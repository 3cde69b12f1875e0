/*
 * Fills the adMobManager field of a SearchResultFragment with a value from the provider the
 * injector was built with.
 */
package mx.selvira.durango.presentation.screens.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.selvira.durango.utils.AdMobManager;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<AdMobManager> adMobManagerProvider;

  public SearchResultFragment_MembersInjector(Provider<AdMobManager> adMobManagerProvider) {
    this.adMobManagerProvider = adMobManagerProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<AdMobManager> adMobManagerProvider) {
    return new SearchResultFragment_MembersInjector(adMobManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Asks the provider afresh on each call, so it may return a new or a shared instance.
    injectAdMobManager(instance, adMobManagerProvider.get());
  }

  /**
   * Static so the field can be set directly with a given manager, without a provider.
   */
  public static void injectAdMobManager(SearchResultFragment instance, AdMobManager adMobManager) {
    instance.adMobManager = adMobManager;
  }
}
