/*
 * Groups a date string with a list of Portada entries and page strings.
 */
package mx.selvira.durango.data.sources.remote.responses.printed

import mx.selvira.durango.utils.EMPTY

data class NewspaperArchivesPayload(
    val fecha: String? = String.EMPTY,
    val portadas: List<Portada>? = emptyList(),
    val paginas: List<String>? = emptyList()
)
