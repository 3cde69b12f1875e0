/*
 * Converts a list of domain Notes into MinuteByMinuteUI items one for one, keeping the list's
 * order and size.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

import mx.selvira.durango.domain.models.Note

fun List<Note>.toUI(): List<MinuteByMinuteUI> {
    return map { note ->
        val photoUrl = note.photos.firstOrNull()?.url.orEmpty()
        // Only the first content entry becomes the description, which is empty when content is
        // empty.
        val description = note.content.firstOrNull() ?: ""
        MinuteByMinuteUI(
            id = note.id,
            imageUrl = photoUrl,
            locator = note.locator,
            title = note.title,
            section = note.section,
            date = note.hour,
            shot = note.shot,
            description = description,
            section2 = note.section,
            plantilla = note.template
        )
    }
}
