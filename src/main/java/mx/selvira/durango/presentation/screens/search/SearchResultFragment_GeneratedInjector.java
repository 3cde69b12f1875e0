/*
 * Contract the fragment component fulfils to inject a SearchResultFragment's fields.
 */
package mx.selvira.durango.presentation.screens.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
