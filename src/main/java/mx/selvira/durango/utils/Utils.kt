package mx.selvira.durango.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import mx.selvira.durango.data.exceptions.ApiException
import mx.selvira.durango.utils.network.NetworkUtils
import java.nio.charset.StandardCharsets

const val SHARE_URL = "https://news.example/d"

/**
 * Only a config_navBarInteractionMode value of 2 counts as enabled. A missing resource or any
 * exception during the lookup returns false, so callers never see a failure here.
 */
@SuppressLint("DiscouragedApi")
fun isGestureNavigationEnabled(context: Context): Boolean {
    return try {
        val resources = context.resources
        // getIdentifier returns 0 when the name is not found, which is why only a positive id is
        // read.
        val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        if (resourceId > 0) {
            resources.getInteger(resourceId) == 2
        } else {
            false
        }
    } catch (e: Exception) {
        false
    }
}

fun share(id: Long, context: Context) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    sendIntent.putExtra(
        Intent.EXTRA_TEXT, "$SHARE_URL$id"
    )
    context.startActivity(
        Intent.createChooser(
            sendIntent, null
        )
    )
}

/**
 * Catches only Exception, so Errors still propagate. A caught exception is logged twice: once as a
 * stack trace and once under the "Navigation" tag.
 */
fun trySafeNavigation(action: () -> Unit) {
    try {
        action.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("Navigation", "Error trying to navigate", e)
    }
}

fun buildEmbeddedHtml(originalUrl: String): String {
    val videoId = when {
        originalUrl.contains("youtube.com") -> {
            if (originalUrl.contains("/live/")) {
                originalUrl.substringAfter("/live/").substringBefore("?")
            } else if (originalUrl.contains("v=")) {
                // Para YouTube normal, extraer el ID del video
                originalUrl.substringAfter("v=").substringBefore("&")
            } else {
                ""
            }
        }
        originalUrl.contains("facebook.com") -> originalUrl // Para Facebook usamos la URL completa
        else -> originalUrl // Para otros tipos de video
    }
    // A direct video reaches its branch here only after failing both host checks, so videoId
    // equals originalUrl there. A YouTube URL ending in ".mp4" still gets the embed URL.
    val embeddedUrl = when {
        originalUrl.contains("youtube.com") -> "https://www.youtube.com/embed/" + videoId

        // The full original URL is URL-encoded before going into the href query parameter. Without
        // that, its own '&' and '?' would split into separate parameters.
        originalUrl.contains("facebook.com") -> {
            // Construir URL de embed para Facebook
            "https://www.facebook.com/v17.0/plugins/video.php?app_id=&channel=https%3A%2F%2Fstaticxx.facebook.com%2Fx%2Fconnect%2Fxd_arbiter%2F%3Fversion%3D46%23cb%3Dfcdb6489f94fffbd4%26domain%3Dd-1581107031015635531.ampproject.net%26is_canvas%3Dfalse%26origin%3Dhttps%253A%252F%252Fd-1581107031015635531.ampproject.net%252Ff3c7d81347da53d1f%26relation%3Dparent.parent&container_width=773&href=" +
                    java.net.URLEncoder.encode(originalUrl, StandardCharsets.UTF_8.toString()) +
                    "&locale=es_ES" + // Añadir configuración regional
                    "&sdk=joey"
        }

        // Verificar si es un video directo (extensiones comunes de video)
        originalUrl.matches(Regex(".*\\.(mp4|avi|mov|webm|ogg|mkv|flv)$", RegexOption.IGNORE_CASE)) ||
                originalUrl.contains("/files/video/") ->
            videoId // Para videos directos usamos la URL completa

        else -> originalUrl
    }

    // Escapar la URL para insertarla dentro de un atributo HTML
    val htmlUrl = embeddedUrl
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")

    // Determinar si es un video directo o un iframe
    val isDirectVideo = originalUrl.matches(Regex(".*\\.(mp4|avi|mov|webm|ogg|mkv|flv)$", RegexOption.IGNORE_CASE)) ||
            originalUrl.contains("/files/video/")

    // In htmlUrl, '&' is replaced first so the entities added by the later replacements are not
    // escaped again; e.g. "a&b" becomes "a&amp;b". isDirectVideo repeats the regex and
    // "/files/video/" test used for embeddedUrl, so the two must change together. All three source
    // tags share one URL, and the browser tries them in order.
    return if (isDirectVideo) {
        """
        <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    html, body { 
                        margin: 0; 
                        padding: 0;
                        background: #000; 
                        width: 100%;
                        height: 100%;
                        overflow: hidden;
                        display: flex;
                        align-items: center;
                        justify-content: center;
                    }
                    video { 
                        width: 100%; 
                        height: 100%; 
                        object-fit: contain;
                        outline: none;
                        position: relative;
                        z-index: 100;
                    }
                    video::-webkit-media-controls-panel {
                        background-color: rgba(0, 0, 0, 0.8) !important;
                        z-index: 101 !important;
                    }
                    video::-webkit-media-controls-fullscreen-button {
                        display: block !important;
                        z-index: 102 !important;
                    }
                    video::-webkit-media-controls-play-button,
                    video::-webkit-media-controls-pause-button,
                    video::-webkit-media-controls-mute-button,
                    video::-webkit-media-controls-timeline,
                    video::-webkit-media-controls-volume-slider {
                        z-index: 102 !important;
                    }
                </style>
            </head>
            <body>
                <video controls preload="metadata" playsinline webkit-playsinline controlsList="nodownload">
                    <source src="$htmlUrl" type="video/mp4">
                    <source src="$htmlUrl" type="video/webm">
                    <source src="$htmlUrl" type="video/ogg">
                    Tu navegador no soporta el elemento de video.
                </video>
            </body>
        </html>
        """.trimIndent()
    } else {
        """
        <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    html, body { 
                        margin: 0; 
                        padding: 0;
                        background: #000; 
                        width: 100%;
                        height: 100%;
                        overflow: hidden;
                    }
                    iframe { 
                        width: 100%; 
                        height: 100%; 
                        border: none;
                        display: block;
                    }
                </style>
            </head>
            <body>
                <iframe src="$htmlUrl" 
                        frameborder="0"
                        webkitallowfullscreen 
                        mozallowfullscreen 
                        allowfullscreen
                        allow="autoplay; encrypted-media; fullscreen; picture-in-picture"
                        sandbox="allow-scripts allow-same-origin allow-presentation"></iframe>
            </body>
        </html>
        """.trimIndent()
    }
}

