/*
 * Builds SearchViewModel instances from three use-case providers. The factory keeps the providers
 * it was created with. Each get call pulls one value from every provider and passes them to the
 * constructor in the order page data, result data, topic or trend search. newInstance lets callers
 * build the view model from use cases they already hold.
 */
package mx.selvira.durango.presentation.screens.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.selvira.durango.domain.usecases.search.GetSearchByTopicOrTrendUseCase;
import mx.selvira.durango.domain.usecases.search.GetSearchPageDataUseCase;
import mx.selvira.durango.domain.usecases.search.GetSearchResultDataUseCase;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GetSearchPageDataUseCase> getSearchPageDataUseCaseProvider;

  private final Provider<GetSearchResultDataUseCase> getSearchResultDataUseCaseProvider;

  private final Provider<GetSearchByTopicOrTrendUseCase> getSearchByTopicOrTrendUseCaseProvider;

  public SearchViewModel_Factory(
      Provider<GetSearchPageDataUseCase> getSearchPageDataUseCaseProvider,
      Provider<GetSearchResultDataUseCase> getSearchResultDataUseCaseProvider,
      Provider<GetSearchByTopicOrTrendUseCase> getSearchByTopicOrTrendUseCaseProvider) {
    this.getSearchPageDataUseCaseProvider = getSearchPageDataUseCaseProvider;
    this.getSearchResultDataUseCaseProvider = getSearchResultDataUseCaseProvider;
    this.getSearchByTopicOrTrendUseCaseProvider = getSearchByTopicOrTrendUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks all three providers again, so whether use cases are shared between view
    // models depends on how those providers are scoped.
    return newInstance(getSearchPageDataUseCaseProvider.get(), getSearchResultDataUseCaseProvider.get(), getSearchByTopicOrTrendUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the same three providers without calling any of them.
   */
  public static SearchViewModel_Factory create(
      Provider<GetSearchPageDataUseCase> getSearchPageDataUseCaseProvider,
      Provider<GetSearchResultDataUseCase> getSearchResultDataUseCaseProvider,
      Provider<GetSearchByTopicOrTrendUseCase> getSearchByTopicOrTrendUseCaseProvider) {
    return new SearchViewModel_Factory(getSearchPageDataUseCaseProvider, getSearchResultDataUseCaseProvider, getSearchByTopicOrTrendUseCaseProvider);
  }

  /**
   * The argument order must match the SearchViewModel constructor.
   */
  public static SearchViewModel newInstance(GetSearchPageDataUseCase getSearchPageDataUseCase,
      GetSearchResultDataUseCase getSearchResultDataUseCase,
      GetSearchByTopicOrTrendUseCase getSearchByTopicOrTrendUseCase) {
    return new SearchViewModel(getSearchPageDataUseCase, getSearchResultDataUseCase, getSearchByTopicOrTrendUseCase);
  }
}
