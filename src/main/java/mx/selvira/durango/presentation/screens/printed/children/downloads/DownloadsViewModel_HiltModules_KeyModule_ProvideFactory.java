/*
 * Exposes the DownloadsViewModel KeyModule constant true as a Factory<Boolean>; create returns one
 * shared instance, and get delegates to the static provide.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads;

import dagger.internal.Factory;

public final class DownloadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first touched, which class initialization makes
   * happen once.
   */
  public static final class InstanceHolder {
    private static final DownloadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
