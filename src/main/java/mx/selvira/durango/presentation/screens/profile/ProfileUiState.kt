/*
 * Sealed set of profile screen states; an exhaustive when over it must handle every subtype,
 * including any new one.
 */
package mx.selvira.durango.presentation.screens.profile

import mx.selvira.durango.domain.models.User

sealed class ProfileUiState {
    data object PermissionRequired : ProfileUiState()
    data object NotLoggedIn : ProfileUiState()
    data class LoggedIn(val user: User) : ProfileUiState()
    data class PushNotificationToggled(val enabled: Boolean) : ProfileUiState()
    data class Error(val message: String) : ProfileUiState()
}
