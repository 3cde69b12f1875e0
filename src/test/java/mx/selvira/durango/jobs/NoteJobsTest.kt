/*
 * Drives the app through Robolectric from its launcher activity to a note, then checks reading,
 * listening, the header image viewer, sharing, comments, recreation and retries against the
 * NewsApiServer that TestHost.startServer returns. Each test first calls startMain, which sets the
 * server, main and controller fields that every other helper reads, so no helper may run before
 * it. openFirstNote taps the first cover card and returns the NoteFragment that is the nav host's
 * primary navigation fragment. The tests then check the outcome through views, Robolectric shadows
 * and the server's request log, stored comments and votes.
 */
package mx.selvira.durango.jobs

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mx.selvira.durango.R
import mx.selvira.durango.TestHost
import mx.selvira.durango.data.sources.local.db.entities.UserEntity
import mx.selvira.durango.presentation.screens.cover.adapter.ItemTypeGroupRecyclerViewHolder
import mx.selvira.durango.presentation.screens.imageviewer.ImageViewerActivity
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.note.CommentsBottomSheetDialogFragment
import mx.selvira.durango.presentation.screens.note.NoteFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Read a note, listen, full-screen image, share, comments. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp")
class NoteJobsTest {

    /**
     * Set by startMain; the comment tests query it for its request log, the stored comment texts
     * of a note and the voters of a comment.
     */
    private lateinit var server: NewsApiServer
    private lateinit var main: MainActivity
    /**
     * Kept so a test can recreate MainActivity; main has to be read again from it after each
     * recreate.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Starts the server and launches whatever activity the package's launch intent names, then
     * waits for it to start another activity. It builds MainActivity from that exact intent, so
     * any extras the launcher adds are kept. MainActivity counts as ready once the nav host is
     * visible and the cover list has bound position 0, which openFirstNote and the share test tap.
     */
    private fun startMain() {
        server = TestHost.startServer()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is only known at run time from the manifest's launch intent, so it is
        // loaded by name and cast without a check.
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent that peekNextStartedActivity only looked at, so
        // it is not read twice.
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        main = controller.get()
        TestHost.waitUntil(20_000) { main.findViewById<View>(R.id.nav_host_fragment).visibility == View.VISIBLE && cover().findViewHolderForAdapterPosition(0) != null }
    }

    /**
     * Looked up again on every call, because the cover views are rebuilt whenever navigation
     * returns to the cover.
     */
    private fun cover() = main.findViewById<RecyclerView>(R.id.rv_cover_list)

    /**
     * Null while the nav host shows anything other than a NoteFragment or has no primary fragment;
     * the as? cast keeps the wait predicates from throwing.
     */
    private fun note(): NoteFragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? NoteFragment

    /** Opens the first cover note (101) with a tap, as a reader does. */
    private fun openFirstNote(): NoteFragment {
        cover().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The fragment can exist before its note has loaded, so the wait needs both the loaded id
        // 101 and the resumed state.
        TestHost.waitUntil { note()?._note?.id == 101L && note()!!.isResumed }
        // The share item appears in the top bar only after the note is shown; waiting for it lets
        // later menu(R.id.share) calls find the item.
        TestHost.waitUntil { main.binding.topAppBar.menu.findItem(R.id.share) != null }
        return note()!!
    }

    /**
     * performIdentifierAction returns false when no handled item has that id, so a missing menu
     * item fails the test at once.
     */
    private fun menu(id: Int) = assertTrue(main.binding.topAppBar.menu.performIdentifierAction(id, 0))

