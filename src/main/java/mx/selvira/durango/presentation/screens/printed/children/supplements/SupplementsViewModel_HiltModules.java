/*
 * Holds KeyModule, whose provide always returns true, and BindsModule, whose abstract binds
 * exposes SupplementsViewModel as a ViewModel; private constructors block instances.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements;

import androidx.lifecycle.ViewModel;

public final class SupplementsViewModel_HiltModules {
  private SupplementsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SupplementsViewModel vm);
  }
}
