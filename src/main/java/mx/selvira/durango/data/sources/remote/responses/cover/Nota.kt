/*
 * Holds one article as read from a remote JSON response through Gson, grouping its text, dates,
 * photo list, video, social links and comments payload. Every property is nullable with a default,
 * so callers still need null checks, because a JSON null overrides the default.
 */
package mx.selvira.durango.data.sources.remote.responses.cover

import com.google.gson.annotations.SerializedName
import mx.selvira.durango.data.sources.remote.responses.news.CommentsPayload
import mx.selvira.durango.utils.EMPTY

/**
 * Only fecha_formato is renamed, so every other JSON key must match its property name exactly.
 */
data class Nota(
    val id: Long? = 0L,
    val sid: Long? = 0L,
    val fecha: String? = String.EMPTY,
    val fechamod: String? = String.EMPTY,
    @SerializedName("fecha_formato")
    val fechaFormato: String? = String.EMPTY,
    val titulo: String? = String.EMPTY,
    val localizador: String? = String.EMPTY,
    val balazo: String? = String.EMPTY,
    val autor: String? = String.EMPTY,
    val ciudad: String? = String.EMPTY,
    val contenido: List<String>? = listOf(),
    val contenidoHTML: String? = String.EMPTY,
    val seccion: String? = String.EMPTY,
    val fotos: List<Foto>? = listOf(),
    val nombre: String? = String.EMPTY,
    val votacion: Int? = 0,
    val video: Video? = null,
    val youtube: String? = String.EMPTY,
    val facebook: String? = String.EMPTY,
    val filemanager: String? = String.EMPTY,
    val acceso: Int? = 0,
    val plantilla: Int? = 0,
    val comentarios: CommentsPayload? = null
)
