/*
 * Dagger factory for the application scope. Both get and the static provideApplicationScope
 * delegate to CoroutinesModule.INSTANCE, and create returns one shared factory held in a nested
 * holder. The factory keeps no state of its own, and each get yields a new scope with its own job.
 */
package mx.selvira.durango.di.qualifiers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideApplicationScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutinesModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The module's scope is passed to checkNotNullFromProvides before it is returned.
   */
  public static CoroutineScope provideApplicationScope() {
    CoroutineScope scope = CoroutinesModule.INSTANCE.provideApplicationScope();
    // If the module returned null, this throws NullPointerException, so a null scope never reaches
    // the caller.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this up once, thread-safely, when InstanceHolder is first loaded, so every
     * create call returns this same object.
     */
    private static final CoroutinesModule_ProvideApplicationScopeFactory INSTANCE = new CoroutinesModule_ProvideApplicationScopeFactory();

    private InstanceHolder() {
    }

    public static CoroutinesModule_ProvideApplicationScopeFactory getInstance() {
      return INSTANCE;
    }
  }
}
