/*
 * Builds SigloTvViewModel instances. The constructor and create only store the use-case provider,
 * while get pulls a GetSigloTvVideosUseCase from it on every call and passes it to newInstance. As
 * a result, each get returns a new view model.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.section.GetSigloTvVideosUseCase;

public final class SigloTvViewModel_Factory implements Factory<SigloTvViewModel> {
  private final Provider<GetSigloTvVideosUseCase> getSigloTvVideosUseCaseProvider;

  public SigloTvViewModel_Factory(
      Provider<GetSigloTvVideosUseCase> getSigloTvVideosUseCaseProvider) {
    this.getSigloTvVideosUseCaseProvider = getSigloTvVideosUseCaseProvider;
  }

  @Override
  public SigloTvViewModel get() {
    return newInstance(getSigloTvVideosUseCaseProvider.get());
  }

  public static SigloTvViewModel_Factory create(
      Provider<GetSigloTvVideosUseCase> getSigloTvVideosUseCaseProvider) {
    return new SigloTvViewModel_Factory(getSigloTvVideosUseCaseProvider);
  }

  public static SigloTvViewModel newInstance(GetSigloTvVideosUseCase getSigloTvVideosUseCase) {
    return new SigloTvViewModel(getSigloTvVideosUseCase);
  }
}
