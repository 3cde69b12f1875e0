/*
 * Runs startup work in a fixed order: it registers the notification channel, starts note
 * migration, then fetches a token in the background when none is stored or the stored one has
 * expired. Only the token fetch runs on appScope, so init returns before that fetch finishes.
 */
package mx.selvira.durango

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.selvira.durango.data.manager.NoteMigrationManager
import mx.selvira.durango.data.repositories.token.TokenRepository
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager
import mx.selvira.durango.utils.FCMTokenManager
import mx.selvira.durango.utils.PushNotificationManager

class AppInitializer(
    private val context: Context,
    private val tokenManager: TokenManager,
    private val tokenRepository: TokenRepository,
    private val fcmTokenManager: FCMTokenManager,
    private val noteMigrationManager: NoteMigrationManager,
    private val appScope: CoroutineScope
) {

    fun init() {
        createNotificationChannel()

        noteMigrationManager.checkAndMigrate()

        // An empty stored token counts as no token.
        val hasToken = tokenManager.getToken().isNotEmpty()

        // isTokenExpired is consulted only when a non-empty token is present.
        if (!hasToken || tokenManager.isTokenExpired()) {
            appScope.launch {
                // runCatching discards any exception from requireToken, and the result is unused.
                runCatching { tokenRepository.requireToken() }
            }
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= 26) {
            // Builds the app's notification channel and registers it.
            val channel = NotificationChannel(
                PushNotificationManager.CHANNEL_ID,
                context.getString(R.string.profile_notifications_label),
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
