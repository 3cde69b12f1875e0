/*
 * Wraps KeyModule.provide as a Factory of Boolean, so get always yields a boxed true.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper;

import dagger.internal.Factory;

public final class NewspaperArchivesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewspaperArchivesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewspaperArchivesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and every later create
   * returns that same object.
   */
  public static final class InstanceHolder {
    private static final NewspaperArchivesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewspaperArchivesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
