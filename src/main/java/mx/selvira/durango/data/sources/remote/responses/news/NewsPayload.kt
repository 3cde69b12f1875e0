/*
 * Holds one news article as parsed from a JSON response by Gson. Each property reads the JSON key
 * of the same name, except the three marked with SerializedName, which read the key given there.
 * The relacionadas and masNotas lists hold the same type, so one payload can carry further nested
 * articles.
 */
package mx.selvira.durango.data.sources.remote.responses.news

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.utils.EMPTY

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep these defaults.
 */
data class NewsPayload(
    val id: Long? = 0,
    val sid: Int? = 0,
    val fecha: String? = String.EMPTY,
    @SerializedName("fechamod") val fechaMod: String? = String.EMPTY,
    @SerializedName("fecha_formato") val fechaFormato: String? = String.EMPTY,
    val titulo: String? = String.EMPTY,
    val localizador: String? = String.EMPTY,
    val balazo: String? = String.EMPTY,
    val autor: String? = String.EMPTY,
    val ciudad: String? = String.EMPTY,
    val contenido: List<String>? = emptyList(),
    val seccion: String? = String.EMPTY,
    val fotos: List<NewsFoto> = emptyList(),
    val nombre: String? = String.EMPTY,
    val plantilla: Int? = 0,
    val votacion: String? = String.EMPTY,
    val video: Map<String, Any> = emptyMap(),
    val youtube: String? = String.EMPTY,
    val facebook: String? = String.EMPTY,
    val filemanager: String? = String.EMPTY,
    val acceso: Int? = 0,
    val contenidoAHTML: List<String>? = emptyList(),
    val css: String? = String.EMPTY,
    @SerializedName("relacionadas") val relacionadas: List<NewsPayload>? = emptyList(),
    @SerializedName("mas_notas") val masNotas: List<NewsPayload>? = emptyList(),
    val comentarios: CommentsPayload? = null
)
