/*
 * Builds GetSectionNotesUseCase objects for Dagger. The only state is the SectionRepository
 * provider. get() reads it and delegates to newInstance, so each call constructs a separate use
 * case.
 */
package mx.selvira.durango.domain.usecases.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.section.SectionRepository;

public final class GetSectionNotesUseCase_Factory implements Factory<GetSectionNotesUseCase> {
  private final Provider<SectionRepository> repositoryProvider;

  public GetSectionNotesUseCase_Factory(Provider<SectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSectionNotesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSectionNotesUseCase_Factory create(
      Provider<SectionRepository> repositoryProvider) {
    // This static wrapper around the constructor lets a caller obtain the factory from just the
    // provider.
    return new GetSectionNotesUseCase_Factory(repositoryProvider);
  }

  public static GetSectionNotesUseCase newInstance(SectionRepository repository) {
    // The use case receives the repository through its constructor, and nothing else is needed to
    // build it.
    return new GetSectionNotesUseCase(repository);
  }
}
