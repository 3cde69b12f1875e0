/*
 * States of the supplements screen: Idle and Loading carry nothing, Success holds the shown list,
 * and Error holds a message.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements

import mx.selvira.durango.domain.models.printedscreen.Supplements

sealed class SupplementsUIState {
    data object Idle : SupplementsUIState()
    data object Loading : SupplementsUIState()
    data class Success(val data: List<Supplements>) : SupplementsUIState()
    data class Error(val message: String) : SupplementsUIState()
}
