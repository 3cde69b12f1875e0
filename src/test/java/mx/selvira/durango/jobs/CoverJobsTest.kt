package mx.selvira.durango.jobs

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import mx.selvira.durango.R
import mx.selvira.durango.TestHost
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaFullscreenDialog
import mx.selvira.durango.presentation.screens.sections.uimodels.VideoNavigationData
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The home cover, its obituaries and greetings rows and its error screens, run
 * from MainActivity against the stub news server. The tall screen lays every cover row out.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h6000dp")
class CoverJobsTest {

    private lateinit var server: NewsApiServer
    private lateinit var main: MainActivity

    private val list get() = main.findViewById<RecyclerView>(R.id.rv_cover_list)
    private val nav get() = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** Starts the app's main screen (as the splash does) and, unless told not to, waits for the cover. */
    private fun startApp(waitForCover: Boolean = true, before: (NewsApiServer) -> Unit = {}) {
        server = TestHost.startServer()
        before(server)
        val app = RuntimeEnvironment.getApplication()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        if (waitForCover) waitForCover()
    }

    private fun waitForCover() {
        TestHost.waitUntil(20_000) { list?.isShown == true && (list.adapter?.itemCount ?: 0) > 0 && coverTexts().isNotEmpty() }
        idle(4)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun coverTexts() = TestHost.texts(list)

    /** The innermost clickable view under [root] that shows [text]. */
    private fun clickable(root: View, text: String): View? {
        if (root is ViewGroup) for (i in 0 until root.childCount) clickable(root.getChildAt(i), text)?.let { return it }
        return root.takeIf { it.isShown && it.hasOnClickListeners() && text in TestHost.texts(it) }
    }

    private fun tap(text: String) {
        clickable(main.window.decorView, text)!!.performClick()
        idle(1)
    }

    /** A finger drag down the cover list, as a user pulls to refresh. */
    private fun pullDown() {
        val refresh = main.findViewById<View>(R.id.refresh)
        val t = SystemClock.uptimeMillis()
        val x = refresh.width / 2f
        fun send(action: Int, y: Float) = refresh.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 200f)
        for (y in 260..1400 step 60) send(MotionEvent.ACTION_MOVE, y.toFloat())
        send(MotionEvent.ACTION_UP, 1400f)
        // The spinner is now set; its settle animation, whose end calls the list's refresh
        // listener, only ends in a drawn frame, so the listener is called as that end would.
        assertTrue((refresh as SwipeRefreshLayout).isRefreshing)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun errorScreen(imageId: Int): View? = main.findViewById<View>(R.id.main).findViewById(imageId)

    /** The server's blocks in their order, titles where the payload asks, a tap opens the note. */
    @Test
    fun coverShowsTheServerBlocksInOrderAndATapOpensTheNote() {
        startApp()
        val texts = coverTexts()
        val expected = listOf(
            "Inauguran parque lineal en el oriente de la ciudad", "Senado aprueba reforma en materia de transparencia",
            "El equipo local vence 2-1 y se acerca a la liguilla", "Así avanza la rehabilitación del centro histórico",
            "Entrevista exclusiva con el director técnico", "Amplían horario de recolección de basura",
            "Focos", "Cierre vial por obras en la avenida 20 de Noviembre", "Frente frío traerá heladas al norte del país",
            "Especial", "Entrevista exclusiva con el director técnico", "Más de 4 mil corredores en el medio maratón",
            "Nosotros", "Ideas para decorar tu casa esta temporada", "Esquelas", "Felicitaciones",
            "Siglo TV", "Recorrido por el parque lineal"
        )
        var at = -1
        expected.forEach { text ->
            at = texts.subList(at + 1, texts.size).indexOf(text).also { assertTrue("$text after position $at in $texts", it >= 0) } + at + 1
        }
        // "Portada" asks for no title; block 904 is left out, so its note 102 shows once.
        assertFalse(texts.contains("Portada"))
        assertEquals(1, texts.count { it == "Amplían horario de recolección de basura" })

        tap("Senado aprueba reforma en materia de transparencia")
        TestHost.waitUntil { nav.currentDestination?.id == R.id.noteDetail }
        TestHost.waitUntil { "GET /noticia/104" in server.requests() }
        assertEquals(104L, nav.currentBackStackEntry!!.arguments!!.getLong("noteId"))
    }

    /** A pull on the list reloads the cover and shows what the server changed. */
    @Test
    fun pullToRefreshShowsANoteTheServerPutOnTheCover() {
        startApp()
        val loads = server.requests().count { it == "GET /portada" }
        server.publishOnCover("1", 110)
        pullDown()
        TestHost.waitUntil { "La ciudad que queremos" in coverTexts() }
        assertEquals(loads + 1, server.requests().count { it == "GET /portada" })
        val texts = coverTexts()
        assertTrue(texts.indexOf("La ciudad que queremos") < texts.indexOf("Inauguran parque lineal en el oriente de la ciudad"))
    }

    /** The obituaries block (key 902) and the greetings row; their header and cards open. */
    @Test
    fun obituariesAndGreetingsShowAndOpen() {
        startApp()
        val texts = coverTexts()
        assertEquals("Felicitaciones", texts[texts.indexOf("Esquelas") + 1])
        val obituaries = main.findViewById<RecyclerView>(R.id.recyclerViewEsquelas)
        assertEquals(2, obituaries.adapter!!.itemCount)
        obituaries.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1)
        val dialog = ShadowDialog.getLatestDialog() as EsquelaFullscreenDialog
        val imageUrl = EsquelaFullscreenDialog::class.java.getDeclaredField("imageUrl").apply { isAccessible = true }
        assertEquals(server.baseUrl() + "img/esquela-2.png", imageUrl.get(dialog))
        TestHost.waitUntil { dialog.findViewById<ImageView>(R.id.ivEsquelaFull).drawable != null }
        assertEquals(R.id.coverSection, nav.currentDestination?.id)
        assertFalse(server.requests().any { it.startsWith("GET /noticia/") })
        val close = dialog.findViewById<ImageButton>(R.id.btnCloseFullEsquela)
        assertNotNull(close.drawable) // the close icon shows, and closes the dialog
        close.performClick()
        assertFalse(dialog.isShowing)
        tap("Esquelas")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.data!!.path!!.contains("esquelas"))

