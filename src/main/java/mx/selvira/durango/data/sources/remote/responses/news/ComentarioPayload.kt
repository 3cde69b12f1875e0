/*
 * Gson-mapped comment whose respuestas nest further ComentarioPayload objects, so one comment can
 * carry a whole reply tree.
 */
package mx.selvira.durango.data.sources.remote.responses.news

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

data class ComentarioPayload(
    val id: Long? = 0,
    val nid: Long? = 0,
    val usuario: UsuarioPayload? = null,
    val contenido: String? = String.EMPTY,
    val fecha: String? = String.EMPTY,
    @SerializedName("fecha_formato")
    val fechaFormato: String? = String.EMPTY,
    val likes: VotesPayload? = null,
    val dislikes: VotesPayload? = null,
    val respuestas: List<ComentarioPayload>? = emptyList()
)
