/*
 * Passes the query string unchanged to the repository's search-result flow and runs that flow's
 * upstream on the I/O dispatcher.
 */
package mx.selvira.durango.domain.usecases.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.search.SearchRepository

class GetSearchResultDataUseCase (private val repository: SearchRepository){

    operator fun invoke(query: String) = repository.getSearchResultData(query)
        .flowOn(Dispatchers.IO)

}
