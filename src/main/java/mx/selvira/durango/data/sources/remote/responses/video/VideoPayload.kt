/*
 * Carries one video item from a remote JSON response, with @SerializedName mapping snake_case keys
 * such as seccion_nombre and url_web onto camelCase properties.
 */
package mx.selvira.durango.data.sources.remote.responses.video

import com.google.gson.annotations.SerializedName

import mx.selvira.durango.data.sources.remote.responses.cover.Video
import mx.selvira.durango.utils.EMPTY

/**
 * When built from Kotlin, unset text fields default to String.EMPTY, except that fecha,
 * fechaFormato and tipo default to null.
 */
data class VideoPayload (
    val id: Long? = 0L,
    val sid: Int? = 0,
    val titulo: String? = String.EMPTY,
    val contenido: String? = String.EMPTY,
    @SerializedName("seccion_nombre") val seccionNombre: String? = String.EMPTY,
    val seccion: String? = String.EMPTY,
    val url: String? = String.EMPTY,
    val cover: String? = String.EMPTY,
    @SerializedName("url_web") val urlWeb: String? = String.EMPTY,
    val fecha: String? = null,
    @SerializedName("fecha_formato") val fechaFormato: String? = null,
    val tags: List<String> = emptyList(),
    val tipo: String? = null,
    var relacionados: List<Video>? = emptyList()
)
