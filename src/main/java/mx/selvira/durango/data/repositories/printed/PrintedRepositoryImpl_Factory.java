package mx.selvira.durango.data.repositories.printed;

import Q6.a_2;

import R6.MyClassA;

import mx.selvira.durango.data.repositories.token.TokenRepository;
import mx.selvira.durango.data.sources.images.ImageDataSource;
import mx.selvira.durango.data.sources.pdf.PdfDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

/**
 * Supplies PrintedRepositoryImpl from four providers and caches nothing, so each get() yields a
 * new repository.
 */
public final class PrintedRepositoryImpl_Factory implements a_2<PrintedRepositoryImpl> {
  private final MyClassA<RemoteDataSource> remoteDataSourceProvider;

  private final MyClassA<PdfDataSource> pdfDataSourceProvider;

  private final MyClassA<ImageDataSource> imageDataSourceProvider;

  private final MyClassA<TokenRepository> tokenRepositoryProvider;

  public PrintedRepositoryImpl_Factory(MyClassA<RemoteDataSource> remoteDataSourceProvider,
      MyClassA<PdfDataSource> pdfDataSourceProvider,
      MyClassA<ImageDataSource> imageDataSourceProvider,
      MyClassA<TokenRepository> tokenRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.pdfDataSourceProvider = pdfDataSourceProvider;
    this.imageDataSourceProvider = imageDataSourceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public PrintedRepositoryImpl get() {
    // Providers are queried left to right (remote, pdf, image, token), and any reordering must
    // match newInstance's parameter list.
    return newInstance(remoteDataSourceProvider.get(), pdfDataSourceProvider.get(), imageDataSourceProvider.get(), tokenRepositoryProvider.get());
  }

  /**
   * Only stores the providers, and none of them is queried until get() is called.
   */
  public static PrintedRepositoryImpl_Factory create(
      MyClassA<RemoteDataSource> remoteDataSourceProvider,
      MyClassA<PdfDataSource> pdfDataSourceProvider,
      MyClassA<ImageDataSource> imageDataSourceProvider,
      MyClassA<TokenRepository> tokenRepositoryProvider) {
    return new PrintedRepositoryImpl_Factory(remoteDataSourceProvider, pdfDataSourceProvider, imageDataSourceProvider, tokenRepositoryProvider);
  }

  public static PrintedRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      PdfDataSource pdfDataSource, ImageDataSource imageDataSource,
      TokenRepository tokenRepository) {
    return new PrintedRepositoryImpl(remoteDataSource, pdfDataSource, imageDataSource, tokenRepository);
  }
}
