/*
 * Gson model for one video item in a cover response. Every property is nullable with a default of
 * zero, String.EMPTY or an empty list.
 */
package mx.selvira.durango.data.sources.remote.responses.cover

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

/**
 * Explicit JSON nulls still land as null, so callers must null-check. SerializedName maps
 * snake_case keys onto camelCase properties.
 */
data class Video(
    val id: Long? = 0L,
    val sid: Int? = 0,
    val titulo: String? = String.EMPTY,
    val contenido: String? = String.EMPTY,
    @SerializedName("seccion_nombre")
    val seccionNombre: String? = String.EMPTY,
    val seccion: String? = String.EMPTY,
    val url: String? = String.EMPTY,
    val cover: String? = String.EMPTY,
    @SerializedName("url_web")
    val urlWeb: String? = String.EMPTY,
    val fecha: String? = String.EMPTY,
    @SerializedName("fecha_formato")
    val fechaFormato: String? = String.EMPTY,
    val tipo: String? = String.EMPTY,
    val tags: List<String>? = listOf()
)
