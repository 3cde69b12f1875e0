package mx.selvira.durango.data.sources.mock;

import t7.Flow;

/**
 * Provides mock data for testing the app.
 */
public interface MockDataSource {

    /**
     * Raw Flow types: what each stream emits is not declared here.
     */
    public Flow getSectionsDataMock();

    public Flow getSearchPageDataMock();

    public Flow getSearchResultDataMock(String query);

}
