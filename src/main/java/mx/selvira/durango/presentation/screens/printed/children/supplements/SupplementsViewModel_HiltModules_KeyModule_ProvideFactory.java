/*
 * Wraps KeyModule.provide as a Factory of Boolean, so get always yields a boxed true.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements;

import dagger.internal.Factory;

public final class SupplementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupplementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupplementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first loads this holder class, and every create call after that
   * returns the same object.
   */
  public static final class InstanceHolder {
    private static final SupplementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupplementsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
