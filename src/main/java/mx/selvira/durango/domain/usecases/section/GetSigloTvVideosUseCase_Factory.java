/*
 * Creates GetSigloTvVideosUseCase objects for Dagger. get() resolves the SectionRepository
 * provider stored at construction and passes the result to newInstance, so a new use case is made
 * per call.
 */
package mx.selvira.durango.domain.usecases.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.section.SectionRepository;

public final class GetSigloTvVideosUseCase_Factory implements Factory<GetSigloTvVideosUseCase> {
  private final Provider<SectionRepository> repositoryProvider;

  public GetSigloTvVideosUseCase_Factory(Provider<SectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSigloTvVideosUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSigloTvVideosUseCase_Factory create(
      Provider<SectionRepository> repositoryProvider) {
    // create is equivalent to calling the constructor with the same provider.
    return new GetSigloTvVideosUseCase_Factory(repositoryProvider);
  }

  public static GetSigloTvVideosUseCase newInstance(SectionRepository repository) {
    // This static helper builds the use case straight from a repository, which is useful where no
    // provider exists.
    return new GetSigloTvVideosUseCase(repository);
  }
}
