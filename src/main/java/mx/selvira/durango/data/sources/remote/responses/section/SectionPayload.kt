/*
 * Groups Nota and Video entries under a name and an ordering number.
 */
package mx.selvira.durango.data.sources.remote.responses.section

import mx.selvira.durango.data.sources.remote.responses.cover.Nota
import mx.selvira.durango.data.sources.remote.responses.cover.Video
import mx.selvira.durango.utils.EMPTY

/**
 * Omitted lists default to empty and an omitted ordenar defaults to 0.
 */
data class SectionPayload (
    val nombre: String? = String.EMPTY,
    val ordenar: Int? = 0,
    val notas: List<Nota>? = emptyList(),
    val videos: List<Video>? = emptyList()
)
