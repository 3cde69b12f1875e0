/*
 * Holds two module shapes for NoteViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies a constant true.
 */
package mx.selvira.durango.presentation.screens.note;

import androidx.lifecycle.ViewModel;

public final class NoteViewModel_HiltModules {
  /**
   * Private constructors here and below keep these holders from being instantiated.
   */
  private NoteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NoteViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
