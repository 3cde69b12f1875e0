/*
 * Immutable display model for a note card; isSaved, acceso and plantilla default to false, 0 and
 * 1.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels

data class InnerSectionNoteUI(
    val id: Long,
    val imageUrl: String,
    val locator: String,
    val title: String,
    val section: String,
    val date: String,
    val isSaved: Boolean = false,
    val acceso: Int = 0,
    val plantilla: Int = 1,
)
