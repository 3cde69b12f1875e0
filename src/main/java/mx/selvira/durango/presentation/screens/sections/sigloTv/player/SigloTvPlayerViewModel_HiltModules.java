/*
 * Pairs SigloTvPlayerViewModel with two holders: BindsModule declares it as a ViewModel through an
 * abstract binds method, and KeyModule's provide always returns true.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player;

import androidx.lifecycle.ViewModel;

public final class SigloTvPlayerViewModel_HiltModules {
  private SigloTvPlayerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SigloTvPlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
