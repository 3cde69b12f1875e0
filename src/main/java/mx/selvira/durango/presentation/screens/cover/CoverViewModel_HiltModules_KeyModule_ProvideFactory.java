/*
 * Exposes KeyModule's constant true through a factory. get() boxes the value from provide(), and
 * create() returns one shared instance.
 */
package mx.selvira.durango.presentation.screens.cover;

import dagger.internal.Factory;

public final class CoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on the first access to INSTANCE, so the singleton is built
     * lazily and only once.
     */
    private static final CoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
