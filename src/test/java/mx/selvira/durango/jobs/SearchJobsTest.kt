/*
 * Drives search, saving and the saved tab of MainActivity against the NewsApiServer from TestHost.
 * start either passes through the launcher activity or, with openSearch, builds MainActivity
 * directly from an intent with the open_search extra; both paths set server and main, which every
 * helper reads. Lists are looked up by id on each call, and waitForItems requires adapter items
 * and bound children before row or texts read them. The request log and favourites are counted on
 * the server to show what reached it.
 */
package mx.selvira.durango.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import mx.selvira.durango.R
import mx.selvira.durango.TestHost
import mx.selvira.durango.presentation.screens.main.MainActivity
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Search, save/unsave and the saved tab, driven from the app's start against the stub server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp")
class SearchJobsTest {

    private lateinit var server: NewsApiServer
    private lateinit var main: MainActivity

    /**
     * Both paths wait until the nav host is shown; the splash path also consumes the launcher's
     * started intent and uses it unchanged.
     */
    private fun start(openSearch: Boolean = false) {
        server = TestHost.startServer()
        val intent = if (openSearch) {
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_search", true)
        } else {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val splash = Robolectric.buildActivity(launcher, launch).setup().get()
            TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
            shadowOf(splash).nextStartedActivity
        }
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestHost.waitUntil(20_000) { main.findViewById<View>(R.id.nav_host_fragment)!!.isShown }
    }

    private fun list(id: Int) = main.findViewById<RecyclerView>(id)

    /**
     * Requires both at least min adapter items and at least one child view, because row and texts
     * need bound views, not just data.
     */
    private fun waitForItems(id: Int, min: Int = 1) =
        TestHost.waitUntil { (list(id)?.adapter?.itemCount ?: 0) >= min && list(id)!!.childCount > 0 }

    /**
     * Throws if the position has no bound holder yet, so waitForItems has to come first.
     */
    private fun row(id: Int, position: Int) = list(id)!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun texts(id: Int) = TestHost.texts(main.findViewById(id)!!)

    /**
     * Returns false rather than failing when the toolbar menu has no item with that id.
     */
    private fun toolbarAction(item: Int) =
        main.findViewById<Toolbar>(R.id.top_app_bar)!!.menu.performIdentifierAction(item, 0)

    /**
     * The tap has to lead to noteDetail. The wait then needs the title anywhere in the window and
     * the save item the note adds to the toolbar.
     */
    private fun openNoteFrom(listId: Int, position: Int, title: String) {
        row(listId, position).performClick()
        TestHost.waitUntil { main.navController.currentDestination?.id == R.id.noteDetail }
        TestHost.waitUntil { title in TestHost.texts(main.window.decorView) &&
            main.findViewById<Toolbar>(R.id.top_app_bar)!!.menu.findItem(R.id.save) != null }
    }

