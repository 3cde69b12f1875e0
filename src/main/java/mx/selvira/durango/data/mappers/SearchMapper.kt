package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.remote.responses.cover.Nota
import mx.selvira.durango.data.sources.remote.responses.search.SearchCoverPayload
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.searchscreen.SearchPageData
import mx.selvira.durango.domain.models.searchscreen.TopicTrend
import mx.selvira.durango.utils.EMPTY

/**
 * Blocks whose title matches none of the four strings are dropped; several blocks with the same
 * title have their contents joined in list order.
 */
fun List<SearchCoverPayload>.toDomain(): SearchPageData {
    val topics = filter { it.titulo.equals("Buscar por temas", true) }
        .flatMap { it.contenido }
        .map { it.toTopicDomain() }

    val trending = filter { it.titulo.equals("Tendencias", true) }
        .flatMap { it.contenido }
        .map { it.toTrendDomain() }

    val readed = filter { it.titulo.equals("+ Leídas", true) }
        .flatMap { it.contenido }
        .map { it.toDomain() }

    val today = filter { it.titulo.equals("+ Noticias de hoy", true) }
        .flatMap { it.contenido }
        .map { it.toDomain() }

    // Arguments go in the order topics, trending, readed, today; an empty input gives four empty
    // lists.
    return SearchPageData(topics, trending, readed, today)
}

/* mappers de temas y tendencias */
fun Nota.toTopicDomain() = TopicTrend.Topic(
    id              = id?.toInt() ?: 0,
    name            = titulo.orEmpty(),
    backgroundColor = String.EMPTY,
    textColor       = String.EMPTY
)

/**
 * Trends, like topics, get empty colours. A null id becomes 0.
 */
fun Nota.toTrendDomain() = TopicTrend.Trend(
    id              = id?.toInt() ?: 0,
    name            = titulo.orEmpty(),
    backgroundColor = String.EMPTY,
    textColor       = String.EMPTY
)
