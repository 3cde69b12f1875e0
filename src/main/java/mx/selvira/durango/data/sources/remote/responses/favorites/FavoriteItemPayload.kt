/*
 * Gson-mapped favorite entry: identifier and type strings, an optional Nota, and tipo_video read
 * into tipoVideo, each field null when absent.
 */
package mx.selvira.durango.data.sources.remote.responses.favorites

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.data.sources.remote.responses.cover.Nota

data class FavoriteItemPayload(
    val pid: String? = null,
    val item: String? = null,
    val tipo: String? = null,
    @SerializedName("tipo_video") val tipoVideo: String? = null,
    val data: Nota? = null
)