        val greetings = main.findViewById<RecyclerView>(R.id.recyclerViewFelicitaciones)
        assertEquals(2, greetings.adapter!!.itemCount)
        greetings.getChildAt(0).performClick()
        idle(1)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    /** Tests the cover's video rows: a Siglo TV card and a bottom video open the player with that video. */
    @Test
    fun videoRowsOpenThePlayer() {
        startApp()
        tap("Recorrido por el parque lineal")
        TestHost.waitUntil { nav.currentDestination?.id == R.id.sigloTvDetail }
        assertEquals(7002L, (nav.currentBackStackEntry!!.arguments!!.getParcelable<VideoNavigationData>("navigationData"))!!.id)
        nav.popBackStack()
        waitForCover()
        tap("Música y danza en la plaza.")
        TestHost.waitUntil { nav.currentDestination?.id == R.id.sigloTvDetail }
        assertEquals(7010L, (nav.currentBackStackEntry!!.arguments!!.getParcelable<VideoNavigationData>("navigationData"))!!.id)
    }

    /** A failing server gives the unexpected-error screen; its retry loads the cover once the server answers. */
    @Test
    fun serverFailureShowsTheErrorScreenAndRetryLoadsTheCover() {
        startApp(waitForCover = false) { it.setFailing(true) }
        TestHost.waitUntil(20_000) { errorScreen(R.id.iv_unexpected_error) != null }
        assertNotNull((errorScreen(R.id.iv_unexpected_error) as ImageView).drawable)
        assertFalse(main.findViewById<View>(R.id.bottom_navigation).isShown)
        server.setFailing(false)
        main.findViewById<View>(R.id.btn_retry_unexpected).performClick()
        waitForCover()
        assertNull(errorScreen(R.id.iv_unexpected_error))
        assertTrue(main.findViewById<View>(R.id.bottom_navigation).isShown)
    }

    /** Without a network the cover shows the connection screen; its retry waits for the network. */
    @Test
    fun offlineShowsTheConnectionScreenUntilTheNetworkIsBack() {
        lateinit var connectivity: ConnectivityManager
        startApp(waitForCover = false) {
            connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).setDefaultNetworkActive(false)
            it.setFailing(true)
        }
        TestHost.waitUntil(20_000) { errorScreen(R.id.iv_connection_error) != null }
        assertNotNull((errorScreen(R.id.iv_connection_error) as ImageView).drawable)
        server.setFailing(false)
        main.findViewById<View>(R.id.btn_retry_connection).performClick()
        idle(2)
        assertEquals("No hay conexión a internet", ShadowToast.getTextOfLatestToast())
        assertNotNull(errorScreen(R.id.iv_connection_error))

        shadowOf(connectivity).setDefaultNetworkActive(true)
        main.findViewById<View>(R.id.btn_retry_connection).performClick()
        waitForCover()
        assertNull(errorScreen(R.id.iv_connection_error))
    }
}
