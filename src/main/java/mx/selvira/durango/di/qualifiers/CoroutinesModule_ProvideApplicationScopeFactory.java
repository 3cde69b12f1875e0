package mx.selvira.durango.di.qualifiers;

import Q6.a_2;

import b4.b_2;

import q7.p_2;

/**
 * Provider whose get() asks the module for a scope each time it is called.
 */
public final class CoroutinesModule_ProvideApplicationScopeFactory implements a_2 {
  @Override
  public p_2 get() {
    return provideApplicationScope();
  }

  /**
   * Returns the one shared factory instead of allocating a new one.
   */
  public static CoroutinesModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The module's scope is passed to b_2.i before it is returned.
   */
  public static p_2 provideApplicationScope() {
    p_2 scope = CoroutinesModule.INSTANCE.provideApplicationScope();
    b_2.i(scope);
    return scope;
  }

  /**
   * The JVM creates INSTANCE once, on the first call to getInstance.
   */
  public static final class InstanceHolder {
    private static final CoroutinesModule_ProvideApplicationScopeFactory INSTANCE = new CoroutinesModule_ProvideApplicationScopeFactory();

    private InstanceHolder() {
    }

    public static CoroutinesModule_ProvideApplicationScopeFactory getInstance() {
      return INSTANCE;
    }
  }
}
