/*
 * Topic and Trend share id, name and color strings, declared abstract here so either passes as a
 * TopicTrend.
 */
package mx.selvira.durango.domain.models.searchscreen

sealed class TopicTrend {
    abstract val id: Int
    abstract val name: String
    abstract val backgroundColor: String
    abstract val textColor: String

    data class Topic(
        override val id: Int,
        override val name: String,
        override val backgroundColor: String,
        override val textColor: String
    ) : TopicTrend()

    /**
     * Data-class equals also compares classes, so a Trend never equals a same-valued Topic.
     */
    data class Trend(
        override val id: Int,
        override val name: String,
        override val backgroundColor: String,
        override val textColor: String
    ) : TopicTrend()
}
