/*
 * Holds one cover entry: three nullable strings and a nullable Int pagina.
 */
package mx.selvira.durango.data.sources.remote.responses.printed

import mx.selvira.durango.utils.EMPTY

data class Portada(
    val letra: String? = String.EMPTY,
    val cover: String? = String.EMPTY,
    val titulo: String? = String.EMPTY,
    val pagina: Int? = 0
)
