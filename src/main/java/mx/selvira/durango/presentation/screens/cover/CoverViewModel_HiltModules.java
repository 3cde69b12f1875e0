/*
 * Groups two holders. BindsModule maps CoverViewModel to the ViewModel type, and KeyModule
 * supplies a constant true flag.
 */
package mx.selvira.durango.presentation.screens.cover;

import androidx.lifecycle.ViewModel;

public final class CoverViewModel_HiltModules {
  private CoverViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
