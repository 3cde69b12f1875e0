/*
 * Supplies the CryptoManager that AppModule.INSTANCE builds. The factory takes no dependencies and
 * keeps no state, so one shared instance can serve every caller.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import mx.selvira.durango.utils.CryptoManager;

public final class AppModule_ProvideCryptoManagerFactory implements Factory {
  @Override
  public CryptoManager get() {
    return provideCryptoManager();
  }

  public static AppModule_ProvideCryptoManagerFactory create() {
    // Returns the holder's object instead of a new one. The holder class initializes only once, so
    // every call yields the same factory.
    return InstanceHolder.getInstance();
  }

  public static CryptoManager provideCryptoManager() {
    CryptoManager manager = AppModule.INSTANCE.provideCryptoManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideCryptoManagerFactory INSTANCE = new AppModule_ProvideCryptoManagerFactory();

    private InstanceHolder() {}

    public static AppModule_ProvideCryptoManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
