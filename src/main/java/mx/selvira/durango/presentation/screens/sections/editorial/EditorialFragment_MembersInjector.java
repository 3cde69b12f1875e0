/*
 * Sets EditorialFragment.adManager from a stored Provider. Each injectMembers call asks the
 * provider again, so whether fragments share one AdMobManager depends on how that provider is
 * bound.
 */
package mx.selvira.durango.presentation.screens.sections.editorial;

import mx.selvira.durango.utils.AdMobManager;

public final class EditorialFragment_MembersInjector implements dagger.MembersInjector {
   private final javax.inject.Provider adManagerProvider;

   public EditorialFragment_MembersInjector(javax.inject.Provider adManagerProvider) {
      this.adManagerProvider = adManagerProvider;
   }

   public static dagger.MembersInjector create(javax.inject.Provider adManagerProvider) {
      return new EditorialFragment_MembersInjector(adManagerProvider);
   }

   /**
    * A static setter, so a caller can assign the field directly without a provider.
    */
   public static void injectAdManager(EditorialFragment fragment, AdMobManager adManager) {
      fragment.adManager = adManager;
   }

   public void injectMembers(Object instance) {
      // The raw-typed entry point casts its argument, so any object that is not an
      // EditorialFragment throws ClassCastException.
      injectMembers((EditorialFragment)instance);
   }

   public void injectMembers(EditorialFragment fragment) {
      injectAdManager(fragment, (AdMobManager)this.adManagerProvider.get());
   }
}