    /**
     * Returns the HTML last passed to loadDataWithBaseURL, or an empty string if nothing was
     * loaded, so a later contains check fails instead of throwing.
     */
    private fun html(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL?.data.orEmpty()

    /**
     * Consumes the next started activity, which has to be a chooser, and returns the EXTRA_TEXT of
     * the share intent wrapped inside it. Null means nothing was started since the last read.
     */
    private fun sharedText(): String? {
        val chooser = shadowOf(main).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    /**
     * Depth-first search in child order for the first TextView whose whole text equals text;
     * partial matches are not found, and the result is null when nothing matches.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * performClick returns true only when a click listener ran, so a view without a listener fails
     * the test.
     */
    private fun click(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick())

    /**
     * Opens note 101 and checks its title, author, caption, related-notes header, body HTML and
     * header image. It then taps related note 105, checks its header video and the embeds in its
     * body, and finally uses the house icon.
     */
    @Test
    fun readNoteThenRelatedNoteThenHome() {
        startMain()
        val first = openFirstNote()
        val texts = TestHost.texts(first.requireView())
        assertTrue(texts.containsAll(listOf("Inauguran parque lineal en el oriente de la ciudad", "Laura Méndez", "Vecinos recorren el nuevo parque", "MÁS NOTAS DE LOCAL")))
        assertTrue(html(first.binding.wbContent).contains("<p>Autoridades municipales entregaron"))
        assertEquals(View.VISIBLE, first.requireView().findViewById<View>(R.id.imageNoteTemplate).visibility)
        // The first related note (105) opens in turn: its video plays in the header, its embeds in the body.
        val related = first.requireView().findViewById<RecyclerView>(R.id.rvRelatedNotes)
        assertTrue(TestHost.texts(related).contains("Así avanza la rehabilitación del centro histórico"))
        // The click lands on the matched title TextView itself, so the assert holds only if that
        // view, not just its row, has a click listener.
        assertTrue(withText(related, "Así avanza la rehabilitación del centro histórico")!!.performClick())
        TestHost.waitUntil { note()?._note?.id == 105L }
        val second = note()!!
        assertTrue(html(second.requireView().findViewById(R.id.videoWebView)).contains("media/n105.mp4"))
        val body = html(second.binding.wbContent)
        // The whole body is passed as the assert message, so a failure prints the HTML. The quote
        // right after centro105 makes the check require the embed URL to end exactly there.
        assertTrue(body, body.contains("https://www.youtube.com/embed/centro105'") && body.contains("platform.twitter.com/widgets.js"))
        assertTrue(body.contains("twitter.com/ayuntamiento/status/1858000000000000105"))
        // The house icon goes back to the cover.
        TestHost.waitUntil { main.binding.topAppBar.menu.findItem(R.id.siglo_home) != null }
        menu(R.id.siglo_home)
        // Passes only when the nav controller's current destination becomes the cover section.
        TestHost.waitUntil { main.navController.currentDestination?.id == R.id.coverSection }
    }

    /**
     * The headphones item shows the audio widget, and the engine receives the note's title,
     * subtitle and paragraphs as one utterance. Play/pause stops and replays that utterance, and a
     * second headphones tap hides the widget and stops the engine.
     */
    @Test
    fun listenPausesResumesAndStops() {
        startMain()
        val player = openFirstNote().binding.audioPlayerWidget
        menu(R.id.headphones)
        assertEquals(View.VISIBLE, player.visibility)
        // Inspects the engine the headphones action created, which is the last instance the shadow
        // recorded.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The engine reports ready; speech (and its end, posted by the shadow) is not idled through.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // Each part is followed by ". ", so a part that already ends in a period yields "..". For
        // example, the title has no final period and gets ". ", while the subtitle ends in
        // "verdes." and becomes "verdes.. ".
        val text = "Inauguran parque lineal en el oriente de la ciudad. El espacio suma 3 kilómetros de ciclovía y áreas verdes.. " +
            "Autoridades municipales entregaron este martes el parque lineal que conecta cinco colonias del oriente.. " +
            "La obra incluye alumbrado, bebederos y una pista para correr.. "
        assertEquals(listOf(text), tts.spokenTextList)
        click(player, R.id.btnPlayPause) // pause
        // Pausing calls stop on the engine rather than keeping any playback state in the shadow.
        assertTrue(tts.isStopped)
        click(player, R.id.btnPlayPause) // resume from the paused place (the start: no range was reported)
        // The resume speaks the full text again, so the list holds two identical entries.
        assertEquals(listOf(text, text), tts.spokenTextList)
        menu(R.id.headphones) // stop
        assertEquals(View.GONE, player.visibility)
        assertTrue(tts.isStopped)
    }

    /**
     * Taps the header image and builds the started ImageViewerActivity from its intent by hand. It
     * then sends a double tap at the image centre and expects the x scale to grow 2.5 times, after
     * which the close button finishes the viewer.
     */
    @Test
    fun headerImageOpensZoomableViewer() {
        startMain()
        val fragment = openFirstNote()
        click(fragment.requireView(), R.id.imageNoteTemplate)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val image = viewer.findViewById<ImageView>(R.id.imageViewer)
        TestHost.waitUntil { image.drawable != null }
        assertEquals("Vecinos recorren el nuevo parque", viewer.findViewById<TextView>(R.id.imageDescription).text.toString())
        // Index 0 of the nine matrix values is Matrix.MSCALE_X, the horizontal scale.
        val before = FloatArray(9).also { image.imageMatrix.getValues(it) }[0]
        val t = SystemClock.uptimeMillis()
        // There are four events at 0, 60, 150 and 200 ms after t, forming two down/up pairs at the
        // centre. The assert below expects the viewer to treat them as one double tap.
        listOf(0L to MotionEvent.ACTION_DOWN, 60L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP).forEach { (dt, action) ->
            image.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, image.width / 2f, image.height / 2f, 0))
        }
        val after = FloatArray(9).also { image.imageMatrix.getValues(it) }[0]
        // The tolerance is 0.01. For example, a fitted scale of 0.4 has to become 1.0 after the
        // double tap.
        assertEquals(before * 2.5f, after, 0.01f)
        click(viewer.window.decorView, R.id.closeButton)
        assertTrue(viewer.isFinishing)
    }

