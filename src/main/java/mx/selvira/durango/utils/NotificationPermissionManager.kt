package mx.selvira.durango.utils

import androidx.core.content.ContextCompat
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

/**
 * Gestor de permisos de notificaciones
 * 
 * Verifica el estado de los permisos de notificaciones y determina si se necesita
 * solicitar permisos al usuario.
 */
class NotificationPermissionManager {
    
    private val TAG = "NotificationPermissionManager"
    
    fun areNotificationsEnabled(context: Context): Boolean {
        // Only the runtime permission is checked. Below API 33 that permission does not exist, so
        // the result is true without any check.
        val isEnabled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13+ (API 33+) - Verificar permiso POST_NOTIFICATIONS
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }
                        else -> {
                // Android 12 y anteriores - Siempre habilitado
                true
            }
        }
        
        Log.d(TAG, "areNotificationsEnabled: $isEnabled (API ${Build.VERSION.SDK_INT})")
        return isEnabled
    }
    
    fun needsNotificationPermission(context: Context): Boolean {
        // This short-circuits on older APIs. areNotificationsEnabled already returns true there,
        // so the result would be the same.
        val needsPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && 
               !areNotificationsEnabled(context)
        
        Log.d(TAG, "needsNotificationPermission: $needsPermission (API ${Build.VERSION.SDK_INT})")
        return needsPermission
    }
}
