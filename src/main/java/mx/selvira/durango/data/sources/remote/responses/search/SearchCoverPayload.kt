/*
 * Pairs a title with a list of Nota entries; neither field has a default, so both must be
 * supplied.
 */
package mx.selvira.durango.data.sources.remote.responses.search

import mx.selvira.durango.data.sources.remote.responses.cover.Nota

data class SearchCoverPayload (
    val titulo: String,
    val contenido: List<Nota>
)
