/*
 * Holds two module shapes for DownloadsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant true.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads;

import androidx.lifecycle.ViewModel;

public final class DownloadsViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated.
   */
  private DownloadsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DownloadsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
