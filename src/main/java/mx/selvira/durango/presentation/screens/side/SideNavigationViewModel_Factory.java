/*
 * Builds SideNavigationViewModel instances for Dagger. get asks the stored provider for a
 * GetSectionsUseCase on each call and passes it to newInstance, which constructs a new view model
 * every time. create only wraps the given provider.
 */
package mx.selvira.durango.presentation.screens.side;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.section.GetSectionsUseCase;

public final class SideNavigationViewModel_Factory implements Factory {
  private final Provider getSectionsUseCaseProvider;

  public SideNavigationViewModel_Factory(Provider getSectionsUseCaseProvider) {
    this.getSectionsUseCaseProvider = getSectionsUseCaseProvider;
  }

  @Override
  public SideNavigationViewModel get() {
    return newInstance((GetSectionsUseCase) getSectionsUseCaseProvider.get());
  }

  public static SideNavigationViewModel_Factory create(
      Provider getSectionsUseCaseProvider) {
    return new SideNavigationViewModel_Factory(getSectionsUseCaseProvider);
  }

  public static SideNavigationViewModel newInstance(GetSectionsUseCase getSectionsUseCase) {
    return new SideNavigationViewModel(getSectionsUseCase);
  }
}
