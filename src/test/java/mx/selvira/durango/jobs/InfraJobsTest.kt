/*
 * Runs the app's real Hilt singleton component under Robolectric against the stub news server,
 * covering start-up from the manifest, inflation of every generated binding, token renewal, note
 * mapping with Room saving, favourites sync and error mapping. A server is started before each
 * test and stopped after it. The token manager and repositories are fetched from the component on
 * every access rather than cached. requestsDuring cuts the server's request log down to the calls
 * one block makes, so tests can assert the exact order of network traffic.
 */
package mx.selvira.durango.jobs

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mx.selvira.durango.AppResources
import mx.selvira.durango.DaggerSelviRaApp_HiltComponents_SingletonC.SingletonCImpl
import mx.selvira.durango.SelviRaApp
import mx.selvira.durango.TestHost
import mx.selvira.durango.data.exceptions.ApiConnectionErrorException
import mx.selvira.durango.data.exceptions.ApiErrorException
import mx.selvira.durango.data.exceptions.ApiNotFoundErrorException
import mx.selvira.durango.domain.repositories.comment.CommentRepository
import mx.selvira.durango.data.repositories.cover.CoverRepository
import mx.selvira.durango.data.repositories.note.NoteRepository
import mx.selvira.durango.data.repositories.saved.SavedNoteRepository
import mx.selvira.durango.data.repositories.search.SearchRepository
import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager
import mx.selvira.durango.domain.models.Comment
import mx.selvira.durango.presentation.screens.error.ErrorManager
import mx.selvira.durango.presentation.screens.error.ErrorType
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.sections.SectionActivity
import mx.selvira.durango.utils.buildErrorMessage
import newsapi.NewsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The app's start-up, Hilt wiring, layouts, token handling and data rules, through the app's own component. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp")
class InfraJobsTest {

    /**
     * Set by startServer before each test; every test body reads it after that.
     */
    private lateinit var server: NewsApiServer

    @Before fun startServer() { server = TestHost.startServer() }

    /**
     * The error-mapping test also stops the server partway through, so stop is called a second
     * time here for that test.
     */
    @After fun stopServer() = server.stop()

    private val app get() = RuntimeEnvironment.getApplication() as SelviRaApp
    /**
     * The application implements Hilt's generated holder, which hands back the singleton component
     * whose static accessors the getters below call.
     */
    private val component get() = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonCImpl
    private val tokens get() = SingletonCImpl.getTokenManagerProvider(component).get() as TokenManager
    private val notes: NoteRepository get() = SingletonCImpl.getNoteRepositoryImpl(component)
    private val cover: CoverRepository get() = SingletonCImpl.getCoverRepositoryImpl(component)
    private val saved: SavedNoteRepository get() = SingletonCImpl.getSavedNoteRepositoryImpl(component)
    private val search: SearchRepository get() = SingletonCImpl.getSearchRepositoryImpl(component)

    /**
     * Flattens a comment tree depth first, each comment's text before its replies' texts; a
     * comment A whose reply B has a reply C gives [A, B, C].
     */
    private fun texts(comments: List<Comment>): List<String> = comments.flatMap { listOf(it.contenido) + texts(it.respuestas) }

    private fun requestsDuring(block: () -> Unit): List<String> {
        // Snapshot the log length so that only requests appended by the block are returned, in the
        // order the server got them.
        val before = server.requests().size
        block()
        // Query strings are cut off, so "GET /noticia/101?x=1" compares as "GET /noticia/101".
        return server.requests().drop(before).map { it.substringBefore('?') }
    }

