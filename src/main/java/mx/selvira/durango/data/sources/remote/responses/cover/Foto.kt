/*
 * Describes one photo entry of a remote response for Gson, mapping snake_case JSON keys through
 * @SerializedName, with a fotos list nesting more entries of the same shape.
 */
package mx.selvira.durango.data.sources.remote.responses.cover

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, so Gson keeps these
 * defaults for absent keys, while a key sent as null still yields null.
 */
data class Foto(
    val id: String? = String.EMPTY,
    val sid: String? = String.EMPTY,
    val titulo: String? = String.EMPTY,
    val activo: String? = String.EMPTY,
    val fecha: String? = String.EMPTY,
    val modifica: String? = String.EMPTY,
    val sopa: String? = String.EMPTY,
    val autor: String? = String.EMPTY,
    val balazo: String? = String.EMPTY,
    val crop: String? = String.EMPTY,
    val tamano: String? = String.EMPTY,
    val descripcion: String? = String.EMPTY,
    val tags: List<String>? = listOf(),
    @SerializedName("titulo_seo") val tituloSEO: String? = String.EMPTY,
    val nombre: String? = String.EMPTY,
    val portada: String? = String.EMPTY,
    val lahora: String? = String.EMPTY,
    val acceso: String? = String.EMPTY,
    val sec: String? = String.EMPTY,
    val fotos: List<Foto>? = listOf(),
    @SerializedName("url_foto") val urlFoto: String? = String.EMPTY,
    @SerializedName("url_small") val urlSmall: String? = String.EMPTY,
    @SerializedName("url_medium") val urlMedium: String? = String.EMPTY,
    @SerializedName("url_large") val urlLarge: String? = String.EMPTY,
    @SerializedName("pie_foto") val pieFoto: String? = String.EMPTY
)
