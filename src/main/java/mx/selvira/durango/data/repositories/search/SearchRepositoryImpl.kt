/*
 * Wraps remote search calls in cold flows that each emit one value mapped to domain models: the
 * search cover, the results for a query, or the results for a topic or trend.
 */
package mx.selvira.durango.data.repositories.search

import kotlinx.coroutines.flow.flow
import mx.selvira.durango.data.mappers.toDomain
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.domain.models.searchscreen.TopicTrend

class SearchRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
): SearchRepository {
    override fun getSearchPageData() = flow {
        emit(remoteDataSource.getSearchCover().toDomain())
    }
    override fun getSearchResultData(query: String) = flow {
        emit(remoteDataSource.getSearchResult(query).map {
            it.toDomain()
        })
    }

    override fun getSearchByTopicOrTrend(topicOrTrend: TopicTrend) = flow {
        // This when has no else, so it must cover every TopicTrend subtype, and each branch passes
        // only the id.
        emit(
            when(topicOrTrend){
                is TopicTrend.Topic -> remoteDataSource.getSearchByTopic(topicOrTrend.id)
                is TopicTrend.Trend -> remoteDataSource.getSearchByTrend(topicOrTrend.id)
            }.map {
                it.toDomain()
            }
        )
    }
}
