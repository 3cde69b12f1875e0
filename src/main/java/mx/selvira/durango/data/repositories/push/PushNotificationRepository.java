package mx.selvira.durango.data.repositories.push;

import S6.e_2;
import S6.i_2;

import W6.a_2;

/**
 * Repository interface for push notification operations.
 */
public interface PushNotificationRepository {
    
    /**
     * Toggle push notifications on/off for the user.
     * 
     * @param enabled true to enable notifications, false to disable
     * @param cont continuation for coroutines
     * @return result of the toggle operation
     */
    Object togglePushNotifications_gIAlu_s(boolean enabled, a_2<? super e_2> cont);
    
    /**
     * Initialize notification state on app startup.
     * 
     * @param isAuthenticated whether user is currently authenticated
     * @param cont continuation for coroutines
     * @return Unit on completion
     */
    Object initializeNotificationState(boolean isAuthenticated, a_2<? super i_2> cont);
    
    /**
     * Register the current device with push notification service.
     * 
     * @param cont continuation for coroutines
     * @return result of the registration
     */
    Object registerDevice_IoAF18A(a_2<? super e_2> cont);
    
    /**
     * Check if push notifications are enabled.
     * 
     * @param cont continuation for coroutines
     * @return true if notifications are enabled
     */
    Object getNotificationsEnabled(a_2<? super Boolean> cont);
    
    /**
     * Set the notification preference.
     * @param enabled true if the user has enabled notifications.
     * @param cont continuation for coroutines
     * @return Unit on completion
     */
    Object setNotificationsEnabled(boolean enabled, a_2<? super i_2> cont);
    
    /**
     * Check if the device is subscribed to notifications.
     * @param cont a continuation for coroutines.
     * @return true if subscribed, false otherwise.
     */
    Object isSubscribedToNotifications(a_2<? super Boolean> cont);
}