    /**
     * Shares note 101 from the cover card's popup and again from the note's toolbar, expecting the
     * same URL both times. It then returns to the cover, opens the first TV video and shares its
     * different URL from the video screen's toolbar.
     */
    @Test
    fun shareFromCardMenuNoteAndVideo() {
        startMain()
        // The card's dots open the share/save popup; its share row starts the chooser.
        click(cover().findViewHolderForAdapterPosition(0)!!.itemView, R.id.viewClick)
        // Reads the latest PopupWindow the application shadow recorded. Its list has had no real
        // layout, so layOut gives it a size before any rows exist as children.
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        layOut(rows)
        // findContainingItemView maps the matched share label back to its row, and the click on
        // that row starts the chooser.
        assertTrue(rows.findContainingItemView(withText(rows, main.getString(R.string.action_share))!!)!!.performClick())
        assertEquals("https://news.example/d101", sharedText())
        openFirstNote()
        menu(R.id.share)
        // Sharing from the note yields the same URL as sharing from its cover card.
        assertEquals("https://news.example/d101", sharedText())
        // Back on the cover, the first TV video (7002) opens in the player, whose toolbar shares it.
        menu(R.id.siglo_home)
        TestHost.waitUntil { main.navController.currentDestination?.id == R.id.coverSection && cover().childCount > 0 }
        // Scrolls to each adapter position in turn until a bound child is an
        // ItemTypeGroupRecyclerViewHolder. firstNotNullOf throws if no position yields one.
        val group = (0 until cover().adapter!!.itemCount).firstNotNullOf { i ->
            cover().scrollToPosition(i)
            // Waits on an already-true predicate between the scroll and reading the bound
            // children.
            TestHost.waitUntil { true }
            (0 until cover().childCount).firstNotNullOfOrNull { cover().getChildViewHolder(cover().getChildAt(it)) as? ItemTypeGroupRecyclerViewHolder }
        }
        val videos = group.itemView.findViewById<RecyclerView>(R.id.recyclerViewSigloTv)
        TestHost.waitUntil { videos.childCount > 0 }
        assertTrue(videos.getChildAt(0).performClick())
        // The share item is checked only after navigation reaches the video detail, so the item
        // belongs to that screen.
        TestHost.waitUntil { main.navController.currentDestination?.id == R.id.sigloTvDetail && main.binding.topAppBar.menu.findItem(R.id.share) != null }
        menu(R.id.share)
        assertEquals("https://newsportal.example/n7002", sharedText())
    }

    /**
     * Measures and lays out at exactly 1080 by 4000 pixels, so a list that never got a layout pass
     * creates and binds its rows. Repeated calls lay it out again and pick up rows added since.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /**
     * The sheet is added under the tag CommentsBottomSheet to the note fragment's child manager.
     * The wait requires its view, so callers can search the sheet straight away.
     */
    private fun openComments(fragment: NoteFragment): CommentsBottomSheetDialogFragment {
        click(fragment.requireView(), R.id.commentsNoteTemplate)
        TestHost.waitUntil { fragment.childFragmentManager.findFragmentByTag("CommentsBottomSheet")?.view != null }
        return fragment.childFragmentManager.findFragmentByTag("CommentsBottomSheet") as CommentsBottomSheetDialogFragment
    }

    /** Types [text] and sends it from the sheet. */
    private fun send(sheet: CommentsBottomSheetDialogFragment, text: String) {
        sheet.requireView().findViewById<EditText>(R.id.commentInput).setText(text)
        click(sheet.requireView(), R.id.sendCommentButton)
    }

    /** The comment row (or reply row) that shows [text], laid out. */
    private fun row(list: RecyclerView, text: String): View {
        // Lays out first, so rows added or changed since the last pass exist as children before
        // the search.
        layOut(list)
        return list.findContainingItemView(withText(list, text)!!)!!
    }

