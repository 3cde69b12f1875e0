package mx.selvira.durango.presentation.screens.login

import mx.selvira.durango.domain.models.User

/**
 * One state at a time; only Success carries the logged-in user.
 */
sealed class LoginUIState {
    data object Loading : LoginUIState()
    data class Success(val user: User) : LoginUIState()
    data class ErrorUserNotFound(val message: String) : LoginUIState()
    data class Error(val message: String) : LoginUIState()
}
