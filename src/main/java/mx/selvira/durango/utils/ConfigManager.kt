package mx.selvira.durango.utils

import android.content.Context

object ConfigManager {

    /**
     * Base URL of the news API, ending in '/': the system property durango.api.url when set, else
     * port 8080 of this machine.
     */
    fun getBaseUrl(context: Context): String {
        val url = System.getProperty("durango.api.url")?.takeIf { it.isNotBlank() } ?: "http://127.0.0.1:8080/"
        return if (url.endsWith("/")) url else "$url/"
    }
}
