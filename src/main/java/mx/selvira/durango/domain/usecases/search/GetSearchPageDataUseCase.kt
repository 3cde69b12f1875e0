/*
 * Loads the search page data from the repository and gives each topic and trend a display color
 * before emitting it. Background colors cycle through fixed palettes by list position, and text
 * color alternates between two fixed values by position. Both the mapping and the repository work
 * run on the I/O dispatcher.
 */
package mx.selvira.durango.domain.usecases.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mx.selvira.durango.data.repositories.search.SearchRepository
import mx.selvira.durango.domain.models.searchscreen.SearchPageData

class GetSearchPageDataUseCase (private val repository: SearchRepository){


    /**
     * Cycled by index modulo its size, so the eleventh topic (index 10) gets the first entry
     * again.
     */
    val colorsTopicPalette = listOf(
        "#FFEB99",
        "#6C567B",
        "#CFB495",
        "#5D5B6A",
        "#9AB5C1",
        "#6B7B8E",
        "#CCC3D1",
        "#189DB9",
        "#D2BAB7",
        "#696969"
    )

    val colorsTrendingPalette = listOf(
        "#ACDEAA",
        "#516091",
        "#EEF3AD",
        "#F67280",
        "#F5C8BD",
        "#758184",
        "#C5CABE",
        "#41A8CE",
        "#CADAB4",
        "#E33E85"
    )
    operator fun invoke():Flow<SearchPageData> = repository.getSearchPageData()
        .map { searchPageData ->
            if (colorsTopicPalette.isNotEmpty()) {
                val updatedTopics = searchPageData.topics.mapIndexed { index, topic ->
                    topic.copy(
                        backgroundColor = colorsTopicPalette[index % colorsTopicPalette.size],
                        textColor = if (index % 2 == 0) "#000000" else "#FFFFFF"
                    )
                }
                // Same scheme as topics but with the trending palette; index 3 gets the fourth
                // trending color and the odd-index text color.
                val updatedTrends = searchPageData.trends.mapIndexed { index, trend ->
                    trend.copy(
                        backgroundColor = colorsTrendingPalette[index % colorsTrendingPalette.size],
                        textColor = if (index % 2 == 0) "#000000" else "#FFFFFF"
                    )
                }
                searchPageData.copy(topics = updatedTopics, trends = updatedTrends)
            } else {
                searchPageData
            }
        }.flowOn(Dispatchers.IO)

}
