package mx.selvira.durango.data.mappers

import mx.selvira.durango.data.sources.local.db.entities.NoteEntity
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.domain.models.Photo
import mx.selvira.durango.utils.formatToDateTimeSpanish

/**
 * Entidad → modelo de dominio.
 *  - Usa fechaFormato de la BD si está disponible
 *  - Fallback: formatear date al formato español, o "Fecha no disponible"
 */
fun NoteEntity.toDomain() = Note(
    id = id,
    locator = locator,
    title = title,
    author = author,
    section = section,
    date = date,
    hour = fechaFormato.ifEmpty {
        // A blank date skips formatting and goes straight to the placeholder text.
        date.isNotBlank().takeIf { it }?.let {
            // A formatter result that is empty or equal to the input counts as a failed parse and
            // also falls back to the placeholder.
            date.formatToDateTimeSpanish().takeIf { fmt -> fmt.isNotEmpty() && fmt != date }
        } ?: "Fecha no disponible"
    },
    photos = listOf(Photo(photoUrl)),
    acceso = acceso
)
