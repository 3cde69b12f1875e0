/*
 * Holds two modules with private constructors. BindsModule maps SideNavigationViewModel to the
 * ViewModel type, and KeyModule.provide always returns true.
 */
package mx.selvira.durango.presentation.screens.side;

import androidx.lifecycle.ViewModel;

public final class SideNavigationViewModel_HiltModules {
  private SideNavigationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SideNavigationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