    @Test
    fun theAppStartsFromItsManifestUnderItsThemeWithHiltFillingTheActivity() {
        // The launcher activity is taken from the manifest rather than named, so the test follows
        // whatever the manifest declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Main is built from the very intent the splash started, not from a fresh one.
        TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertNotNull(app.appInitializer)
        assertNotNull(main.sessionExistsUseCase)
        assertNotNull(main.fcmTokenManager)
        assertEquals(AppResources.style.Theme_SelviRaDeTorreon, main.packageManager.getActivityInfo(main.componentName, 0).themeResource)
        TestHost.waitUntil(20_000) { (main.findViewById<RecyclerView>(AppResources.id.rv_cover_list)?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(main.findViewById<BottomNavigationView>(AppResources.id.bottom_navigation)!!.menu.size() > 0)
    }

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        // A Hilt fragment host of the app's, as the nav hosts' FragmentContainerView needs one.
        val host = Robolectric.buildActivity(SectionActivity::class.java).create().get()
        // Wrapping in the app theme lets theme attributes used by the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(host, AppResources.style.Theme_SelviRaDeTorreon)
        val inflater = LayoutInflater.from(context)
        // Scans the compiled binding classes on the class path; this needs them to sit in a
        // directory, as toURI is turned into a File.
        val dir = File(javaClass.classLoader!!.getResource("mx/selvira/durango/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Guards against the scan silently finding nothing and the test passing on an empty list.
        assertTrue(bindings.size > 50)
        // Each binding's static inflate is called reflectively; a failure keeps the deepest cause
        // in the chain, since reflection wraps the real error.
        val failures = bindings.mapNotNull { name ->
            runCatching {
                Class.forName("mx.selvira.durango.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false)
            }.exceptionOrNull()?.let { e -> generateSequence(e) { it.cause }.last().let { "$name: $it" } }
        }
        // Comparing with an empty list prints every failing binding at once.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun anExpiredTokenIsRenewedBeforeTheCallAndARefusedOneGetsOneRenewalAndRetry() = runBlocking {
        // A one-second lifetime lets the first token expire quickly; the lifetime is raised before
        // the next call so the renewed token stays valid.
        server.setTokenLifetimeSeconds(1)
        TestHost.waitUntil { tokens.getToken().isNotEmpty() }
        val first = tokens.getToken()
        assertEquals(listOf(first), server.issuedTokens())
        // System.currentTimeMillis is the wall clock here (Robolectric's paused clock doesn't reach it).
        TestHost.waitUntil { tokens.isTokenExpired() }
        server.setTokenLifetimeSeconds(3600)
        // The expired token is found locally, so the token request comes before the note request,
        // with no refused attempt first.
        assertEquals(listOf("GET /token/", "GET /noticia/101"), requestsDuring { runBlocking { notes.getNoteFromRemote(101).first() } })
        assertNotEquals(first, tokens.getToken())
        assertEquals(server.issuedTokens().last(), tokens.getToken())

        // A future expiry makes the forged token pass the local check; the server refuses it,
        // giving note, token, note: one renewal and one retry.
        tokens.saveToken("forged.token.value", System.currentTimeMillis() + 3_600_000)
        assertEquals(
            listOf("GET /noticia/102", "GET /token/", "GET /noticia/102"),
            requestsDuring { runBlocking { notes.getNoteFromRemote(102).first() } }
        )
        assertEquals(server.issuedTokens().last(), tokens.getToken())
    }

    @Test
    fun aServerNoteMapsWithBodyRelatedNotesAndCommentsAndIsSavedInRoomAndUnsaved() = runBlocking {
        val note = notes.getNoteFromRemote(101).first()
        assertEquals("Inauguran parque lineal en el oriente de la ciudad", note.title)
        assertTrue(note.contentToHtml.first().contains("ciclovía"))
        assertTrue(note.relacionadasDomain.isNotEmpty() && note.relacionadasDomain.none { it.id == 101L || it.title.isEmpty() })
        assertEquals(server.commentTexts(101), texts(note.commentsList))
        assertTrue(!note.isSaved)
        // Saving through the cover repository writes the note to Room.
        cover.updateFavoriteNote(note.copy(isSaved = true))
        assertEquals(listOf(101L), saved.getSavedNotesFromLocal().first().map { it.id })
        // The remote note comes back marked saved, so its mapping reads the local saves.
        assertTrue(notes.getNoteFromRemote(101).first().isSaved)
        cover.updateFavoriteNote(note.copy(isSaved = false))
        assertEquals(emptyList<Long>(), saved.getSavedNotesFromLocal().first().map { it.id })
    }

    @Test
    fun aLocalSaveMergesIntoTheServerFavouritesAndTheServerListIsKeptLocally() = runBlocking {
        // The expected union of 101, 103 and 105 shows the server already held 101 and 103 for
        // this user; sync pushes the local 105 and pulls the server's into Room.
        val userId = server.userIdByEmail("beto.suscriptor@example.com")
        cover.updateFavoriteNote(notes.getNoteFromRemote(105).first().copy(isSaved = true))
        assertTrue(saved.performBidirectionalSync(userId.toString()))
        assertEquals(listOf("101", "103", "105"), server.favorites(userId).sorted())
        assertEquals(listOf(101L, 103L, 105L), saved.getSavedNotesFromLocal().first().map { it.id }.sorted())
    }

    @Test
    fun aCollectorTakingOnlyTheFirstListGetsItWithoutASecondEmission() = runBlocking {
        val comments = SingletonCImpl.getCommentRepositoryProvider(component).get() as CommentRepository
        // first() takes one list and cancels the flow, so this returns without waiting for a
        // second emission.
        assertEquals(server.commentTexts(101), texts(comments.getComments(101).first()))
        // A null user yields an empty list rather than an error.
        assertEquals(emptyList<Long>(), saved.getSyncedSavedNotes(null).first().map { it.id })
    }

    @Test
    fun errorRepliesMapToWhatTheScreensBranchOn() = runBlocking {
        // Note 999 is absent on the server, which maps to the not-found exception and screen type.
        val missing = runCatching { notes.getNoteFromRemote(999).first() }.exceptionOrNull()
        assertTrue(missing is ApiNotFoundErrorException)
        assertEquals(ErrorType.NOT_FOUND, ErrorManager.getErrorType(missing!!))
        // A two-letter search is refused by the server, and its message is carried into the built
        // error text.
        val refused = runCatching { search.getSearchResultData("ab").first() }.exceptionOrNull()
        assertTrue(refused is ApiErrorException)
        assertEquals("API Error: Debe ser más específico en su búsqueda", buildErrorMessage(refused!!))
        // With the server stopped the request cannot connect, so the connection-error exception
        // and screen type follow.
        server.stop()
        val offline = runCatching { notes.getNoteFromRemote(101).first() }.exceptionOrNull()
        assertTrue(offline is ApiConnectionErrorException)
        assertEquals("Connection Error", buildErrorMessage(offline!!))
        assertEquals(ErrorType.CONNECTION_ERROR, ErrorManager.getErrorType(offline))
    }
}
