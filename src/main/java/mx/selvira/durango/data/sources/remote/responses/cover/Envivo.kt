/*
 * Gson-parsed item of eight nullable strings defaulting to String.EMPTY; an explicit JSON null
 * still yields null.
 */
package mx.selvira.durango.data.sources.remote.responses.cover

import mx.selvira.durango.utils.EMPTY

data class Envivo(
    val id: String? = String.EMPTY,
    val titulo: String? = String.EMPTY,
    val url: String? = String.EMPTY,
    val img: String? = String.EMPTY,
    val fecha: String? = String.EMPTY,
    val seccion: String? = String.EMPTY,
    val tipo: String? = String.EMPTY,
    val vid: String? = String.EMPTY,
)
