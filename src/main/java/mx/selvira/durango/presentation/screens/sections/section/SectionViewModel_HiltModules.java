/*
 * Pairs SectionViewModel with two holders: BindsModule declares it as a ViewModel through an
 * abstract binds method, and KeyModule's provide always returns true.
 */
package mx.selvira.durango.presentation.screens.sections.section;

import androidx.lifecycle.ViewModel;

public final class SectionViewModel_HiltModules {
  private SectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
