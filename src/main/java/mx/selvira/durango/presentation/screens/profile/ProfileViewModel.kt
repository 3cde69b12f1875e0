package mx.selvira.durango.presentation.screens.profile

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mx.selvira.durango.data.repositories.user.UserRepository
import mx.selvira.durango.domain.models.User
import mx.selvira.durango.domain.usecases.push.GetNotificationsEnabledUseCase
import mx.selvira.durango.domain.usecases.push.IsSubscribedToNotificationsUseCase
import mx.selvira.durango.domain.usecases.push.TogglePushNotificationsUseCase
import mx.selvira.durango.domain.usecases.session.SessionExistsUseCase
import mx.selvira.durango.utils.NotificationPermissionManager

class ProfileViewModel(
    private val sessionExistsUseCase: SessionExistsUseCase,
    private val togglePushNotificationsUseCase: TogglePushNotificationsUseCase,
    private val getNotificationsEnabledUseCase: GetNotificationsEnabledUseCase,
    private val isSubscribedToNotificationsUseCase: IsSubscribedToNotificationsUseCase,
    private val notificationPermissionManager: NotificationPermissionManager,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost, and a late
     * collector never sees earlier events. That is why the switch state is also kept in the
     * StateFlow below.
     */
    private val _uiState = MutableSharedFlow<ProfileUiState>()
    val uiState: SharedFlow<ProfileUiState> = _uiState.asSharedFlow()

    // Estado persistente para las notificaciones
    private val _notifications = MutableStateFlow(
        NotificationsState()
    )
    val notifications: StateFlow<NotificationsState> = _notifications.asStateFlow()

    fun validateSession() {
        viewModelScope.launch {
            // Only the current session value is taken; a null user means there is no session.
            val user = sessionExistsUseCase().first()
            if (user != null) {
                _uiState.emit(ProfileUiState.LoggedIn(user))
            } else {
                _uiState.emit(ProfileUiState.NotLoggedIn)
            }
        }
    }

    /**
     * Suspends until the session flow emits its first value.
     */
    suspend fun getCurrentUser(): User? {
        return sessionExistsUseCase().first()
    }

    /**
     * Carga el estado de las notificaciones.
     * IMPORTANTE: Verifica AMBOS el permiso del sistema Y el estado de suscripción.
     */
    fun loadNotifications(context: Context) {
        viewModelScope.launch {
            Log.d("ProfileViewModel", "========== loadNotifications START ==========")

            // Verificar primero si tiene permiso de notificaciones del sistema
            val hasPermission = notificationPermissionManager.areNotificationsEnabled(context)
            Log.d("ProfileViewModel", "Has notification permission: $hasPermission")

            // Si no tiene permiso, el estado SIEMPRE debe ser false
            val isSubscribed = if (!hasPermission) {
                // The subscription use case is not queried here, so the switch shows off even if a
                // server-side subscription remains.
                Log.d("ProfileViewModel", "No permission, setting subscription to false")
                false
            } else {
                // Solo si tiene permiso, verificar el estado real de suscripción
                val subscriptionStatus = isSubscribedToNotificationsUseCase()
                Log.d("ProfileViewModel", "Checking subscription status: $subscriptionStatus")
                subscriptionStatus
            }

            Log.d("ProfileViewModel", "Final subscription state: $isSubscribed")

            // Builds a fresh state rather than copying, which also drops any earlier error.
            _notifications.value = NotificationsState(
                enabled = isSubscribed,
                loading = false,
                ready = true
            )

            Log.d("ProfileViewModel", "Updated notifications state: ${_notifications.value}")
            // Also sent as a one-shot event so an active collector syncs its switch. It is lost if
            // nothing is collecting.
            _uiState.emit(ProfileUiState.PushNotificationToggled(isSubscribed))
            Log.d("ProfileViewModel", "Emitted UI state with subscription: $isSubscribed")
            Log.d("ProfileViewModel", "========== loadNotifications END ==========")
        }
    }

    /**
     * Callback cuando se recibe el resultado de solicitar permiso de notificaciones.
     */
    fun onPermissionResult(granted: Boolean, context: Context) {
        viewModelScope.launch {
            Log.d("ProfileViewModel", "onPermissionResult called - granted: $granted")

            if (granted) {
                // togglePushNotifications launches its own coroutine, so this one ends before the
                // subscription finishes.
                Log.d("ProfileViewModel", "Permission granted, proceeding to enable notifications")
                // Si se otorgó el permiso, habilitar notificaciones automáticamente
                togglePushNotifications(true, context)
            } else {
                Log.d("ProfileViewModel", "Permission denied, keeping notifications disabled")
                // Si se denegó el permiso, mantener el check desactivado
                _notifications.value = _notifications.value.copy(enabled = false)
                // Only enabled changes; loading, ready and error keep their current values.
                _uiState.emit(ProfileUiState.PushNotificationToggled(false))
            }
        }
    }

    /**
     * Refresca los detalles del usuario desde el backend.
     */
    fun refreshUserFromRemote(userId: Int) {
        viewModelScope.launch {
            try {
                // Each collected user is only logged; nothing in this view model stores it.
                userRepository.getUserDetailsFromRemote(userId).collect { updatedUser ->
                    Log.d("ProfileViewModel", "User refreshed successfully: ${updatedUser.name}")
                }
            } catch (e: Exception) {
                Log.e("ProfileViewModel", "Error refreshing user details: ${e.message}", e)
                // No emitir error al usuario si falla el refresh en background
            }
        }
    }

    /**
     * Activa o desactiva las notificaciones push para el usuario actual.
     * Verifica primero si se necesita solicitar permiso de notificaciones.
     */
    fun togglePushNotifications(enabled: Boolean, context: Context) {
        viewModelScope.launch {
            Log.d("ProfileViewModel", "togglePushNotifications called - enabled: $enabled")

            // Si se intenta activar las notificaciones, verificar permiso del sistema primero
            if (enabled && notificationPermissionManager.needsNotificationPermission(context)) {
                Log.d("ProfileViewModel", "User wants to enable notifications, showing permission dialog")
                // Necesita permiso - emitir evento para que la UI muestre el diálogo
                _uiState.emit(ProfileUiState.PermissionRequired)
                // Leaves the notification state untouched. The UI is expected to report the
                // dialog's outcome through onPermissionResult, which calls this method again when
                // permission is granted.
                return@launch
            }

            Log.d("ProfileViewModel", "Proceeding with toggle operation - ${if (enabled) "subscribing" else "unsubscribing"}")

            // Guardar el estado anterior para poder revertir si falla
            val previousState = _notifications.value.enabled

            // Marcar como loading
            _notifications.value = _notifications.value.copy(
                enabled = enabled,
                loading = true,
                error = null
            )

            // Ejecutar el toggle
            // Pasar 'enabled' para indicar si queremos suscribir o desuscribir
            togglePushNotificationsUseCase(enabled).collect { result ->
                result.onSuccess {
                    Log.d("ProfileViewModel", "Successfully ${if (enabled) "subscribed to" else "unsubscribed from"} notifications")

                    val isNowEnabled = enabled

                    // The switch was already set to the requested value before the call, and error
                    // was cleared then, so success only ends loading.
                    _notifications.value = _notifications.value.copy(
                        loading = false
                    )

                    _uiState.emit(ProfileUiState.PushNotificationToggled(isNowEnabled))
                }.onFailure { exception ->
                    Log.e("ProfileViewModel", "Error toggling notifications: ${exception.message}")

                    // Si estamos desactivando, no importa si el desuscribir en el servidor falló
                    // porque de todas formas queremos quitar el checkbox localmente
                    if (!enabled) {
                        Log.d("ProfileViewModel", "Server error when unsubscribing, but still unsubscribing locally")
                        // A failed unsubscribe is treated as done locally: the switch stays off
                        // and the UI gets PushNotificationToggled(false), not Error.
                        _notifications.value = _notifications.value.copy(
                            enabled = false, // Siempre quitar el check al desuscribir
                            loading = false,
                            error = null
                        )
                        _uiState.emit(ProfileUiState.PushNotificationToggled(false))
                    } else {
                        // Si estamos activando y falló, revertir al estado anterior
                        Log.d("ProfileViewModel", "Subscription failed, reverting to previous state")
                        // The switch returns to the value saved before the optimistic update. The
                        // message falls back to fixed text when the exception has none.
                        _notifications.value = _notifications.value.copy(
                            enabled = previousState,
                            loading = false,
                            error = exception.message ?: "Error toggling push notifications"
                        )
                        // Error was set to a non-null string just above, so the empty fallback is
                        // never used.
                        _uiState.emit(ProfileUiState.Error(_notifications.value.error ?: ""))
                    }
                }
            }
        }
    }
}
