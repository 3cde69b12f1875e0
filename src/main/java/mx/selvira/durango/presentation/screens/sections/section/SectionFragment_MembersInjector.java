/*
 * Sets SectionFragment's adMobManager field from a provider: injectMembers resolves the provider
 * and delegates to the static injectAdMobManager.
 */
package mx.selvira.durango.presentation.screens.sections.section;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.selvira.durango.utils.AdMobManager;

public final class SectionFragment_MembersInjector implements MembersInjector<SectionFragment> {
    private final Provider<AdMobManager> adMobManagerProvider;

    public SectionFragment_MembersInjector(Provider<AdMobManager> provider) {
        this.adMobManagerProvider = provider;
    }

    public static MembersInjector<SectionFragment> create(Provider<AdMobManager> provider) {
        return new SectionFragment_MembersInjector(provider);
    }

    public static void injectAdMobManager(SectionFragment sectionFragment, AdMobManager adMobManager) {
        // Writes the field directly, so the field must be accessible from this package.
        sectionFragment.adMobManager = adMobManager;
    }

    @Override // injectors.MembersInjector
    public void injectMembers(SectionFragment sectionFragment) {
        // The provider is queried on each call, so each injection receives whatever instance the
        // provider returns at that moment.
        injectAdMobManager(sectionFragment, this.adMobManagerProvider.get());
    }
}
