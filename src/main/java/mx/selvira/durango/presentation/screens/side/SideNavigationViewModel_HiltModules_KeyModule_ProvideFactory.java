/*
 * get boxes KeyModule.provide(), which is always true. create returns one shared instance held in
 * InstanceHolder, which is built when InstanceHolder is first loaded, so every caller gets the
 * same object.
 */
package mx.selvira.durango.presentation.screens.side;

import dagger.internal.Factory;

public final class SideNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SideNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SideNavigationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SideNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
