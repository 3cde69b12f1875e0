package mx.selvira.durango.data.sources.web

interface WebDataSource {
    /**
     * A suspending call; WebDataSourceImpl, in Java, hands back the URL directly without
     * suspending.
     */
    suspend fun getSubscriptionWebUrl(): String
}
