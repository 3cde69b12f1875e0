/*
 * Factory whose get returns, boxed, the true from
 * EditorialViewModel_HiltModules.KeyModule.provide. create hands back one shared instance kept in
 * InstanceHolder.
 */
package mx.selvira.durango.presentation.screens.sections.editorial;

import dagger.internal.Factory;

public final class EditorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static EditorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return EditorialViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   public static boolean provide() {
      return EditorialViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * Holder-class idiom: the JVM creates INSTANCE on first use of this class, once and
    * thread-safely, without any explicit lock.
    */
   public static final class InstanceHolder {
      private static final EditorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorialViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static EditorialViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
