/*
 * Holds the notification toggle plus its loading, readiness and error flags.
 */
package mx.selvira.durango.presentation.screens.profile

data class NotificationsState(
    val enabled: Boolean = true,
    val loading: Boolean = true,
    val ready: Boolean = false,
    val error: String? = null
)