    /** Taps "Guardar" in the ⋮ menu of the cover's [card]-th note card. */
    private fun saveFromCardMenu(card: Int) {
        waitForItems(R.id.rv_cover_list)
        val cover = list(R.id.rv_cover_list)!!
        (0 until cover.childCount).mapNotNull { cover.getChildAt(it).findViewById<View>(R.id.viewClick) }[card].performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The popup list has had no layout, so it is measured and laid out at 500 by 500 by hand;
        // child 1, the second row, is the one tapped.
        menu.findViewById<RecyclerView>(R.id.recyclerView)!!.let { it.measure(0, 0); it.layout(0, 0, 500, 500); it.getChildAt(1) }.performClick()
        // Lets main-looper work due within a second of the tap run before the caller goes on.
        idle(1)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Counts only the text searches for result page 1.
     */
    private fun searchRequests() = server.requests().count { it.startsWith("GET /buscar/texto/1") }

    /**
     * The search screen lists topics, trends, most read and today's notes. A blank query sends
     * nothing, and a padded query sends one request whose results cover the list. A result row
     * then opens its note.
     */
    @Test
    fun toolbarSearchShowsTheServersBlocksListsTypedMatchesAndOpensAResult() {
        start()
        toolbarAction(R.id.search)
        waitForItems(R.id.topicList)
        assertEquals(listOf("Obras públicas", "Servicios", "Futbol", "Congreso"), texts(R.id.topicList))
        assertEquals(listOf("Parque lineal", "Liguilla", "Vialidades"), texts(R.id.trendList))
        // Index 1 is the second text in the most-read list.
        assertTrue("El equipo local vence 2-1 y se acerca a la liguilla" == texts(R.id.mostReadList)[1])
        assertTrue("La ciudad que queremos" in texts(R.id.todayNewsList))
        // The marathon note is absent from today's notes even though the search below finds it.
        assertFalse("Más de 4 mil corredores en el medio maratón" in texts(R.id.todayNewsList))

        val input = main.findViewById<EditText>(R.id.searchInput)!!
        input.setText("  ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(1)
        assertEquals("an empty query is not sent", 0, searchRequests())
        // The query keeps its trailing space, and exactly one search request still goes out.
        input.setText("Parque ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForItems(R.id.searchResultList)
        assertEquals(1, searchRequests())
        assertNotNull("the results hide the topics beneath", (list(R.id.searchResultList)!!.parent as View).background)
        val shown = texts(R.id.searchResultList)
        assertTrue(shown.toString(), "Inauguran parque lineal en el oriente de la ciudad" in shown &&
            "Más de 4 mil corredores en el medio maratón" in shown && "Cierre vial por obras en la avenida 20 de Noviembre" !in shown)
        // The marathon note is the second result, at position 1.
        openNoteFrom(R.id.searchResultList, 1, "Más de 4 mil corredores en el medio maratón")
    }

    /**
     * The open_search extra lands MainActivity on the search screen. The first topic requests its
     * notes and lists three with one banner. The second trend then requests its own notes and
     * lists two with no banner.
     */
    @Test
    fun openSearchExtraOpensSearchAndTopicsAndTrendsListTheirNotesWithBannersOnlyInLongLists() {
        start(openSearch = true)
        waitForItems(R.id.topicList)
        assertEquals(R.id.searchScreen, main.navController.currentDestination?.id)
        row(R.id.topicList, 0).performClick()
        waitForItems(R.id.searchResultList)
        assertTrue(server.requests().toString(), server.requests().contains("GET /buscar/temas/1/1"))
        val results = list(R.id.searchResultList)!!.adapter!!
        // Obras públicas: three notes, newest first, with the first banner after two of them.
        assertEquals(4, results.itemCount)
        // The adapter reports type 0 for each note and 1 for the banner, which is the third item.
        assertEquals(listOf(0, 0, 1, 0), (0 until 4).map { results.getItemViewType(it) })
        row(R.id.trendList, 1).performClick()
        // Trend position 1 requests tendencias/11/1, and the adapter then holds only two items,
        // with no banner among them.
        TestHost.waitUntil { server.requests().contains("GET /buscar/tendencias/11/1") && results.itemCount == 2 }
        idle(1)
        // Keeping texts longer than 25 characters drops the shorter labels and leaves the two note
        // titles in order.
        assertEquals(listOf("El equipo local vence 2-1 y se acerca a la liguilla", "Entrevista exclusiva con el director técnico"),
            texts(R.id.searchResultList).filter { it.length > 25 })
    }

    /**
     * Without login, a note saved from the first card's menu appears on the saved tab. Unsaving it
     * from the note's toolbar leaves the tab empty after going back, and no favourites request is
     * made.
     */
    @Test
    fun aNoteSavedFromACardMenuIsListedOnTheSavedTabAndTheNoteMenuUnsavesIt() {
        start()
        saveFromCardMenu(0)
        main.findViewById<View>(R.id.savedSection)!!.performClick()
        waitForItems(R.id.rv_saved_list)
        assertTrue("Inauguran parque lineal en el oriente de la ciudad" in texts(R.id.rv_saved_list))
        openNoteFrom(R.id.rv_saved_list, 0, "Inauguran parque lineal en el oriente de la ciudad")
        toolbarAction(R.id.save)
        idle(1)
        // Going back re-shows the saved tab, which now shows its empty image instead of the list.
        main.onBackPressedDispatcher.onBackPressed()
        TestHost.waitUntil { main.findViewById<View>(R.id.iv_empty_saved)?.isShown == true }
        assertFalse(main.findViewById<View>(R.id.rv_saved_list)!!.isShown)
        assertTrue("no session, no favourites call", server.requests().none { it.contains("favoritos") })
    }

    /**
     * A note saved locally before login is merged with the server's favourites after login, so the
     * saved tab lists three notes. Their ids match user 8's server favourites, and the note's save
     * item first removes one id on the server and then adds it back.
     */
    @Test
    fun afterLoginTheSavedTabShowsTheServersFavouritesMergedWithLocalOnesAndTheNoteMenuUpdatesThem() {
        start()
        saveFromCardMenu(1)
        main.findViewById<View>(R.id.profileSection)!!.performClick()
        TestHost.waitUntil { main.findViewById<View>(R.id.loginLabel)?.isShown == true }
        (main.findViewById<ViewGroup>(R.id.loginLabel)!!).getChildAt(0).performClick()
        TestHost.waitUntil { main.findViewById<View>(R.id.signIn)?.isShown == true }
        main.findViewById<EditText>(R.id.userTextInput)!!.setText("beto.suscriptor@example.com")
        main.findViewById<EditText>(R.id.passwordTextInput)!!.setText("impreso456")
        main.findViewById<View>(R.id.signIn)!!.performClick()
        TestHost.waitUntil { main.navController.currentDestination?.id == R.id.userSection }
        main.findViewById<View>(R.id.savedSection)!!.performClick()
        waitForItems(R.id.rv_saved_list, 3)
        val ids = mapOf("Inauguran parque lineal en el oriente de la ciudad" to "101",
            "El equipo local vence 2-1 y se acerca a la liguilla" to "103", "Senado aprueba reforma en materia de transparencia" to "104")
        val shown = texts(R.id.rv_saved_list).filter { it in ids }
        assertEquals(ids.keys, shown.toSet())
        // User 8 is the account the server holds favourites for after this login, as the POST path
        // checked at the end also shows.
        assertEquals(ids.values.toSet(), server.favorites(8).toSet())
        openNoteFrom(R.id.rv_saved_list, 0, shown[0])
        toolbarAction(R.id.save)
        // Unsaving the first listed note removes its id from the server, which leaves two
        // favourites.
        TestHost.waitUntil { ids[shown[0]] !in server.favorites(8) }
        assertEquals(2, server.favorites(8).size)
        idle(1)
        toolbarAction(R.id.save)
        // Saving again restores the full set of three ids on the server.
        TestHost.waitUntil { server.favorites(8).toSet() == ids.values.toSet() }
        // The re-save reaches the server as a POST to /favoritos/N/8/ followed by the note's id.
        assertTrue(server.requests().contains("POST /favoritos/N/8/${ids[shown[0]]}"))
    }
}
