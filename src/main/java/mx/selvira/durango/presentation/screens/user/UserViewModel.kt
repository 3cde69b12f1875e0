/*
 * Drives the user screen's state. Each public method starts a coroutine in viewModelScope that
 * writes a UserUIState into one shared MutableStateFlow, which is exposed read-only as uiState.
 * Loading a user first reads the stored current id, then collects that user's details. Logout
 * collects a success flag, resets the saved-section sync on success, and then moves to LoggedOut.
 * Both collecting flows set Loading when they start and turn thrown errors into Error, using the
 * message or a fallback text.
 */
package mx.selvira.durango.presentation.screens.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.data.manager.NoteMigrationManager
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.domain.models.User
import mx.selvira.durango.domain.usecases.logout.LogoutUseCase
import mx.selvira.durango.domain.usecases.user.GetUserDetailsUseCase

class UserViewModel(
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val localDataSource: LocalDataSource,
    private val favoriteRepository: FavoriteRepository,
    private val migrationManager: NoteMigrationManager
) : ViewModel() {
    /**
     * Starts as Loading, so observers see a loading state before any method has run.
     */
    private val _uiState = MutableStateFlow<UserUIState<User>>(UserUIState.Loading)
    val uiState: StateFlow<UserUIState<User>> = _uiState

    fun forceLogout() {
        viewModelScope.launch {
            logoutUseCase()
                .onStart { _uiState.value = UserUIState.Loading }
                .catch { e: Throwable -> _uiState.value = UserUIState.Error(e.message ?: "Unknown error") }
                .collect { ok: Boolean ->
                    if (ok) {
                        // Reset the saved-section initial sync state; failures are ignored
                        try {
                            migrationManager.resetSavedSectionInitialSync()
                        } catch (e: Exception) {

                        }
                        // This is set only after the reset attempt, so observers see LoggedOut
                        // once the sync state has been cleared or the reset has thrown.
                        _uiState.value = UserUIState.LoggedOut
                    } else {
                        // A false result is treated as a failure, like a thrown error, but with
                        // fixed text.
                        _uiState.value = UserUIState.Error("Unknown error")
                    }
                }
        }
    }

    fun getCurrentUserIdAndLoad() {
        viewModelScope.launch {
            val userId = localDataSource.getCurrentUserId()
            // An id of 0 is handled like null: it produces the Error state instead of a fetch.
            if (userId != null && userId != 0) {
                // This launches a separate coroutine, and the current one ends after starting it.
                getUserDetail(userId)
            } else {
                _uiState.value = UserUIState.Error("No hay usuario activo")
            }
        }
    }

    fun getUserDetail(userId: Int) {
        viewModelScope.launch {
            getUserDetailsUseCase(userId)
                .onStart { _uiState.value = UserUIState.Loading }
                .catch { e: Throwable -> _uiState.value = UserUIState.Error(e.message ?: "Unknown error") }
                .collect { user: User ->
                    _uiState.value = UserUIState.Success(user)
                }
        }
    }
}