/**
 * A null context skips the connectivity check and goes straight to classifying the throwable.
 * Offline always yields "Connection Error", whatever was thrown. Matching is case-insensitive, and
 * the cause is checked only for "connection" and "network". Any other ApiException gives "API
 * Error: " and its message, so a screen can look for "404" or "maintenance" in it. Any
 * non-ApiException is "Unknown Error", even if its message mentions a network problem.
 */
fun buildErrorMessage(throwable: Throwable, context: Context?): String {
    // A null message is logged as an empty string.
    Log.e("ErrorMessage", throwable.message ?: "", throwable)
    return if (context == null || NetworkUtils.isInternetAvailable(context)) {
        when (throwable) {
            is ApiException -> {
                if (throwable.message?.contains("connection", true) == true ||
                    throwable.message?.contains("network", true) == true ||
                    throwable.message?.contains("timeout", true) == true ||
                    throwable.message?.contains("unable to resolve host", true) == true ||
                    throwable.cause?.message?.contains("connection", true) == true ||
                    throwable.cause?.message?.contains("network", true) == true
                ) {
                    "Connection Error"
                } else {
                    "API Error: ${throwable.message}"
                }
            }
            else -> {
                "Unknown Error"
            }
        }
    } else {
        "Connection Error"
    }
}

/**
 * Same classification as the overload above, without the connectivity check. The keyword lists
 * must be kept identical.
 */
fun buildErrorMessage(throwable: Throwable): String {
    Log.e("ErrorMessage", throwable.message ?: "", throwable)

    return when (throwable) {
        is ApiException -> {
            if (throwable.message?.contains("connection", true) == true ||
                throwable.message?.contains("network", true) == true ||
                throwable.message?.contains("timeout", true) == true ||
                throwable.message?.contains("unable to resolve host", true) == true ||
                throwable.cause?.message?.contains("connection", true) == true ||
                throwable.cause?.message?.contains("network", true) == true
            ) {
                "Connection Error"
            } else {
                "API Error: ${throwable.message}"
            }
        }
        else -> {
            "Unknown Error"
        }
    }
}

/**
 * Extension form of buildErrorMessage(throwable), as the view models call it.
 */
@JvmName("buildErrorMessageOf")
fun Throwable.buildErrorMessage(): String = buildErrorMessage(this)
