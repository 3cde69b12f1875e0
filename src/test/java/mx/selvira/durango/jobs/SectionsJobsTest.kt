/*
 * Drives the section screens end to end under Robolectric against a news API server that is
 * started for each test instance. The screens covered are the side drawer, a plain section page,
 * the minute-by-minute carousel, the TV list and player, and the editorial page. Tests reach
 * MainActivity through the launcher's splash, or build SectionActivity directly with the three
 * extras the drawer sends. Interaction works through text: helpers collect the visible strings,
 * wait for one to appear and tap the row that shows it. Results are checked through the section
 * nav controller's current destination and the URLs the server logged.
 */
package mx.selvira.durango.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import mx.selvira.durango.R
import mx.selvira.durango.TestHost
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Side menu, section page, minute by minute, TV list and player, editorial. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp")
class SectionsJobsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and its
     * own request log.
     */
    private val server: NewsApiServer = TestHost.startServer()

    /**
     * Follows the real launch path. It resolves the launcher activity from the package manager,
     * waits until that activity starts something, builds MainActivity from that exact intent, then
     * waits with the 20_000 limit until the app bar is visible and the cover list holds at least
     * one item.
     */
    private fun startMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName returns an untyped Class, so the cast is unchecked; a launcher that is not
        // an Activity fails only when built.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Peeking leaves the started intent queued, so the next line can still take it with
        // nextStartedActivity.
        TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        TestHost.waitUntil(20_000) {
            main.findViewById<View>(R.id.app_bar_layout).visibility == View.VISIBLE &&
                (main.findViewById<RecyclerView>(R.id.rv_cover_list)?.adapter?.itemCount ?: 0) > 0
        }
        return main
    }

    /** SectionActivity as the drawer starts it. */
    private fun startSection(navId: Int, name: String, id: Int): SectionActivity =
        Robolectric.buildActivity(SectionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SectionActivity::class.java)
            .putExtra(SectionActivity.EXTRA_NAVIGATION_ITEM_ID, navId).putExtra(SectionActivity.EXTRA_SECTION_NAME, name)
            .putExtra(SectionActivity.EXTRA_SECTION_ID, id)).setup().get()

    /**
     * Every string TestHost collects from the window's whole view tree, the drawer included.
     */
    private fun Activity.texts() = TestHost.texts(window.decorView)
    /**
     * Any failure inside the wait, a timeout included, is rethrown as an AssertionError that lists
     * the texts on screen, so a failing test shows what was there instead.
     */
    private fun Activity.waitFor(text: String) =
        runCatching { TestHost.waitUntil { texts().contains(text) } }.getOrElse { throw AssertionError("No '$text' in ${texts()}") }
    /**
     * The search is limited to the section nav host, so a tvTitle anywhere else in the activity is
     * never read.
     */
    private fun SectionActivity.playerTitle() =
        findViewById<View>(R.id.nav_host_fragment_section).findViewById<TextView>(R.id.tvTitle).text.toString()
    /**
     * Callers pass the container id, contentNoteDetail or shotNoteDetail, to choose which layout's
     * tvBodyTitle is read.
     */
    private fun Activity.bodyShortText(bodyId: Int) = findViewById<View>(bodyId).findViewById<TextView>(R.id.tvBodyTitle)
    /**
     * Null until the section nav graph has a current destination.
     */
    private fun SectionActivity.dest() = findNavController(R.id.nav_host_fragment_section).currentDestination?.id

    /** Taps the row showing [text]: its [target] view, else its clickable ancestor or first clickable view. */
    private fun Activity.tap(text: String, target: Int = View.NO_ID, root: View = window.decorView) {
        // Only an exact full-text match counts, and find skips subtrees that are not VISIBLE, so
        // hidden copies of a title are never tapped.
        var v: View = find(root) { it is TextView && it.text?.toString() == text }
            ?: throw AssertionError("No '$text' on screen: ${texts()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user looks before tapping
        // Climbs to the nearest ancestor that has a click listener, but stops at a RecyclerView's
        // direct child, so the click stays inside the row and never lands on the list itself.
        while (!v.hasOnClickListeners() && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        (v.findViewById(target) ?: if (v.hasOnClickListeners()) v else find(v) { it.hasOnClickListeners() } ?: v).performClick()
    }

    /**
     * Depth-first pre-order search in child order, and the first match wins. A view that is not
     * VISIBLE hides its whole subtree.
     */
    private fun find(v: View, pred: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }

    /** Opens the drawer with the hamburger, scrolls it to [title] and taps it; returns what the app started. */
    private fun Activity.chooseInDrawer(title: String): Intent {
        // The hamburger has a different id in MainActivity and in SectionActivity, so the id is
        // chosen by the receiver's type.
        findViewById<View>(if (this is MainActivity) R.id.icon_start else R.id.iconStart).performClick()
        // The drawer slides open as frames are drawn.
        val frame = Bitmap.createBitmap(360, 720, Bitmap.Config.ARGB_8888)
        val list = findViewById<RecyclerView>(R.id.recycler_view_nav)
        // Each poll draws a frame so the slide animation moves on, and scrolls 200 px further
        // while the title is not bound yet. A timeout is swallowed, and tap then fails with the
        // list of on-screen texts.
        runCatching { TestHost.waitUntil { window.decorView.draw(Canvas(frame)); TestHost.texts(list).contains(title).also { if (!it) list.scrollBy(0, 200) } } }
        tap(title, root = list)
        // A drawer choice starts an activity rather than navigating. nextStartedActivity takes the
        // intent off the queue, so a later call sees only newer starts.
        TestHost.waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    /** The drawer's entries, read while scrolling down through it. */
    private fun Activity.drawerEntries(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recycler_view_nav)
        // Starting from the top makes the result independent of where chooseInDrawer left the
        // list.
        list.scrollToPosition(0)
        val seen = LinkedHashSet<String>()
        // Takes twelve snapshots 150 px apart, idling first so newly scrolled rows are bound. The
        // LinkedHashSet keeps first-seen order and drops rows seen twice, so entries read top to
        // bottom.
        repeat(12) { shadowOf(Looper.getMainLooper()).idle(); seen += TestHost.texts(list); list.scrollBy(0, 150) }
        return seen.toList()
    }

    @Test
    fun drawerListsServerSectionsByTypeAndOpensTheChosenOne() {
        val main = startMain()
        val open = main.chooseInDrawer("Editorial")
        // The expected order pins how the server's sections are grouped by type in the drawer.
        assertEquals(listOf("Portada", "Minuto a minuto", "Local", "Deportes", "Nacional", "Editorial", "TV", "Anuncios",
            "Desplegados", "Esquelas", "Felicitaciones", "Suplementos", "Casa y Estilo", "Suscríbete"), main.drawerEntries())
        val facebook = main.findViewById<View>(R.id.iconFacebook)
        // A positive width shows the icon is laid out, not merely present in the tree.
        assertTrue(facebook.width > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        facebook.performClick()
        // Only the host of the started link is checked, not the full address.
        assertEquals("www.facebook.com", shadowOf(main).nextStartedActivity.data?.host)
        assertEquals(SectionActivity::class.java.name, open.component?.className)
        // The literal keys pin the string values of SectionActivity's EXTRA constants. Editorial
        // carries navigation item 4 and the server's section id 11.
        assertEquals(listOf(4, "Editorial", 11), listOf(open.getIntExtra("extra_navigation_item_id", 0),
            open.getStringExtra("extra_section_name"), open.getIntExtra("extra_section_id", 0)))
        // TV maps to navigation item 3, the value the TV tests below pass to startSection.
        assertEquals(3, main.chooseInDrawer("TV").getIntExtra("extra_navigation_item_id", 0))
    }

    @Test
    fun sectionPageShowsItsNotesAndANoteOpensAndBackReturns() {
        // The section id 3 is checked at the end as the seccion/3 request the page made.
        val s = startSection(1, "Deportes", 3)
        s.waitFor("Más de 4 mil corredores en el medio maratón")
        // The section header is shown in upper case.
        assertTrue(s.texts().containsAll(listOf("DEPORTES", "El equipo local vence 2-1 y se acerca a la liguilla")))
        s.tap("Más de 4 mil corredores en el medio maratón")
        s.waitFor("La ruta recorrió el centro y el parque Guadiana.")
        assertEquals(R.id.noteDetail, s.dest())
        // Back pops noteDetail and returns to fragmentSection inside the same activity.
        s.onBackPressedDispatcher.onBackPressed()
        s.waitFor("DEPORTES")
        assertEquals(R.id.fragmentSection, s.dest())
        assertTrue(server.requests().any { it.endsWith("seccion/3") })
    }

    @Test
    fun minuteByMinuteCarouselFollowsThePageAndOpensTheNote() {
        // The section is started with the id -205, and the request asserted next ends in
        // portadas/205.
        val s = startSection(2, "Minuto a minuto", -205)
        s.waitFor("Así avanza la rehabilitación del centro histórico")
        assertTrue(server.requests().any { it.endsWith("portadas/205") })
        // Setting currentItem moves the carousel directly; the page then has to show the second
        // entry's text.
        s.findViewById<ViewPager2>(R.id.pagerCarousel).currentItem = 1
        s.waitFor("La reforma pasa ahora a los congresos estatales")
        assertTrue(s.bodyShortText(R.id.contentNoteDetail).width > 0) // the summary beside its line is laid out
        s.tap("Senado aprueba reforma en materia de transparencia")
        // Tapping the headline row navigates within the section graph.
        TestHost.waitUntil { s.dest() == R.id.noteDetail }
        s.waitFor("Leer comentarios")
    }

    @Test
    fun tvListOpensThePlayerWhoseRelatedVideoSwitchesItAndIsShared() {
        val s = startSection(3, "TV", 903)
        s.waitFor("Resumen informativo de la mañana")
        s.tap("Resumen informativo de la mañana")
        // Tapping a list row opens sigloTvDetail, which fetches video/siglotv/7001 and also lists
        // related videos.
        TestHost.waitUntil { s.dest() == R.id.sigloTvDetail }
        s.waitFor("Goles de la jornada")
        assertEquals("Resumen informativo de la mañana", s.playerTitle())
        assertTrue(server.requests().any { it.endsWith("video/siglotv/7001") })
        s.tap("Goles de la jornada")
        // Switching to a related video shows as a new fetch by its own id, 7003, and the player
        // title follows it.
        TestHost.waitUntil { server.requests().any { it.endsWith("video/siglotv/7003") } }
        assertEquals("Goles de la jornada", s.playerTitle())
        // Waits until the first video's title is on screen again after the switch.
        TestHost.waitUntil { s.texts().contains("Resumen informativo de la mañana") }
        // Runs the toolbar's share item as a menu tap would. The started intent is a chooser, and
        // the actual send intent is carried in its EXTRA_INTENT.
        s.findViewById<Toolbar>(R.id.toolbarSection).menu.performIdentifierAction(R.id.share, 0)
        val chooser = shadowOf(s).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the server's base URL plus tv/ and the id of the video now playing,
        // 7003 and not the 7001 first opened.
        assertEquals(server.baseUrl() + "tv/7003", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun editorialPageListsEditorialsBlogsAndCartoonsAndOpensThem() {
        val s = startSection(4, "Editorial", 11)
        s.waitFor("La ciudad que queremos")
        // Section headers appear in upper case, each followed by entries of its own kind.
        assertTrue(s.texts().containsAll(listOf("EDITORIAL", "BLOGS DEL DIARIO", "Crónicas del centro", "CARTONES", "Cartón del día")))
        s.tap("La ciudad que queremos")
        s.waitFor("Los espacios públicos son de todos")
        // An editorial opens in the same noteDetail destination that section notes use.
        assertEquals(R.id.noteDetail, s.dest())
        s.onBackPressedDispatcher.onBackPressed()
        s.waitFor("Crónicas del centro") // the carousels show again on return
        assertEquals(R.id.fragmentEditorial, s.dest())
        s.tap("Crónicas del centro")
        s.waitFor("Historias de sus calles")
        // A blog entry opens blogDetail instead, shows its summary in the shotNoteDetail layout,
        // and is fetched by its id as blog/9001.
        assertEquals(R.id.blogDetail, s.dest())
        assertTrue(s.bodyShortText(R.id.shotNoteDetail).run { width > 0 && text.isNotBlank() })
        assertTrue(server.requests().any { it.endsWith("blog/9001") })
    }

    /** The section screen's own drawer routes by title and id; unsupported video types stay put. */
    @Test
    fun sectionDrawerRoutesAndUnsupportedVideoIsRefused() {
        val s = startSection(3, "TV", 903)
        s.waitFor("Resumen informativo de la mañana")
        val rv = s.findViewById<RecyclerView>(R.id.rvSigloTvList)
        // Scrolls 1500 px on each poll until the row for the local-type video, found by its date
        // label, comes into view.
        TestHost.waitUntil { rv.scrollBy(0, 1500); s.texts().contains("sáb, 15 nov 2025") } // the local-type video
        // Taps the row's image, not its label.
        s.tap("sáb, 15 nov 2025", R.id.ivImage)
        // An unsupported type only shows a toast; the next assertion checks that the destination
        // stays fragmentSigloTv.
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Video no soportado" }
        assertEquals(R.id.fragmentSigloTv, s.dest())
        // The section screen's own drawer gives Editorial navigation item 4, the same as the main
        // drawer.
        assertEquals(4, s.chooseInDrawer("Editorial").getIntExtra("extra_navigation_item_id", 0))
        // Esquelas and Suscríbete both start ACTION_VIEW intents rather than a section screen.
        assertEquals(Intent.ACTION_VIEW, s.chooseInDrawer("Esquelas").action)
        assertEquals(Intent.ACTION_VIEW, s.chooseInDrawer("Suscríbete").action)
        // Portada starts MainActivity, and the section activity finishes itself.
        assertEquals(MainActivity::class.java.name, s.chooseInDrawer("Portada").component?.className)
        assertTrue(s.isFinishing)
    }
}
