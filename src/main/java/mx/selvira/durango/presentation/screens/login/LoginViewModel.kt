/*
 * Signs a user in and publishes each stage as a LoginUIState on a shared flow for the screen to
 * observe. Loading is emitted when the login flow starts. A failure is mapped to an error state.
 * Each login result waits for device registration to finish. It then starts a favorites sync in
 * the background and emits Success without waiting for that sync.
 */
package mx.selvira.durango.presentation.screens.login

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mx.selvira.durango.data.exceptions.ApiException
import mx.selvira.durango.data.repositories.favorites.FavoriteRepository
import mx.selvira.durango.domain.models.login.LoginRequest
import mx.selvira.durango.domain.usecases.login.LoginUseCase
import mx.selvira.durango.domain.usecases.push.RegisterDeviceUseCase

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val favoriteRepository: FavoriteRepository
) : ViewModel() {
    /**
     * Created with no replay or extra buffer, so a state emitted while nothing is collecting is
     * dropped. Emit suspends until every current collector has received the value.
     */
    private val _uiState = MutableSharedFlow<LoginUIState>()
    val uiState: SharedFlow<LoginUIState> = _uiState.asSharedFlow()

    fun login(loginRequest: LoginRequest) {
        viewModelScope.launch {
            // The catch below covers only the login flow and onStart, because it sits upstream of
            // collect. An exception thrown inside the collect block is not caught by it.
            loginUseCase
                .invoke(loginRequest)
                .onStart { _uiState.emit(LoginUIState.Loading) }
                .catch { e ->
                    val error = e.message ?: "Unknown error"
                    val finalError =
                        when (e) {
                            is ApiException -> {
                                // An ApiException caused by an HttpException is reported as
                                // user-not-found unless the status is a server error or 429;
                                // other ApiExceptions keep their message.
                                val code = (e.cause as? HttpException)?.code()
                                // For example, an HTTP 401 or 404 gives ErrorUserNotFound, while a
                                // 500, 503 or 429 gives Error with the exception message. A
                                // missing HTTP cause leaves code null, which also gives Error.
                                if (code != null && code < 500 && code != 429)
                                    LoginUIState.ErrorUserNotFound("Api error")
                                else LoginUIState.Error(error)
                            }
                            else -> LoginUIState.Error(error)
                        }
                    _uiState.emit(finalError)
                }
                .collect { userData ->
                    // Registrar dispositivo al hacer login exitoso
                    registerDeviceUseCase()
                        .catch { e ->
                            Log.e("LoginViewModel", "Error registering device", e)
                            // No fallar el login si falla el registro
                        }
                        .collect { result ->
                            result
                                .onSuccess {
                                    // Registration success and failure are only logged, so neither
                                    // changes the state sent to the screen.
                                    Log.d(
                                        "LoginViewModel",
                                        "Device registered successfully"
                                    )
                                }
                                .onFailure { error ->
                                    Log.e("LoginViewModel", "Failed to register device: ${error.message}")
                                    // No fallar el login si falla el registro
                                }
                        }

                    // A separate coroutine lets the favorites sync run alongside the Success
                    // emission below instead of delaying it.
                    viewModelScope.launch {
                        try {
                            // The user's id, as a string, is the key the sync is sent under.
                            val deviceId = userData.id.toString()
                            
                            // Enviar favoritos locales al servidor y obtener los favoritos del servidor
                            val savedFavoritesFromResponse = favoriteRepository.sendSavedNotesToServer(deviceId)
                            
                            // Solo registramos que se completó el proceso
                            Log.d("LoginViewModel", "Local favorites synced to server successfully. Received ${savedFavoritesFromResponse.size} favorites from server")
                            
                        } catch (e: Exception) {
                            // A sync failure is logged here and never reaches the UI state.
                            Log.e("LoginViewModel", "Error syncing local favorites to server: ${e.message}", e)
                            // No fallar el login si falla la sincronización
                        }
                    }

                    val user = userData
                    // Reached only after device registration has been collected to the end or its
                    // error caught.
                    _uiState.emit(LoginUIState.Success(user))
                }
        }
    }
}
