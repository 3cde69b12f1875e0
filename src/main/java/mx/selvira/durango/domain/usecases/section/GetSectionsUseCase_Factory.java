/*
 * Provides GetSectionsUseCase objects to Dagger. Each get() takes a SectionRepository from the
 * held provider and builds a new use case with it through newInstance.
 */
package mx.selvira.durango.domain.usecases.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.data.repositories.section.SectionRepository;

public final class GetSectionsUseCase_Factory implements Factory<GetSectionsUseCase> {
  private final Provider<SectionRepository> repositoryProvider;

  public GetSectionsUseCase_Factory(Provider<SectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSectionsUseCase get() {
    // Calling the provider on every get() leaves repository lifetime to whatever scope supplies
    // it.
    return newInstance(repositoryProvider.get());
  }

  public static GetSectionsUseCase_Factory create(
      Provider<SectionRepository> repositoryProvider) {
    return new GetSectionsUseCase_Factory(repositoryProvider);
  }

  /**
   * A caller that already holds a repository can construct the use case here without any provider.
   */
  public static GetSectionsUseCase newInstance(SectionRepository repository) {
    return new GetSectionsUseCase(repository);
  }
}
