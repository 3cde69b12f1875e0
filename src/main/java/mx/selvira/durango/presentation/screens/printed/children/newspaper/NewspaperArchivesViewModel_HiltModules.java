/*
 * Holds two nested modules for the archives view model: KeyModule, whose provide always returns
 * true, and BindsModule, whose abstract binds exposes the view model as a ViewModel.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper;

import androidx.lifecycle.ViewModel;

public final class NewspaperArchivesViewModel_HiltModules {
  private NewspaperArchivesViewModel_HiltModules() {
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

    public abstract ViewModel binds(NewspaperArchivesViewModel vm);
  }
}
