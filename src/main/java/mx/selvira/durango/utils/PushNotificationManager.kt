package mx.selvira.durango.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mx.selvira.durango.R
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.ApiService
import mx.selvira.durango.data.utils.CryptoUtils
import mx.selvira.durango.presentation.screens.main.MainActivity

/**
 * Receives the push messages and shows each one as a notification on the app's channel; a tap
 * opens MainActivity with the extras that its push handling reads.
 */
@AndroidEntryPoint
class PushNotificationManager : Hilt_PushNotificationManager() {

    @Inject lateinit var apiService: ApiService
    @Inject lateinit var localDataSource: LocalDataSource
    @Inject lateinit var cryptoUtils: CryptoUtils
    @Inject lateinit var deviceRegistrationManager: DeviceRegistrationManager
    @Inject lateinit var topicSubscriptionManager: TopicSubscriptionManager

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        showUnifiedNotification(
            context = this,
            title = message.notification?.title ?: data["title"] ?: getString(R.string.app_name),
            content = message.notification?.body ?: data["body"] ?: "",
            noteId = data["note_id"]?.toLongOrNull(),
            notePage = data["section"],
            imageUrl = data["image"]
        )
    }

    companion object {
        const val CHANNEL_ID = "noticias"

        fun showUnifiedNotification(
            context: Context,
            title: String,
            content: String,
            noteId: Long? = null,
            notePage: String? = null,
            imageUrl: String? = null
        ) {
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                if (noteId != null) {
                    putExtra("navigate_to_note", true)
                    putExtra("note_id", noteId)
                    putExtra("section", notePage ?: "")
                }
                imageUrl?.let { putExtra("image", it) }
            }
            val pendingIntent = PendingIntent.getActivity(
                context, (noteId ?: 0L).toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_siglo_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_red))
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify((noteId ?: System.currentTimeMillis()).toInt(), notification)
        }
    }
}
