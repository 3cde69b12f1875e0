/*
 * Renews the access token by clearing the stored one and asking TokenRepository for a new one.
 */
package mx.selvira.durango.data.sources.remote

import javax.inject.Provider

import mx.selvira.durango.data.repositories.token.TokenRepository
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager

/**
 * The Provider resolves TokenRepository only when get is called, inside refresh, and not when this
 * helper is constructed.
 */
class TokenRefresherHelper(
    private val tokenManager: TokenManager,
    private val tokenRepositoryProvider: Provider<TokenRepository>
) {

    suspend fun refresh() {
        tokenManager.clearToken()
        tokenRepositoryProvider.get().requireToken()
    }

    suspend fun ensureValidToken() {
        if (tokenManager.isTokenExpired()) {
            refresh()
        }
    }

}
