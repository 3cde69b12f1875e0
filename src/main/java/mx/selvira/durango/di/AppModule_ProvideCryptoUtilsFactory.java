/*
 * Turns a PrivateKeyProvider, the type that AppModule_ProvidePrivateKeyProviderFactory yields,
 * into CryptoUtils through AppModule.INSTANCE. CryptoUtils is in turn an input of
 * AppModule_ProvideCommentRepositoryFactory.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.providers.PrivateKeyProvider;
import mx.selvira.durango.data.utils.CryptoUtils;

public final class AppModule_ProvideCryptoUtilsFactory implements Factory {
  private final Provider privateKeyProvider;

  public AppModule_ProvideCryptoUtilsFactory(Provider privateKeyProvider) {
    this.privateKeyProvider = privateKeyProvider;
  }

  @Override
  public CryptoUtils get() {
    // Each get() fetches the key provider anew and calls the module again; this class caches no
    // result.
    return provideCryptoUtils((PrivateKeyProvider) privateKeyProvider.get());
  }

  public static AppModule_ProvideCryptoUtilsFactory create(
      Provider privateKeyProvider) {
    return new AppModule_ProvideCryptoUtilsFactory(privateKeyProvider);
  }

  public static CryptoUtils provideCryptoUtils(PrivateKeyProvider privateKeyProvider) {
    // If the module returns null, the check below throws NullPointerException.
    CryptoUtils utils = AppModule.INSTANCE.provideCryptoUtils(privateKeyProvider);
    // After checkNotNullFromProvides, the module's result is returned as the same reference.
    Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }
}
