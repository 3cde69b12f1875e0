/*
 * Models the editorial screen as exactly one of loading, a list of notes, or an error message.
 */
package mx.selvira.durango.presentation.screens.sections.editorial

import mx.selvira.durango.presentation.screens.cover.models.NoteUI

sealed class EditorialUIState {
    object Loading : EditorialUIState()
    data class Success(val items: List<NoteUI>) : EditorialUIState()
    data class Error(val message: String) : EditorialUIState()
}
