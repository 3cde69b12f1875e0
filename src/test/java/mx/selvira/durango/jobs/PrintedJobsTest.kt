/*
 * Drives the printed section from the launcher activity, checking started intents, files in
 * filesDir and the server's request log. It covers optional login through the profile screen, the
 * editions pager, the supplements and downloads tabs, and the PDF and image viewers. startApp has
 * to run first because it sets server and main; it logs in only when an email is given, opens the
 * printed section and clears started activities, so nextStarted sees only what each test causes.
 * PdfBoxRenderer and PdfBoxPage replace PdfRenderer and its pages: the renderer records each
 * page's media-box size, and each page reads its own size back from its renderer's shadow.
 */
package mx.selvira.durango.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import mx.selvira.durango.R
import mx.selvira.durango.TestHost
import mx.selvira.durango.presentation.screens.images.SupplementImageViewerActivity
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.pdf.PdfViewerActivity
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The printed archive and PDF viewer, supplements and downloads, run from the app's start.
 * The host has no native PDF renderer, so PdfRenderer reads the decrypted file with PdfBox-Android.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp", shadows = [PrintedJobsTest.PdfBoxRenderer::class, PrintedJobsTest.PdfBoxPage::class])
class PrintedJobsTest {

    private lateinit var server: NewsApiServer
    private lateinit var main: MainActivity

    /**
     * A null email skips login, and the password is then unused. Login taps the first child of the
     * loginLabel group, fills both fields, signs in and waits until the user input is gone from
     * the activity.
     */
    private fun startApp(email: String? = null, password: String = "") {
        server = TestHost.startServer()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Waits until the bottom navigation is shown, which means MainActivity has finished
        // starting.
        TestHost.waitUntil(20_000) { view<View>(R.id.bottom_navigation)?.isShown == true }
        if (email != null) {
            view<View>(R.id.profileSection)!!.performClick()
            TestHost.waitUntil { view<View>(R.id.loginLabel)?.isShown == true }
            view<ViewGroup>(R.id.loginLabel)!!.getChildAt(0).performClick()
            TestHost.waitUntil { view<View>(R.id.userTextInput)?.isShown == true }
            view<EditText>(R.id.userTextInput)!!.setText(email)
            view<EditText>(R.id.passwordTextInput)!!.setText(password)
            view<View>(R.id.signIn)!!.performClick()
            TestHost.waitUntil { view<View>(R.id.userTextInput) == null }
        }
        view<View>(R.id.printedSection)!!.performClick()
        // Ready once the editions pager has at least one item.
        TestHost.waitUntil { (view<ViewPager2>(R.id.list)?.adapter?.itemCount ?: 0) > 0 }
        // Drops intents started during login or while opening the section, so the first
        // nextStarted call in a test reads one that the test caused.
        shadowOf(main).clearNextStartedActivities()
    }

    /**
     * Returns null when the current layout has no view with that id; the element type is whatever
     * the call site asks for.
     */
    private fun <T : View> view(id: Int): T? = main.findViewById(id)

    /** The icon drops taps within a second of the last one. */
    private fun tapDownloadIcon() {
        // Idling the main looper a full second first puts every call outside that window,
        // including back-to-back calls in one test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(R.id.dateBottomLabel)!!.findViewById<View>(R.id.viewClick).performClick()
    }

    /**
     * In these tests tab 1 holds the supplements list and tab 2 the downloads list.
     */
    private fun openTab(index: Int) = view<TabLayout>(R.id.tabLayout)!!.getTabAt(index)!!.view.performClick()

