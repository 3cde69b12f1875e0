/*
 * Supplies PrintedRepositoryImpl objects wired to four collaborators: a remote data source, a PDF
 * data source, an image data source and a token repository. Each provider is stored once at
 * construction and read again on every get(), whose results pass straight to newInstance, which
 * calls the constructor with new. The static create and newInstance mirror the constructor and
 * get() for callers holding providers or ready-made objects.
 */
package mx.selvira.durango.data.repositories.printed;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.token.TokenRepository;
import mx.selvira.durango.data.sources.images.ImageDataSource;
import mx.selvira.durango.data.sources.pdf.PdfDataSource;
import mx.selvira.durango.data.sources.remote.RemoteDataSource;

public final class PrintedRepositoryImpl_Factory implements Factory<PrintedRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<PdfDataSource> pdfDataSourceProvider;

  private final Provider<ImageDataSource> imageDataSourceProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public PrintedRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<PdfDataSource> pdfDataSourceProvider,
      Provider<ImageDataSource> imageDataSourceProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.pdfDataSourceProvider = pdfDataSourceProvider;
    this.imageDataSourceProvider = imageDataSourceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public PrintedRepositoryImpl get() {
    // All four providers are queried on each call, in the order remote, PDF, image, token, which
    // is the parameter order newInstance and the repository constructor take.
    return newInstance(remoteDataSourceProvider.get(), pdfDataSourceProvider.get(), imageDataSourceProvider.get(), tokenRepositoryProvider.get());
  }

  public static PrintedRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<PdfDataSource> pdfDataSourceProvider,
      Provider<ImageDataSource> imageDataSourceProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new PrintedRepositoryImpl_Factory(remoteDataSourceProvider, pdfDataSourceProvider, imageDataSourceProvider, tokenRepositoryProvider);
  }

  public static PrintedRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      PdfDataSource pdfDataSource, ImageDataSource imageDataSource,
      TokenRepository tokenRepository) {
    // Takes already built objects, so no provider is touched on this path.
    return new PrintedRepositoryImpl(remoteDataSource, pdfDataSource, imageDataSource, tokenRepository);
  }
}
