package mx.selvira.durango.utils

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Utilidad para gestionar la suscripción a tópicos de Firebase Cloud Messaging
 */
class TopicSubscriptionManager {
    
    companion object {
        const val NEWS_TOPIC = "noticias"
    }

    /**
     * Suscribe al usuario actual al tópico de noticias
     */
    fun subscribeToNews(onResult: ((Boolean) -> Unit)? = null) {
        subscribeToTopic(NEWS_TOPIC, onResult)
    }

    /**
     * Suscribe al usuario actual a un tópico específico
     */
    fun subscribeToTopic(topic: String, onResult: ((Boolean) -> Unit)? = null) {
        // The result is true only when the task succeeded. onResult is optional, so null callers
        // get no notification.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onResult?.invoke(true)
                } else if (task.exception == null) {
                    onResult?.invoke(false)
                }
            }
            .addOnFailureListener {
                onResult?.invoke(false)
            }
    }

    /**
     * Desuscribe al usuario actual del tópico de noticias
     */
    fun unsubscribeFromNews(onResult: ((Boolean) -> Unit)? = null) {
        unsubscribeFromTopic(NEWS_TOPIC, onResult)
    }

    /**
     * Desuscribe al usuario actual de un tópico específico
     */
    fun unsubscribeFromTopic(topic: String, onResult: ((Boolean) -> Unit)? = null) {
        // Reports the same way as subscribeToTopic.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onResult?.invoke(true)
                } else if (task.exception == null) {
                    onResult?.invoke(false)
                }
            }
            .addOnFailureListener {
                onResult?.invoke(false)
            }
    }

    /**
     * Suscribe al usuario a múltiples tópicos
     */
    fun subscribeToMultipleTopics(topics: List<String>, onAllComplete: ((Int) -> Unit)? = null) {
        // These counters are shared by every callback below. For example, 3 topics with one
        // failure report 2. With an empty list, onAllComplete is never invoked.
        var successCount = 0
        var completedCount = 0

        topics.forEach { topic ->
            subscribeToTopic(topic) { success ->
                if (success) successCount++
                completedCount++

                if (completedCount == topics.size) {
                    onAllComplete?.invoke(successCount)
                }
            }
        }
    }
}
