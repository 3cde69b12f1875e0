/*
 * Supplies CommentRepositoryImpl objects for Dagger, combining a RemoteDataSource with
 * CryptoUtils. The constructor stores both providers, and get() first queries them, remote source
 * first and then the crypto helper. The results go to newInstance, which builds a new repository
 * on each call.
 */
package mx.selvira.durango.data.repositories.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.data.utils.CryptoUtils;

public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<CryptoUtils> cryptoUtilsProvider;

  public CommentRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CryptoUtils> cryptoUtilsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cryptoUtilsProvider = cryptoUtilsProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), cryptoUtilsProvider.get());
  }

  public static CommentRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CryptoUtils> cryptoUtilsProvider) {
    return new CommentRepositoryImpl_Factory(remoteDataSourceProvider, cryptoUtilsProvider);
  }

  /**
   * Parameter order mirrors the repository constructor. Swapping the providers in create() would
   * not compile, because the two types differ.
   */
  public static CommentRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      CryptoUtils cryptoUtils) {
    return new CommentRepositoryImpl(remoteDataSource, cryptoUtils);
  }
}
