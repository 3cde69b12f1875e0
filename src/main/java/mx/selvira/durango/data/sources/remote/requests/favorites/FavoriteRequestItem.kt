/*
 * Gson request item of four required strings; tipoVideo maps to JSON key tipo_video.
 */
package mx.selvira.durango.data.sources.remote.requests.favorites

import com.google.gson.annotations.SerializedName

data class FavoriteRequestItem(
    val pid: String,
    val item: String,
    val tipo: String,
    @SerializedName("tipo_video") val tipoVideo: String
)
