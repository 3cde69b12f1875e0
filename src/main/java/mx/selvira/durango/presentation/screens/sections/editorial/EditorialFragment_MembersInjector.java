package mx.selvira.durango.presentation.screens.sections.editorial;

import mx.selvira.durango.utils.AdMobManager;

/**
 * Each injectMembers call sets EditorialFragment.adManager from the provider.
 */
public final class EditorialFragment_MembersInjector implements F6.MyClassA {
   private final R6.MyClassA adManagerProvider;

   public EditorialFragment_MembersInjector(R6.MyClassA adManagerProvider) {
      this.adManagerProvider = adManagerProvider;
   }

   public static F6.MyClassA create(R6.MyClassA adManagerProvider) {
      return new EditorialFragment_MembersInjector(adManagerProvider);
   }

   public static void injectAdManager(EditorialFragment fragment, AdMobManager adManager) {
      fragment.adManager = adManager;
   }

   /**
    * Untyped entry point. An argument that is not an EditorialFragment throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((EditorialFragment)instance);
   }

   public void injectMembers(EditorialFragment fragment) {
      // The provider is queried on every call, not cached here.
      injectAdManager(fragment, (AdMobManager)this.adManagerProvider.get());
   }
}
