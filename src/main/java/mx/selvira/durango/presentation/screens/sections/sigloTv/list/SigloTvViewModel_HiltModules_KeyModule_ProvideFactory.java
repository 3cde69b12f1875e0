/*
 * Wraps SigloTvViewModel's KeyModule.provide as a Factory of Boolean. get boxes the true value on
 * each call, and create always hands back the single instance kept in InstanceHolder.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list;

import dagger.internal.Factory;

public final class SigloTvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SigloTvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SigloTvViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, so every create call shares this object
     * without any locking.
     */
    private static final SigloTvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SigloTvViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SigloTvViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
