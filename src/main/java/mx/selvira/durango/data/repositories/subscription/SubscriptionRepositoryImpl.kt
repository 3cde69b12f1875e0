/*
 * Fetches the subscription web URL from the web data source and emits it only after two checks
 * pass. getWebUrl first requires an https scheme and one of the two allowed hosts. It then sends a
 * HEAD request on the IO dispatcher and needs a 2xx reply. If either check fails, the flow ends
 * with IllegalArgumentException and emits nothing.
 */
package mx.selvira.durango.data.repositories.subscription

import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mx.selvira.durango.data.sources.web.WebDataSource

class SubscriptionRepositoryImpl(
    private val webDataSource: WebDataSource
): SubscriptionRepository {

    private suspend fun isConnectionSuccessful(url: String): Boolean = withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.connect()
            val responseCode = connection.responseCode
            // For example, a final 204 passes and a 404 returns false; timeouts and I/O errors
            // also return false through the catch.
            responseCode in 200..299
        } catch (e: Exception) {
            false
        } finally {
            // Runs on both success and failure, so the connection is released either way.
            connection?.disconnect()
        }
    }

    private fun isValidUrl(url: String): Boolean {
        val allowedHosts = listOf("www.news-portal.example", "news-portal.example")
        return try {
            val uri = URI(url)
            // Hosts must match exactly after lowercasing, so another subdomain is rejected, and a
            // URL without a scheme or host fails.
            uri.scheme?.lowercase() == "https" && (uri.host?.lowercase() in allowedHosts)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun getWebUrl(): Flow<String> {
        return flow {
            val webUrl = webDataSource.getSubscriptionWebUrl()
            if (!isValidUrl(webUrl)) {
                throw IllegalArgumentException("La URL proporcionada es inválida o no es segura.")
            }
            if (!isConnectionSuccessful(webUrl)) {
                throw IllegalArgumentException("No se pudo establecer una conexión correcta con la URL.")
            }
            emit(webUrl)
        }
    }
}
