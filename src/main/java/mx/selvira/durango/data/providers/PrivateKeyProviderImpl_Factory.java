/*
 * Supplies PrivateKeyProviderImpl objects for Dagger from stored Context, RemoteDataSource and
 * CryptoManager providers. Each get() resolves the three in that order and builds a new instance
 * through newInstance. No key material is read or created here, only the object that holds these
 * dependencies.
 */
package mx.selvira.durango.data.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.utils.CryptoManager;

public final class PrivateKeyProviderImpl_Factory implements Factory<PrivateKeyProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public PrivateKeyProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public PrivateKeyProviderImpl get() {
    // Every call builds a new PrivateKeyProviderImpl, so any state it holds is not shared between
    // two get() calls on this factory.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get(), cryptoManagerProvider.get());
  }

  public static PrivateKeyProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new PrivateKeyProviderImpl_Factory(contextProvider, remoteDataSourceProvider, cryptoManagerProvider);
  }

  public static PrivateKeyProviderImpl newInstance(Context context,
      RemoteDataSource remoteDataSource, CryptoManager cryptoManager) {
    return new PrivateKeyProviderImpl(context, remoteDataSource, cryptoManager);
  }
}
