/*
 * Builds SigloTvPlayerViewModel instances. The constructor and create only store the use-case
 * provider, while get pulls a GetRelatedVideosUseCase from it on every call and hands it to
 * newInstance. As a result, each get returns a new view model.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.section.GetRelatedVideosUseCase;

public final class SigloTvPlayerViewModel_Factory implements Factory<SigloTvPlayerViewModel> {
  private final Provider<GetRelatedVideosUseCase> getRelatedVideosUseCaseProvider;

  public SigloTvPlayerViewModel_Factory(
      Provider<GetRelatedVideosUseCase> getRelatedVideosUseCaseProvider) {
    this.getRelatedVideosUseCaseProvider = getRelatedVideosUseCaseProvider;
  }

  @Override
  public SigloTvPlayerViewModel get() {
    return newInstance(getRelatedVideosUseCaseProvider.get());
  }

  public static SigloTvPlayerViewModel_Factory create(
      Provider<GetRelatedVideosUseCase> getRelatedVideosUseCaseProvider) {
    return new SigloTvPlayerViewModel_Factory(getRelatedVideosUseCaseProvider);
  }

  public static SigloTvPlayerViewModel newInstance(
      GetRelatedVideosUseCase getRelatedVideosUseCase) {
    return new SigloTvPlayerViewModel(getRelatedVideosUseCase);
  }
}
