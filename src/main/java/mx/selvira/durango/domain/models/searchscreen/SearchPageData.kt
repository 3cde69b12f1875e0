/*
 * Groups topics, trends and two Note lists; every list defaults empty, so SearchPageData() holds
 * nothing.
 */
package mx.selvira.durango.domain.models.searchscreen

import mx.selvira.durango.domain.models.Note

data class SearchPageData(
    val topics: List<TopicTrend.Topic> = emptyList(),
    val trends: List<TopicTrend.Trend> = emptyList(),
    val mostReadNews: List<Note> = emptyList(),
    val todayNews: List<Note> = emptyList()
)
