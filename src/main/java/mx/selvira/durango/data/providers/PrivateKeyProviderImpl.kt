package mx.selvira.durango.data.providers

import android.content.Context

import java.security.PrivateKey

import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.utils.CryptoManager

class PrivateKeyProviderImpl(
    context: Context,
    private val remoteDataSource: RemoteDataSource,
    private val cryptoManager: CryptoManager
) : PrivateKeyProvider {

    @Volatile
    private var privateKey: PrivateKey? = null

    /**
     * The key file (PKCS#8 DER) is downloaded once from masterkey/v2.0/MASTER_KEY_PATH_ID and the
     * parsed key is kept for later calls.
     */
    override suspend fun getPrivateKey(): PrivateKey {
        privateKey?.let { return it }
        val bytes = remoteDataSource.downloadPrivateKey().use { it.bytes() }
        return cryptoManager.toPrivateKey(bytes).also { privateKey = it }
    }
}
