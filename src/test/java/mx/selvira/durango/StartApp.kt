package mx.selvira.durango

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import mx.selvira.durango.presentation.screens.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The README's start command: runs the app from its launcher against the stub news server, saves
 * a screenshot of the screen to target/start.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {

    @Test
    fun start() {
        val server = TestHost.startServer()
        println("Stub news server at ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's network has no internet capability; the app checks for it before ads.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val root = main.window.decorView
        runCatching {
            TestHost.waitUntil(20_000) {
                (main.findViewById<RecyclerView>(R.id.rv_cover_list)?.adapter?.itemCount ?: 0) > 0 &&
                    main.findViewById<android.view.View>(R.id.nav_host_fragment).isShown
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        TestHost.screenshot(root, File("target/start.png"))
        println("Screenshot: target/start.png")
        println("Texts on screen:")
        TestHost.texts(root).forEach { println("  $it") }
    }
}
