/*
 * Gives Dagger GetRelatedVideosUseCase objects. get() asks the stored SectionRepository provider
 * for a repository, then hands it to newInstance, which constructs a new use case each time.
 */
package mx.selvira.durango.domain.usecases.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.section.SectionRepository;

public final class GetRelatedVideosUseCase_Factory implements Factory<GetRelatedVideosUseCase> {
  private final Provider<SectionRepository> repositoryProvider;

  public GetRelatedVideosUseCase_Factory(Provider<SectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRelatedVideosUseCase get() {
    // The repository is fetched on every call rather than cached here, so which instance arrives
    // depends on the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetRelatedVideosUseCase_Factory create(
      Provider<SectionRepository> repositoryProvider) {
    return new GetRelatedVideosUseCase_Factory(repositoryProvider);
  }

  /**
   * This is a static path that takes a SectionRepository directly and skips the provider.
   */
  public static GetRelatedVideosUseCase newInstance(SectionRepository repository) {
    return new GetRelatedVideosUseCase(repository);
  }
}
