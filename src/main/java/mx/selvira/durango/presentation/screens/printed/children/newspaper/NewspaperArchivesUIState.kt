/*
 * Four exclusive states of the newspaper archives list: Idle and Loading carry nothing, Success
 * holds the Printed list, Error a message.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper

import mx.selvira.durango.domain.models.printedscreen.Printed

sealed class NewspaperArchivesUIState {
    data object Idle : NewspaperArchivesUIState()
    data object Loading : NewspaperArchivesUIState()
    data class Success(val data: List<Printed>) : NewspaperArchivesUIState()
    data class Error(val message: String) : NewspaperArchivesUIState()
}
