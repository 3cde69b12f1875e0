package mx.selvira.durango.data.repositories.token;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.sources.local.LocalDataSource;
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.data.utils.CryptoUtils;

public final class TokenRepositoryImpl_Factory implements a_2 {
  private final MyClassA localDataSourceProvider;

  private final MyClassA remoteDataSourceProvider;

  private final MyClassA cryptoUtilsProvider;

  private final MyClassA tokenManagerProvider;

  /**
   * All four providers are kept unresolved, so dependencies are fetched only when get() runs, not
   * when the factory is created.
   */
  public TokenRepositoryImpl_Factory(MyClassA localDataSourceProvider,
      MyClassA remoteDataSourceProvider,
      MyClassA cryptoUtilsProvider, MyClassA tokenManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cryptoUtilsProvider = cryptoUtilsProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Providers are resolved in constructor order: local, remote, crypto, token manager. Each
    // get() builds a new TokenRepositoryImpl, and a provider of the wrong type fails at its cast.
    return newInstance((LocalDataSource) localDataSourceProvider.get(), (RemoteDataSource) remoteDataSourceProvider.get(), (CryptoUtils) cryptoUtilsProvider.get(), (TokenManager) tokenManagerProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(
      MyClassA localDataSourceProvider,
      MyClassA remoteDataSourceProvider,
      MyClassA cryptoUtilsProvider, MyClassA tokenManagerProvider) {
    return new TokenRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, cryptoUtilsProvider, tokenManagerProvider);
  }

  public static TokenRepositoryImpl newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, CryptoUtils cryptoUtils, TokenManager tokenManager) {
    return new TokenRepositoryImpl(localDataSource, remoteDataSource, cryptoUtils, tokenManager);
  }
}
