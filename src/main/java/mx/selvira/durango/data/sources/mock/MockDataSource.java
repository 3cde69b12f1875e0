/*
 * Declares the mock data contract: three methods, each returning a Kotlin Flow of domain models,
 * one for section groups, one for the search page and one for search results that takes the query
 * string.
 */
package mx.selvira.durango.data.sources.mock;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.domain.models.Note;
import mx.selvira.durango.domain.models.searchscreen.SearchPageData;
import mx.selvira.durango.domain.models.sections.SectionGroup;

/**
 * Provides mock data for testing the app.
 */
public interface MockDataSource {

    public Flow<List<SectionGroup>> getSectionsDataMock();

    public Flow<SearchPageData> getSearchPageDataMock();

    public Flow<List<Note>> getSearchResultDataMock(String searchQuery);

}
