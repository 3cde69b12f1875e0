/*
 * Immutable value holder for one note's fields; isSaved defaults to false if omitted.
 */
package mx.selvira.durango.presentation.screens.cover.models

data class InnerNoteUI(
    val id: Long,
    val url: String,
    val locator: String,
    val title: String,
    val section: String,
    val author: String,
    val date: String,
    val isSaved: Boolean = false
)
