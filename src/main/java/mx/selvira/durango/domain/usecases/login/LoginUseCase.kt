/*
 * Logs a user in by email and password or by Google token and returns the user as a flow. Email
 * logins go straight to the repository, while Google logins first decode the token's subject and
 * send it as the credential. If that Google login fails before emitting, with an error that looks
 * like an unknown account, the token payload feeds RegisterUseCase and its users are emitted
 * instead. isUserNotFoundError decides that case, and cryptoUtils supplies both the subject and
 * the payload.
 */
package mx.selvira.durango.domain.usecases.login

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import mx.selvira.durango.data.exceptions.ApiException
import mx.selvira.durango.data.repositories.login.LoginRepository
import mx.selvira.durango.data.utils.CryptoUtils
import mx.selvira.durango.domain.models.User
import mx.selvira.durango.domain.models.login.LoginRequest
import mx.selvira.durango.domain.models.register.GoogleProviderData
import mx.selvira.durango.domain.models.register.RegisterRequest
import mx.selvira.durango.domain.usecases.register.RegisterUseCase

class LoginUseCase(
    private val repository: LoginRepository,
    private val registerUseCase: RegisterUseCase,
    private val cryptoUtils: CryptoUtils
) {

    /**
     * Decides whether a failure means the account is missing. The cause's message wins over the
     * exception's own and is lowercased, so a cause saying "User/Password Invalid" matches. A null
     * message never matches.
     */
    private fun isUserNotFoundError(e: Throwable): Boolean {
        Log.d("LoginUseCase", "Checking error: ${e::class.simpleName} - ${e.message}")
        Log.d("LoginUseCase", "Error cause: ${e.cause}")
        Log.d("LoginUseCase", "Error cause message: ${e.cause?.message}")

        val originalMessage = e.cause?.message ?: e.message
        Log.d("LoginUseCase", "Original message to check: $originalMessage")

        val errorMessage = originalMessage?.lowercase()

        val isUserNotFound = when (e) {
            is retrofit2.HttpException -> {
                // For HTTP errors only the status code counts: 404 or 400 means not found, and any
                // other code does not.
                e.code() == 404 || e.code() == 400
            }
            is ApiException -> {
                errorMessage?.contains("not exist") == true ||
                        errorMessage?.contains("invalid") == true ||
                        errorMessage?.contains("does not exist") == true ||
                        errorMessage?.contains("user/password invalid") == true
            }
            else -> {
                errorMessage?.contains("not exist") == true ||
                        errorMessage?.contains("invalid") == true ||
                        errorMessage?.contains("does not exist") == true ||
                        errorMessage?.contains("user/password invalid") == true
            }
        }

        return isUserNotFound
    }

    operator fun invoke(loginRequest: LoginRequest):Flow<User> {

        return when (loginRequest) {
            is LoginRequest.EmailPassword -> {
                repository.login(loginRequest.type, loginRequest.email, loginRequest.password)
                    .flowOn(Dispatchers.IO)
            }
            is LoginRequest.Google -> {
                // This runs when invoke is called, so an undecodable token throws at once rather
                // than inside the returned flow.
                val googleSub = cryptoUtils.decodeGoogleSub(loginRequest.token)
                    ?: throw IllegalArgumentException("Invalid Google token")

                Log.d("LoginUseCase", "=== GOOGLE LOGIN DATA ===")
                Log.d("LoginUseCase", "Email: ${loginRequest.email}")
                Log.d("LoginUseCase", "Google Sub (ID): $googleSub")
                Log.d("LoginUseCase", "=== END GOOGLE LOGIN ===")

                // catch only sees errors from the repository flow and onEach, so failures in
                // downstream collectors pass through. flowOn moves the whole block, registration
                // included, onto IO.
                flow {
                    // Set by the first emitted user, so a failure after a user was delivered is
                    // rethrown instead of triggering registration.
                    var emitted = false
                    emitAll(repository.login(loginRequest.type, loginRequest.email, googleSub)
                        .onEach { emitted = true }
                        .catch { e ->
                        // An unknown Google account is registered on the fly
                        if (!emitted && e is Exception && isUserNotFoundError(e)) {
                            Log.d("LoginUseCase", "Usuario no encontrado, intentando registro automático...")
                            // Name and picture are read from the payload and become null when
                            // missing or not strings.
                            val jwtPayload = cryptoUtils.extractGoogleTokenPayload(loginRequest.token)
                            val googleData = GoogleProviderData(
                                googleSub,
                                jwtPayload["name"] as? String,
                                jwtPayload["picture"] as? String,
                                loginRequest.email,
                                null
                            )
                            registerUseCase(RegisterRequest.Google(googleData)).collect { registeredUser ->
                                Log.d("LoginUseCase", "Usuario registrado exitosamente: ${registeredUser.email}")
                                emit(registeredUser)
                            }
                        } else {
                            Log.e("LoginUseCase", "Error no manejado: ${e.message}")
                            // Rethrows anything not recognized, including non-Exception
                            // throwables, so the collector sees the original error.
                            throw e
                        }
                    })
                }.flowOn(Dispatchers.IO)
            }
        }
    }
}
