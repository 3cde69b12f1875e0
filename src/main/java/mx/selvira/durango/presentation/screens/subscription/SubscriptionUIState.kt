/*
 * Holds the three outcomes of a subscription load. Error and Loading extend
 * SubscriptionUIState<Nothing>, so with covariant T they fit any SubscriptionUIState<T>.
 */
package mx.selvira.durango.presentation.screens.subscription

sealed class SubscriptionUIState<out T> {

    data class Error(val message: String) : SubscriptionUIState<Nothing>()

    data object Loading : SubscriptionUIState<Nothing>()

    data class Success<out T>(val data: T) : SubscriptionUIState<T>()
}
