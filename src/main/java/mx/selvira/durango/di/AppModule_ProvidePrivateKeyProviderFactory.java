/*
 * Builds a PrivateKeyProvider from a Context, a RemoteDataSource and a CryptoManager through
 * AppModule.INSTANCE. It sits mid-chain: the CryptoManager type comes from the stateless singleton
 * AppModule_ProvideCryptoManagerFactory. The resulting key provider is the input
 * AppModule_ProvideCryptoUtilsFactory needs.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.providers.PrivateKeyProvider;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.utils.CryptoManager;

public final class AppModule_ProvidePrivateKeyProviderFactory implements Factory {
  private final Provider contextProvider;

  private final Provider remoteDataSourceProvider;

  private final Provider cryptoManagerProvider;

  public AppModule_ProvidePrivateKeyProviderFactory(Provider contextProvider,
      Provider remoteDataSourceProvider,
      Provider cryptoManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public PrivateKeyProvider get() {
    // Three providers are queried in argument order: context, remote source, then crypto manager.
    // Each result is cast, so a mismatched type throws ClassCastException before the module runs.
    return providePrivateKeyProvider((Context) contextProvider.get(), (RemoteDataSource) remoteDataSourceProvider.get(), (CryptoManager) cryptoManagerProvider.get());
  }

  public static AppModule_ProvidePrivateKeyProviderFactory create(Provider contextProvider,
      Provider remoteDataSourceProvider,
      Provider cryptoManagerProvider) {
    return new AppModule_ProvidePrivateKeyProviderFactory(contextProvider, remoteDataSourceProvider, cryptoManagerProvider);
  }

  public static PrivateKeyProvider providePrivateKeyProvider(Context context,
      RemoteDataSource remoteDataSource, CryptoManager cryptoManager) {
    PrivateKeyProvider provider = AppModule.INSTANCE.providePrivateKeyProvider(context, remoteDataSource, cryptoManager);
    // A null key provider triggers NullPointerException.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
