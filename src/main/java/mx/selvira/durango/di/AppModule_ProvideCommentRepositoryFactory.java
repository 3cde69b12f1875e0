/*
 * Builds a CommentRepository by passing a RemoteDataSource and a CryptoUtils to
 * AppModule.INSTANCE. get() pulls both inputs from its providers. The static
 * provideCommentRepository makes the module call and the null check, so it also works without a
 * factory instance.
 */
package mx.selvira.durango.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.selvira.durango.data.sources.remote.RemoteDataSource;
import mx.selvira.durango.data.utils.CryptoUtils;
import mx.selvira.durango.domain.repositories.comment.CommentRepository;

public final class AppModule_ProvideCommentRepositoryFactory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider cryptoUtilsProvider;

  public AppModule_ProvideCommentRepositoryFactory(
      Provider remoteDataSourceProvider,
      Provider cryptoUtilsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cryptoUtilsProvider = cryptoUtilsProvider;
  }

  @Override
  public CommentRepository get() {
    // Providers are queried left to right, remote source first. Each raw result is cast, so a
    // provider that yields another type fails here with ClassCastException.
    return provideCommentRepository((RemoteDataSource) remoteDataSourceProvider.get(),
        (CryptoUtils) cryptoUtilsProvider.get());
  }

  public static AppModule_ProvideCommentRepositoryFactory create(
      Provider remoteDataSourceProvider,
      Provider cryptoUtilsProvider) {
    return new AppModule_ProvideCommentRepositoryFactory(remoteDataSourceProvider, cryptoUtilsProvider);
  }

  public static CommentRepository provideCommentRepository(RemoteDataSource remoteDataSource,
      CryptoUtils cryptoUtils) {
    CommentRepository repository = AppModule.INSTANCE.provideCommentRepository(remoteDataSource, cryptoUtils);
    // A null from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
