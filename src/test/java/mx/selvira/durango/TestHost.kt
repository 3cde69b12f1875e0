package mx.selvira.durango

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import newsapi.NewsApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import standin.keystore.KeystoreStandIn

/**
 * Test support: starts the stub news server and points the app at it, sets the stand-ins up before
 * the (lazily created) application starts, and waits for the app's background work.
 */
object TestHost {

    /** The app logs every HTTP body; the test output keeps to warnings (held, so it isn't collected). */
    private val okHttpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient")

    /** Call before the application is created (the test classes use LazyApplication). */
    fun startServer(): NewsApiServer {
        okHttpLog.level = java.util.logging.Level.WARNING
        KeystoreStandIn.install()
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val server = NewsApiServer.start(0)
        System.setProperty("durango.api.url", server.baseUrl())
        return server
    }

    /** Runs the main looper, letting its clock follow, until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.nanoTime() > end) throw AssertionError("Timed out waiting for the app")
            Thread.sleep(10)
        }
    }

    /** The texts of the shown text views under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
