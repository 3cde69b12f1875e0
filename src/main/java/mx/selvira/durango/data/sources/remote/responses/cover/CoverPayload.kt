/*
 * Gson-parsed section of content lists; every parameter has a default, so missing keys keep those
 * defaults, but explicit JSON nulls still override them.
 */
package mx.selvira.durango.data.sources.remote.responses.cover

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

data class CoverPayload(
    val seccion: String? = String.EMPTY,
    val notas: List<Nota>? = emptyList(),
    val fotos: List<Foto>? = emptyList(),
    val esquelas: List<Esquela>? = emptyList(),
    val felicitaciones: List<Esquela>? = emptyList(),
    val envivos: List<Envivo>? = emptyList(),
    val siglotv: List<Siglotv>? = emptyList(),
    @SerializedName("mostrar_titulo") val showTitle: Int? = 0,
    val orden: Int? = 0
)
