package mx.selvira.durango.data.repositories.push

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.data.sources.remote.RemoteDataSource
import mx.selvira.durango.utils.DeviceRegistrationManager
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.FCMTokenManager
import mx.selvira.durango.utils.TopicSubscriptionManager

/**
 * Implementation of [PushNotificationRepository] that manages push notification operations.
 *
 * @property localDataSource Handles storing and retrieving local user preferences.
 * @property fcmTokenManager Provides the Firebase Cloud Messaging (FCM) token for the device.
 * @property deviceRegistrationManager Manages registration of the device for push notifications.
 * @property topicSubscriptionManager Manages subscription/unsubscription to push notification topics.
 * @property remoteDataSource Handles server-side interactions related to push notifications.
 */
class PushNotificationRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val fcmTokenManager: FCMTokenManager,
    private val deviceRegistrationManager: DeviceRegistrationManager,
    private val topicSubscriptionManager: TopicSubscriptionManager
) : PushNotificationRepository {
    
    /**
     * Any exception or null token becomes an empty string, which callers treat as "no token".
     */
    private suspend fun getFCMToken(): String {
        return try {
            // Use the stored token
            fcmTokenManager.getStoredFCMToken() ?: String.EMPTY
        } catch (e: Exception) {
            String.EMPTY
        }
    }
    
    override suspend fun getNotificationsEnabled(): Boolean {
        return localDataSource.getNotificationsEnabled()
    }
    
    /**
     * This only ever turns the stored flag off and never turns it on.
     */
    override suspend fun initializeNotificationState(enabled: Boolean) {
        val currentState = localDataSource.getNotificationsEnabled()
        if (!enabled && currentState) {
            // Turn off the stored preference when notifications are not enabled
            localDataSource.setNotificationsEnabled(false)
        }
    }
    
    override suspend fun isSubscribedToNotifications(): Boolean {
        return localDataSource.getNotificationsEnabled()
    }
    
    override suspend fun registerDevice(): Result<Unit> {
        return try {
            // An empty token means none is stored or reading it failed; both end in a failure
            // result.
            val token = getFCMToken()
            if (token.isNotEmpty()) {
                val encodedToken = fcmTokenManager.encodeToken(token)
                // Falls back to user id 0 when no user is stored, so the device can still
                // register.
                val userId = localDataSource.getCurrentUserId() ?: 0
                
                // Only register when the registration manager asks for it
                if (deviceRegistrationManager.shouldRegisterDevice(token, userId)) {
                    remoteDataSource.registerPushNotification(
                        userId.toString(),
                        encodedToken
                    )
                    // Marked only after the server call returns; if it throws, nothing is marked
                    // and the next call tries again.
                    deviceRegistrationManager.markDeviceAsRegistered(token, userId)
                }
                Result.success(Unit)
            } else {
                Result.failure(Exception("FCM token not available"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        localDataSource.setNotificationsEnabled(enabled)
    }
    
    override suspend fun togglePushNotifications(enabled: Boolean): Result<Unit> {
        return try {
            if (enabled) {
                // Suspends until the subscription callback fires; the preference below is written
                // only when the subscription succeeded.
                val subscribed = suspendCoroutine<Boolean> { continuation ->
                    topicSubscriptionManager.subscribeToNews { success ->
                        continuation.resume(success)
                    }
                }
                if (!subscribed) return Result.failure(Exception("Topic subscription failed"))
                localDataSource.setNotificationsEnabled(true)
            } else {
                // Waits for the callback like the subscribe path, but ignores its flag: false is
                // stored either way.
                suspendCoroutine<Boolean> { continuation ->
                    topicSubscriptionManager.unsubscribeFromNews { success ->
                        continuation.resume(success)
                    }
                }
                localDataSource.setNotificationsEnabled(false)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
