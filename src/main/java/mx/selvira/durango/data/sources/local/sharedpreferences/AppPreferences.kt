/*
 * Exposes the notifications setting as a property backed by the SharedPreferences passed in.
 */
package mx.selvira.durango.data.sources.local.sharedpreferences

import android.content.SharedPreferences

import androidx.core.content.edit

class AppPreferences(private val securePrefs: SharedPreferences) {
    private val notificationsEnabledKey = "notifications_enabled"

    /**
     * Reads true when the key was never written; each set goes through edit, which applies the
     * change asynchronously.
     */
    var notificationsEnabled: Boolean
        get() = securePrefs.getBoolean(notificationsEnabledKey, true)
        set(value) = securePrefs.edit {
            putBoolean(notificationsEnabledKey, value)
        }
}
