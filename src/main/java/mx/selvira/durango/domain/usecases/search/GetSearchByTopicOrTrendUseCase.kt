/*
 * Passes a topic-or-trend search to the repository and moves the returned flow's upstream emission
 * onto the I/O dispatcher; the collector's context stays unchanged.
 */
package mx.selvira.durango.domain.usecases.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import mx.selvira.durango.data.repositories.search.SearchRepository
import mx.selvira.durango.domain.models.searchscreen.TopicTrend

class GetSearchByTopicOrTrendUseCase (private val repository: SearchRepository){

    operator fun invoke(topicOrTrend: TopicTrend)
    = repository.getSearchByTopicOrTrend(topicOrTrend)
        .flowOn(Dispatchers.IO)

}