    /**
     * Consumes the next started intent once it appears, so each call needs its own new start.
     */
    private fun nextStarted(): Intent {
        TestHost.waitUntil(30_000) { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Only page downloads of a printed edition, whose path carries the date, the page number and a
     * token.
     */
    private fun pdfRequests() = server.requests().filter { it.startsWith("GET /impreso/pdf/") }

    private fun tapFirstSupplement() {
        openTab(1)
        TestHost.waitUntil { view<RecyclerView>(R.id.supplementsList)?.findViewHolderForAdapterPosition(0) != null }
        view<RecyclerView>(R.id.supplementsList)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * A subscriber taps download, and four page requests go out with the newest issued token. The
     * edition is stored under a date-named file in filesDir that does not begin with a plain PDF
     * header, and the viewer shows four pages.
     */
    @Test
    fun subscriberDownloadsTheEditionAndTheViewerShowsItsPages() {
        startApp("beto.suscriptor@example.com", "impreso456")
        assertTrue(TestHost.texts(main.window.decorView).contains("mar, 18 de nov de 2025"))
        assertNotNull(view<ImageView>(R.id.btnDownloadIcon)!!.drawable)
        tapDownloadIcon()
        val opened = nextStarted()
        assertEquals(PdfViewerActivity::class.java.name, opened.component!!.className)
        // Pages 1 to 4 are each fetched once, in order, with the last token the server issued, for
        // example GET /impreso/pdf/2025-11-18/1/ followed by that token.
        assertEquals((1..4).map { "GET /impreso/pdf/2025-11-18/$it/" + server.issuedTokens().last() }, pdfRequests())
        val file = File(opened.getStringExtra("FILE_PATH")!!)
        assertEquals(File(main.filesDir, "periodico_durango_2025_11_18.pdf"), file)
        // The first four bytes are not %PDF, so the stored file is not a plain PDF, yet the viewer
        // below still opens it.
        assertNotEquals("%PDF", String(file.readBytes().copyOf(4)))
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, opened).setup().get()
        // The page count comes from PdfBoxRenderer, which reads the file the viewer hands to
        // PdfRenderer.
        assertEquals(4, viewer.findViewById<ViewPager2>(R.id.pdfViewPager).adapter!!.itemCount)
    }

    /**
     * A reader without printed access taps the first cover and gets a bottom sheet; no page is
     * requested and no file is written. The sheet's already-subscriber button switches the bottom
     * navigation to the profile and closes the sheet.
     */
    @Test
    fun readerWithoutPrintedAccessGetsTheSubscriberAlertAndNoFile() {
        startApp("ana.lectora@example.com", "lectura123")
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        val cover = (view<ViewPager2>(R.id.list)!!.getChildAt(0) as RecyclerView)
        TestHost.waitUntil { cover.findViewHolderForAdapterPosition(0) != null }
        cover.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestHost.waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(pdfRequests().isEmpty())
        assertFalse(File(main.filesDir, "periodico_durango_2025_11_18.pdf").exists())
        sheet.findViewById<View>(R.id.btnAlreadySubscriber).performClick()
        TestHost.waitUntil { view<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId == R.id.profileSection }
        assertFalse(sheet.isShowing)
    }

    /**
     * Without login, the supplements tab lists two entries. The first opens
     * SupplementImageViewerActivity with four page image URLs built on the server's base URL, and
     * the viewer's pager gets four pages.
     */
    @Test
    fun aSupplementOpensItsNewestEditionPagesInTheImageViewer() {
        startApp()
        openTab(1)
        TestHost.waitUntil { (view<RecyclerView>(R.id.supplementsList)?.adapter?.itemCount ?: 0) == 2 }
        tapFirstSupplement()
        val opened = nextStarted()
        assertEquals(SupplementImageViewerActivity::class.java.name, opened.component!!.className)
        val base = server.baseUrl()
        // The URLs follow the page number in order; for example, page 1 is the base URL plus
        // img/sup-casa-46-1.png.
        assertEquals((1..4).map { "${base}img/sup-casa-46-$it.png" }, opened.getStringArrayListExtra("extra_image_urls"))
        val viewer = Robolectric.buildActivity(SupplementImageViewerActivity::class.java, opened).setup().get()
        val pager = viewer.findViewById<ViewPager2>(R.id.pdfViewPager)
        TestHost.waitUntil(20_000) { pager.adapter != null }
        assertEquals(4, pager.adapter!!.itemCount)
    }

    /**
     * Opening a supplement records it as a download, and the downloads tab lists it under Casa y
     * Estilo. Its row reopens the same URLs, and clear all with its confirm button empties the
     * tab.
     */
    @Test
    fun downloadsTabListsADownloadOpensItAndClearAllEmptiesIt() {
        startApp()
        tapFirstSupplement()
        val urls = nextStarted().getStringArrayListExtra("extra_image_urls")
        openTab(2)
        TestHost.waitUntil { TestHost.texts(view(R.id.scrollViewDownloads)!!).contains("Casa y Estilo") }
        // Takes the last child of the scroll view's first child as the list of that group's
        // downloads.
        val group = (view<ViewGroup>(R.id.scrollViewDownloads)!!.getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) as RecyclerView }
        TestHost.waitUntil { group.findViewHolderForAdapterPosition(0) != null }
        group.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(urls, nextStarted().getStringArrayListExtra("extra_image_urls"))
        view<View>(R.id.clearAllButton)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { view<View>(R.id.emptyMessageTextView)!!.isShown }
        // An empty list of texts means no titles or rows remain under the scroll view.
        assertEquals(emptyList<String>(), TestHost.texts(view(R.id.scrollViewDownloads)!!))
    }

    /**
     * A second tap on an already downloaded edition opens the same file path with no new page
     * requests. On the next edition, with the server failing, it shows an Error toast, writes no
     * file and starts no activity.
     */
    @Test
    fun aDownloadedEditionReopensWithoutDownloadingAndAFailedDownloadStoresNothing() {
        startApp("beto.suscriptor@example.com", "impreso456")
        tapDownloadIcon()
        val first = nextStarted().getStringExtra("FILE_PATH")
        val downloaded = pdfRequests().size
        tapDownloadIcon()
        assertEquals(first, nextStarted().getStringExtra("FILE_PATH"))
        // The request count is unchanged, so the stored file was reused.
        assertEquals(downloaded, pdfRequests().size)
        // The next edition, while the server fails: an error, no file and no viewer.
        view<ViewPager2>(R.id.list)!!.currentItem = 1
        server.setFailing(true)
        tapDownloadIcon()
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Error" }
        assertFalse(File(main.filesDir, "periodico_durango_2025_11_17.pdf").exists())
        // nextStartedActivity returns null when nothing has been started since the last read.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /** PdfRenderer over PdfBox-Android: the page count and sizes of the file; pages render blank. */
    @Implements(PdfRenderer::class)
    class PdfBoxRenderer {
        /**
         * The PdfRenderer this shadow is attached to; openPage passes it to the Page constructor
         * so the page shadow can reach this shadow.
         */
        @RealObject lateinit var real: PdfRenderer
        /**
         * Media-box width and height of each page in PDF points, truncated to Int; empty until the
         * constructor runs.
         */
        var sizes: List<Pair<Int, Int>> = emptyList()

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
            PDDocument.load(FileInputStream(input.fileDescriptor)).use { doc ->
                sizes = doc.pages.map { it.mediaBox.width.toInt() to it.mediaBox.height.toInt() }
            }
        }

        @Implementation protected fun getPageCount(): Int = sizes.size

        /**
         * Builds a real Page through its non-public constructor, which Robolectric routes to
         * PdfBoxPage.__constructor__ with the same renderer and index.
         */
        @Implementation
        protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java, ClassParameter(PdfRenderer::class.java, real), ClassParameter(Int::class.java, index)
        )

        /**
         * Has nothing to release, because the document was already closed in the constructor.
         */
        @Implementation protected fun close() = Unit
    }

    @Implements(PdfRenderer.Page::class)
    class PdfBoxPage {
        /**
         * Width paired with height; stays 0 to 0 until the constructor runs.
         */
        var size = 0 to 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            // Shadow.extract returns the renderer's PdfBoxRenderer, whose sizes were filled when
            // the renderer was built.
            size = (org.robolectric.shadow.api.Shadow.extract<PdfBoxRenderer>(renderer)).sizes[index]
        }

        @Implementation protected fun getWidth() = size.first
        @Implementation protected fun getHeight() = size.second
        /**
         * Draws nothing, so the bitmap keeps whatever the caller put in it.
         */
        @Implementation protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) = Unit
        @Implementation protected fun close() = Unit
    }
}
