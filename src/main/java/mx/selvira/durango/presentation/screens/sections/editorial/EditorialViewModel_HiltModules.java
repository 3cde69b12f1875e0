/*
 * Holds two nested module classes for EditorialViewModel. BindsModule declares EditorialViewModel
 * as a ViewModel binding, and KeyModule's provide always returns true. Both have private
 * constructors.
 */
package mx.selvira.durango.presentation.screens.sections.editorial;

import androidx.lifecycle.ViewModel;

public final class EditorialViewModel_HiltModules {
   private EditorialViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(EditorialViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
