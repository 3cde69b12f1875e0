/*
 * Fetches an access token from the remote source. The caller is identified by an MD5 hash of the
 * stored user email, or, when none is stored, by the device id and a Base64 form of its signature.
 * Each call requests a new token, and only requireToken stores it, with its decoded expiry, in
 * TokenManager.
 */
package mx.selvira.durango.data.repositories.token

import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.data.utils.CryptoUtils
import mx.selvira.durango.utils.EMPTY

class TokenRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val cryptoUtils: CryptoUtils,
    private val tokenManager: TokenManager
) : TokenRepository {

    private suspend fun fetchTokenInternal(): String {
        val email = localDataSource.getValidUserEmail()

        // With no stored email, the hash sent is an empty string.
        val emailMd5 = email?.let { cryptoUtils.md5(it) } ?: ""
        // Device id and signature are only sent when no user email is available
        val machineCode = if (email != null) String.EMPTY else localDataSource.getDeviceId()
        val signature = if (email != null) String.EMPTY else cryptoUtils.base64(cryptoUtils.sign(machineCode))

        return remoteDataSource.fetchToken(emailMd5, machineCode, signature).token
    }

    override suspend fun getTokenForDownload(): String? {
        return fetchTokenInternal()
    }


    override suspend fun requireToken(): String {
        val token = fetchTokenInternal()
        // The expiry is read from the token itself before it is saved.
        val exp = cryptoUtils.decodeExpirationMillis(token)
        tokenManager.saveToken(token, exp)
        return token
    }
}
