/*
 * Fills a NoteFragment's AdMobManager field from a Provider; injectMembers pulls a value from the
 * provider on each call and hands it to the static setter.
 */
package mx.selvira.durango.presentation.screens.note;

import dagger.MembersInjector;

import mx.selvira.durango.utils.AdMobManager;

import javax.inject.Provider;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<AdMobManager> adMobManagerProvider;

  public NoteFragment_MembersInjector(Provider<AdMobManager> adMobManagerProvider) {
    this.adMobManagerProvider = adMobManagerProvider;
  }

  public static MembersInjector<NoteFragment> create(
      Provider<AdMobManager> adMobManagerProvider) {
    return new NoteFragment_MembersInjector(adMobManagerProvider);
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    injectAdMobManager(instance, adMobManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package and is set after
   * construction, not in the constructor.
   */
  public static void injectAdMobManager(NoteFragment instance, AdMobManager adMobManager) {
    instance.adMobManager = adMobManager;
  }
}
