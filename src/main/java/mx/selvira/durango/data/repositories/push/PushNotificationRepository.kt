package mx.selvira.durango.data.repositories.push

/**
 * Repository interface for push notification operations.
 */
interface PushNotificationRepository {
    
    /**
     * Toggle push notifications on/off for the user.
     * 
     * @param enabled true to enable notifications, false to disable
     * @return result of the toggle operation
     */
    suspend fun togglePushNotifications(enabled: Boolean): Result<Unit>
    
    /**
     * Initialize notification state on app startup.
     * 
     * @param enabled the notification state to start from
     */
    suspend fun initializeNotificationState(enabled: Boolean)
    
    /**
     * Register the current device with push notification service.
     * 
     * @return result of the registration
     */
    suspend fun registerDevice(): Result<Unit>
    
    /**
     * Check if push notifications are enabled.
     * 
     * @return true if notifications are enabled
     */
    suspend fun getNotificationsEnabled(): Boolean
    
    /**
     * Set the notification preference.
     * @param enabled true if the user has enabled notifications.
     */
    suspend fun setNotificationsEnabled(enabled: Boolean)
    
    /**
     * Check if the device is subscribed to notifications.
     * @return true if subscribed, false otherwise.
     */
    suspend fun isSubscribedToNotifications(): Boolean
}