    /**
     * Three comments load. A blank send, a logged-out send and a logged-out vote are each refused
     * with a toast and post nothing. After a user is stored, a short comment gets the server's
     * error, and a comment, a reply and a like switched to a dislike reach the server.
     */
    @Test
    fun commentsShowPostReplyAndVote() {
        startMain()
        val sheet = openComments(openFirstNote())
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.commentsRecyclerView)
        TestHost.waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // Logged out, the code refuses to send or vote; an empty comment is refused first.
        send(sheet, "   ")
        // The blank text is refused before any login or server step, so the toast is checked at
        // once without waiting.
        assertEquals("Por favor escribe un comentario", ShadowToast.getTextOfLatestToast())
        send(sheet, "Sin sesión no se publica")
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Por favor inicia sesión para comentar" }
        click(row(list, "Por fin un lugar seguro para andar en bici."), R.id.commentLikeButton)
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Por favor inicia sesión para votar" }
        // Neither refused action sent a POST to the comments endpoint.
        assertTrue(server.requests().none { it.startsWith("POST /comentarios") })
        layOut(list)
        // Texts in display order are name, user name, date, text and, for two of the rows, a count
        // of 1. The first row shows no count text.
        assertEquals(
            listOf("Carla Menos Pub", "carla.menospub", "mar, 18 nov 2025 10:05", "Por fin un lugar seguro para andar en bici.",
                "Ana Lectora Díaz", "ana.lectora", "mar, 18 nov 2025 08:10", "Muy buena noticia para las familias del oriente.", "1",
                "Beto Suscriptor Vega", "beto.suscriptor", "mar, 18 nov 2025 09:00", "Ojalá le den mantenimiento constante.", "1"),
            TestHost.texts(list))
        // Logged in as Ana (id 7), the way the app's login stores its user.
        runBlocking {
            // removeAndInsert replaces whichever user is stored, so the next send and vote go out
            // as user 7, the id the voter checks expect.
            sheet.localDataSource.removeAndInsert(UserEntity(7, "ana.lectora", "ana.lectora@example.com", "Ana", "Lectora Díaz",
                "Ana Lectora Díaz", "Ana", "AL", isActive = true, isSubscriber = false, accesoH = false, accesoA = false,
                subscriberNumber = "", subscriberCardNumber = ""))
        }
        // The server refuses a too-short comment; its phrase reaches the reader.
        send(sheet, "Bien")
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Debe ser más específico en su comentario, al menos 8 caracteres." }
        send(sheet, "Ojalá pongan más bancas en el parque")
        TestHost.waitUntil { layOut(list); withText(list, "Ojalá pongan más bancas en el parque") != null }
        assertTrue(server.commentTexts(101).contains("Ojalá pongan más bancas en el parque"))
        click(row(list, "Por fin un lugar seguro para andar en bici."), R.id.commentReply)
        send(sheet, "Y también para correr por las tardes")
        TestHost.waitUntil { layOut(list); withText(list, "Y también para correr por las tardes") != null }
        val stored = server.commentTexts(101)
        // The reply is stored right after the comment it answers, so its index is the parent's
        // index plus one.
        assertEquals(stored.indexOf("Por fin un lugar seguro para andar en bici.") + 1, stored.indexOf("Y también para correr por las tardes"))
        // A like switched to a dislike: the server counts Ana once, as a dislike.
        click(row(list, "Por fin un lugar seguro para andar en bici."), R.id.commentLikeButton)
        // The first like registers user 7 among the likers of comment 5003, the comment whose row
        // was tapped.
        TestHost.waitUntil { server.voters(5003, true) == listOf("7") }
        click(row(list, "Por fin un lugar seguro para andar en bici."), R.id.commentDislikeButton)
        TestHost.waitUntil { server.voters(5003, false) == listOf("7") }
        // The like list is empty after the dislike, so the switch replaced the like instead of
        // adding a second vote.
        assertEquals(listOf<String>(), server.voters(5003, true))
        // The row's dislike count shows 1 after the switch.
        assertEquals("1", row(list, "Por fin un lugar seguro para andar en bici.").findViewById<TextView>(R.id.commentDislikeCount).text.toString())
    }

    /**
     * Recreates MainActivity while a comments sheet is open and waits for the restored note
     * fragment to show the sheet again under its tag.
     */
    @Test
    fun openCommentsSheetComesBackWhenTheScreenIsRecreated() {
        startMain()
        openComments(openFirstNote())
        // A rotation rebuilds the sheet from its saved state, through its no-argument constructor.
        controller.recreate()
        // recreate produces a new activity instance, so the field is refreshed; otherwise lookups
        // would still go to the destroyed one.
        main = controller.get()
        TestHost.waitUntil { note()?.childFragmentManager?.findFragmentByTag("CommentsBottomSheet")?.view != null }
    }

    /**
     * With the server failing, one tap on the first card leads to exactly four requests for note
     * 101. After that the loader is hidden and no note is set.
     */
    @Test
    fun failingNoteIsFetchedThreeMoreTimesThenStopsLoading() {
        startMain()
        server.setFailing(true)
        cover().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestHost.waitUntil { server.requests().count { it == "GET /noticia/101" } == 4 }
        TestHost.waitUntil { note()!!.binding.loadingNoteView.root.visibility == View.GONE }
        // Advances the main looper ten seconds so any retry still scheduled would run; the
        // unchanged count after that shows no fifth request was made.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertEquals(4, server.requests().count { it == "GET /noticia/101" })
        assertEquals(View.GONE, note()!!.binding.loadingNoteView.root.visibility)
        assertEquals(null, note()!!._note)
    }
}
