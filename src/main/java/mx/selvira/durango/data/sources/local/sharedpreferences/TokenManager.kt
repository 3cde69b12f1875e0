/*
 * Keeps the auth token with its expiry, a push token and a device id in encrypted preferences.
 * saveToken and clearToken write or remove the token and its expiry in one edit, so the two stay
 * paired.
 */
package mx.selvira.durango.data.sources.local.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.UUID

import mx.selvira.durango.utils.EMPTY

class TokenManager(private val context: Context) {

    private val prefs: SharedPreferences = createEncryptedSharedPreferences(context)

    private val tokenKey = "auth_token"
    private val expirationKey = "token_expiration"
    private val deviceIdKey = "device_id"
    private val fcmTokenKey = "fcm_token"

    fun saveToken(token: String, expiration: Long) {
        prefs.edit {
            putString(tokenKey, token)
            putLong(expirationKey, expiration)
        }
    }

    fun saveFcmToken(token: String) {
        prefs.edit { putString(fcmTokenKey, token) }
    }

    fun getToken(): String {
        return prefs.getString(tokenKey, null) ?: String.EMPTY
    }


    /**
     * With no stored expiry the default 0 makes this true, so a missing token counts as expired;
     * the expiry is compared as epoch milliseconds.
     */
    fun isTokenExpired(): Boolean {
        val expiration = prefs.getLong(expirationKey, 0)
        return System.currentTimeMillis() >= expiration
    }

    fun clearToken() {
        prefs.edit {
            remove(tokenKey)
            remove(expirationKey)
        }
    }

    /**
     * Generates a random UUID only on the first call and stores it, so later calls return the same
     * id while the preferences keep it.
     */
    fun getOrCreateDeviceId(): String {
        val existing = prefs.getString(deviceIdKey, null)
        if (existing != null) return existing
        val newId = UUID.randomUUID().toString()
        prefs.edit { putString(deviceIdKey, newId) }
        return newId
    }

    fun getFcmToken(): String? {
        return prefs.getString(fcmTokenKey, null)
    }
}
