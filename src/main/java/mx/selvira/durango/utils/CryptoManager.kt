package mx.selvira.durango.utils

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec

class CryptoManager {

    /**
     * Reads an RSA private key from its PKCS#8 DER bytes.
     */
    fun toPrivateKey(der: ByteArray): PrivateKey {
        return KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der))
    }
}
