package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.local.db.entities.NoteEntity
import mx.selvira.durango.data.sources.remote.responses.cover.Nota
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.Photo
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.orEmptyList

/**
 * Convierte la nota de la portada a su modelo de dominio.
 */
fun Nota.toDomain(block: String = String.EMPTY): Note {
    // Seguridad de fotos (Safe Call + Elvis)
    val photoList = orEmptyList(fotos?.map { Photo(it.urlFoto.orEmpty(), it.urlSmall.orEmpty(), it.urlMedium.orEmpty(), it.urlLarge.orEmpty(), it.pieFoto.orEmpty()) })
    val contentList = orEmptyList(contenido)
    // A missing id becomes 0, a missing template 1 and a missing acceso 0. isSaved always starts
    // false here.
    return Note(id = id ?: 0L, block = block, locator = localizador.orEmpty(), title = titulo.orEmpty(), shot = balazo.orEmpty(), author = autor.orEmpty(), date = fecha.orEmpty(), hour = fechaFormato.orEmpty(), section = seccion.orEmpty(), photos = photoList, content = contentList, commentsList = orEmptyList(comentarios?.comentarios?.map { it.toDomain() }), isSaved = false, template = plantilla ?: 1, youtube = youtube.orEmpty(), facebook = facebook.orEmpty(), acceso = acceso ?: 0,)
}

/**
 * Convierte el modelo de dominio a su entidad de base de datos.
 */
fun Note.toEntity(): NoteEntity {
    // Only the first photo's URL is kept, and it is empty when there are no photos. Content,
    // comments, template and the other photo sizes are not stored in the entity.
    return NoteEntity(id = id, locator = locator, title = title, author = author, section = section, date = date, fechaFormato = hour, photoUrl = photos.firstOrNull()?.url ?: String.EMPTY, shot = shot, isSaved = isSaved, acceso = acceso)
}
