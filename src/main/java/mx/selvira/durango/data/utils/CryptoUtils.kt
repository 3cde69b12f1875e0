/*
 * Reads claims from JWT strings and builds RSA signatures. The decoding methods all take the
 * second dot-separated segment and base64url-decode it without padding before parsing it as JSON.
 * sign gets the key from the provider on each call.
 */
package mx.selvira.durango.data.utils

import android.util.Base64
import android.util.Log

import java.security.PrivateKey
import java.security.Signature

import mx.selvira.durango.data.providers.PrivateKeyProvider

import org.json.JSONObject

class CryptoUtils(
    private val privateKeyProvider: PrivateKeyProvider
) {

    /**
     * Converts the exp claim from seconds to milliseconds, so an exp of 1000 becomes 1000000, and
     * gives 0 when there is no second segment or no exp. Decoding or parse errors are not caught
     * here and reach the caller.
     */
    fun decodeExpirationMillis(jwt: String): Long {
        val payload = jwt.split(".").getOrNull(1) ?: return 0L

        val payloadJson = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING).toString(Charsets.UTF_8)
        return JSONObject(payloadJson).optLong("exp", 0) * 1000
    }

    suspend fun sign(payload: String): ByteArray {
        val privateKey: PrivateKey = privateKeyProvider.getPrivateKey()
        // A fresh Signature per call means concurrent calls share no signing state.
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(privateKey)
        signature.update(payload.toByteArray(Charsets.UTF_8))
        return signature.sign()
    }

    fun base64(bytes: ByteArray): String {
        // NO_WRAP leaves out line breaks, so the result stays on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun md5(text: String): String {
        // Delegates to the top-level md5 in this package; qualified to avoid calling this member
        return mx.selvira.durango.data.utils.md5(text)
    }

    fun decodeGoogleSub(jwt: String): String? {
        val payload = jwt.split(".").getOrNull(1) ?: return null

        return try {
            val decoded = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING)
            val json = JSONObject(decoded.toString(Charsets.UTF_8))
            // A missing sub claim yields the text "null", while Kotlin null comes only from a
            // missing segment or a failed decode.
            json.optString("sub", "null")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun extractGoogleTokenPayload(jwt: String): Map<String, Any > {
        val payload = jwt.split(".").getOrNull(1) ?: return emptyMap()

        return try {
            val decoded = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING)
            val json = JSONObject(decoded.toString(Charsets.UTF_8))

            // Convertir JSONObject a un Map normal
            val map = mutableMapOf<String, Any>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.get(key)
                // Keys whose value is JSON null are left out of the map, and nested objects stay
                // as JSONObject or JSONArray.
                if (value != JSONObject.NULL) {
                    map[key] = value
                }
            }
            Log.d("CryptoUtils", "Extracted token payload: $map")
            map
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
}
