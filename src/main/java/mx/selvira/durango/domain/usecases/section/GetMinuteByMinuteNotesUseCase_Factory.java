/*
 * Supplies GetMinuteByMinuteNotesUseCase objects to Dagger. The factory keeps a SectionRepository
 * provider, and each get() pulls a repository from it and passes it to newInstance. Because
 * newInstance calls the constructor, every get() returns a fresh use case.
 */
package mx.selvira.durango.domain.usecases.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.section.SectionRepository;

public final class GetMinuteByMinuteNotesUseCase_Factory implements Factory<GetMinuteByMinuteNotesUseCase> {
  private final Provider<SectionRepository> repositoryProvider;

  public GetMinuteByMinuteNotesUseCase_Factory(Provider<SectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMinuteByMinuteNotesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create does only what the constructor does, so a caller can build the factory from its
   * provider without writing new.
   */
  public static GetMinuteByMinuteNotesUseCase_Factory create(
      Provider<SectionRepository> repositoryProvider) {
    return new GetMinuteByMinuteNotesUseCase_Factory(repositoryProvider);
  }

  /**
   * Being static, this builds the use case from a repository already in hand, with no provider
   * involved.
   */
  public static GetMinuteByMinuteNotesUseCase newInstance(SectionRepository repository) {
    return new GetMinuteByMinuteNotesUseCase(repository);
  }
}
