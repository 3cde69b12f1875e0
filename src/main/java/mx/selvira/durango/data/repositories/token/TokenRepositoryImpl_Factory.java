/*
 * Supplies TokenRepositoryImpl objects to Dagger from four providers, for the local source, the
 * remote source, CryptoUtils and TokenManager. The constructor, create and newInstance all take
 * them in that order, and get fetches one value from each per call.
 */
package mx.selvira.durango.data.repositories.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.data.utils.CryptoUtils;

public final class TokenRepositoryImpl_Factory implements Factory {
  private final Provider localDataSourceProvider;

  private final Provider remoteDataSourceProvider;

  private final Provider cryptoUtilsProvider;

  private final Provider tokenManagerProvider;

  /**
   * All four parameters are raw Provider, so passing them in the wrong order still compiles. The
   * mistake only shows up later, when get casts a value and it has the wrong type.
   */
  public TokenRepositoryImpl_Factory(Provider localDataSourceProvider,
      Provider remoteDataSourceProvider,
      Provider cryptoUtilsProvider, Provider tokenManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cryptoUtilsProvider = cryptoUtilsProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Providers are asked left to right in field order, and a new repository is built on every
    // call.
    return newInstance((LocalDataSource) localDataSourceProvider.get(), (RemoteDataSource) remoteDataSourceProvider.get(), (CryptoUtils) cryptoUtilsProvider.get(), (TokenManager) tokenManagerProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(
      Provider localDataSourceProvider,
      Provider remoteDataSourceProvider,
      Provider cryptoUtilsProvider, Provider tokenManagerProvider) {
    return new TokenRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, cryptoUtilsProvider, tokenManagerProvider);
  }

  public static TokenRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, CryptoUtils cryptoUtils, TokenManager tokenManager) {
    return new TokenRepositoryImpl(localDataSource, remoteDataSource, cryptoUtils, tokenManager);
  }
}
