package mx.selvira.durango.utils

import android.content.Context

/**
 * Remembers which push token was registered with the server for which user, so the device is
 * registered again only when the token or the user changes (for example after a login).
 */
class DeviceRegistrationManager(context: Context) {

    private val prefs = context.getSharedPreferences("device_registration_prefs", Context.MODE_PRIVATE)

    fun shouldRegisterDevice(token: String, userId: Int): Boolean =
        prefs.getString(KEY_REGISTERED, null) != "$userId:$token"

    fun markDeviceAsRegistered(token: String, userId: Int) {
        prefs.edit().putString(KEY_REGISTERED, "$userId:$token").apply()
    }

    private companion object {
        const val KEY_REGISTERED = "registered_device"
    }
}
