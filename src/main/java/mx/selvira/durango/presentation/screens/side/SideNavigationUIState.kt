/*
 * Models the side navigation screen as one of four states: not started, fetching, loaded section
 * groups, or a failure message.
 */
package mx.selvira.durango.presentation.screens.side

import mx.selvira.durango.domain.models.sections.SectionGroup

sealed class SideNavigationUIState {
    data object Idle : SideNavigationUIState()
    data object Loading : SideNavigationUIState()
    data class Success(val data: List<SectionGroup>) : SideNavigationUIState()
    data class Error(val message: String) : SideNavigationUIState()
}
