package mx.selvira.durango.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Logs what identifies this device for push: the model, the Android version and the push token.
 */
class DeviceTokenHelper(private val context: Context) {

    fun printAllDeviceInfo() {
        Log.d(TAG, "Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, ${context.packageName}")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) Log.d(TAG, "Push token: ${task.result}")
            else Log.w(TAG, "Push token unavailable", task.exception)
        }
    }

    private companion object {
        const val TAG = "DeviceTokenHelper"
    }
}
