package mx.selvira.durango.utils

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.utils.CryptoUtils

class FCMTokenManager(
    private val localDataSource: LocalDataSource,
    private val cryptoUtils: CryptoUtils,
    private val topicSubscriptionManager: TopicSubscriptionManager
) {
    
    /**
     * Fetches the token asynchronously. If the task fails, onTokenReceived is never called and
     * nothing is subscribed or saved.
     */
    fun getFCMToken(onTokenReceived: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            // Si las notificaciones están habilitadas, suscribir al tema de noticias
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    if (localDataSource.getNotificationsEnabled()) {
                        topicSubscriptionManager.subscribeToNews { }
                    }
                } catch (e: Exception) {
                }
            }
            // Saving runs in its own coroutine and does not wait for the subscription, so the two
            // may finish in either order. The token is handed on once stored: registration reads it.
            saveFCMToken(token, onTokenReceived)
        }
    }
    
    
    private fun saveFCMToken(token: String, onSaved: (String) -> Unit) {
        // Guardar el token de forma asincrónica en IO
        CoroutineScope(Dispatchers.IO).launch {
            try {
                localDataSource.saveFcmToken(token)
            } catch (e: Exception) {
                // No interrumpir el flujo de la app por errores al persistir el token
            }
            onSaved(token)
        }
    }

    /**
     * Obtiene el token FCM almacenado localmente (si existe).
     * La función es suspendible para ser llamada desde coroutines.
     */
    suspend fun getStoredFCMToken(): String? {
        // A read failure returns null, the same as having no stored token.
        return try {
            localDataSource.getFcmToken()
        } catch (e: Exception) {
            null
        }
    }
    
    fun encodeToken(token: String): String {
        return cryptoUtils.base64(token.toByteArray())
    }
    
    fun subscribeToNewsTopic(callback: ((Boolean) -> Unit)? = null) {
        topicSubscriptionManager.subscribeToNews(callback)
    }
    
    fun unsubscribeFromNewsTopic(callback: ((Boolean) -> Unit)? = null) {
        topicSubscriptionManager.unsubscribeFromNews(callback)
    }
}
