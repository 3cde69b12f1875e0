package mx.selvira.durango.data.mappers

import android.util.Log
import mx.selvira.durango.data.sources.remote.responses.news.ComentarioPayload
import mx.selvira.durango.data.sources.remote.responses.news.NewsPayload
import mx.selvira.durango.data.sources.remote.responses.news.UsuarioPayload
import mx.selvira.durango.domain.models.Comment
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.Photo
import mx.selvira.durango.domain.models.Usuario
import mx.selvira.durango.utils.orEmptyList

/**
 * Mapper para convertir los DTOs de la API (objetos de red) a Modelos de Dominio (objetos de la lógica de negocio).
 * Estas funciones de extensión proporcionan una forma limpia y desacoplada de transformar los datos.
 */

/**
 * Convierte la respuesta de red de una nota a su modelo de dominio.
 */
fun NewsPayload.toDomain(isBreaking: Boolean): Note {
    // PASO 1: Procesar los videos
    // Filtramos solo los strings que parezcan URLs o archivos de video
    val jsonVideosProcessed: List<String> = this.video.values
        .filterIsInstance<String>()
        .filter { videoUri ->
            videoUri.isNotEmpty() && (
                    videoUri.startsWith("http") ||
                            videoUri.contains("/files/video/") ||
                            videoUri.endsWith(".mp4") ||
                            videoUri.endsWith(".avi") ||
                            videoUri.endsWith(".mov")
                    )
        }

    // Buscar la portada si existe en el mapa de video
    val coverKey = if (this.video.containsKey("cover")) this.video["cover"]?.toString().orEmpty() else ""

    // Logged for every note mapped, including each related and same-section note.
    Log.d("NoteMapper", "Mapping note: id=$id, plantilla=$plantilla")
    // isBreaking is stored in isSaved, and nested related and same-section notes always get false.
    // videos keeps only the string values of the video map that start with "http", contain
    // "/files/video/" or end in .mp4, .avi or .mov, matched case-sensitively. For example,
    // "clip.mp4" stays, while "thumb.png" and "CLIP.MP4" are dropped. mainPhotoCover takes the
    // "cover" entry, else the first photo's URL, else empty.
    return Note(id = this.id ?: 0L, sid = this.sid ?: 0, locator = this.localizador.orEmpty(), title = this.titulo.orEmpty(), shot = this.balazo.orEmpty(), author = this.autor.orEmpty(), date = this.fecha.orEmpty(), hour = this.fechaFormato.orEmpty(), section = this.seccion.orEmpty(), photos = orEmptyList(this.fotos.map { Photo(url = it.urlFoto.orEmpty(), urlSmall = it.urlSmall.orEmpty(), urlMedium = it.urlMedium.orEmpty(), urlLarge = it.urlLarge.orEmpty(), description = it.pieFoto.orEmpty()) }), content = orEmptyList(this.contenido), commentsList = orEmptyList(this.comentarios?.comentarios?.map { it.toDomain() }), isSaved = isBreaking, template = this.plantilla ?: 1, dateMod = this.fechaMod.orEmpty(), contentToHtml = orEmptyList(this.contenidoAHTML), cssStyle = this.css.orEmpty(), youtube = this.youtube.orEmpty(), facebook = this.facebook.orEmpty(), localVideos = jsonVideosProcessed, cover = coverKey.ifEmpty { this.fotos.firstOrNull()?.urlFoto.orEmpty() }, relacionadasDomain = orEmptyList(this.relacionadas?.map { it.toDomain(isBreaking = false) }), masNotasDomain = orEmptyList(this.masNotas?.map { it.toDomain(isBreaking = false) }), acceso = this.acceso ?: 0,)
}

/**
 * Convierte el DTO de Usuario al modelo de dominio Usuario.
 */
fun UsuarioPayload?.toDomain(): Usuario {
    // A null payload yields a user with an empty name and alias.
    return Usuario(nombre = this?.nombre.orEmpty(), alias = this?.alias.orEmpty(),)
}

// -----------------------------------------------------------------------------
// --- COMENTARIO ---
// -----------------------------------------------------------------------------

/**
 * Convierte el DTO de Comentario al modelo de dominio Comentario, aplicando null-safety.
 */
fun ComentarioPayload?.toDomain(): Comment {
    // nid supplies noteId and id supplies the comment's own id. Either one missing becomes 0.
    val oid = this?.nid ?: 0L
    val did = this?.id ?: 0L
    // Replies are mapped with this same function, so nesting of any depth is converted. Missing
    // like and dislike counts become 0.
    return Comment(id = did, nid = oid, usuario = this?.usuario.toDomain(), contenido = this?.contenido.orEmpty(), // EMPTY DEFENSE
        fecha = this?.fecha.orEmpty(), // EMPTY DEFENSE
        fechaFormato = this?.fechaFormato.orEmpty(), // EMPTY DEFENSE
        likes = this?.likes?.cuantos ?: 0, dislikes = this?.dislikes?.cuantos ?: 0, respuestas = orEmptyList(this?.respuestas?.map { it.toDomain() }),
    )
}
