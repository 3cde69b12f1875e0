/*
 * Exercises application start-up and its side effects under Robolectric: the launcher splash
 * handing over to MainActivity, the presentation overlay, the notification channel, the migration
 * record, the API token, push registration, banners and push deep links. Each test first calls
 * start. It starts a new server, gives the shadow network an internet-capable Wi-Fi capability,
 * optionally grants notification permission, then builds MainActivity from a given intent or
 * through the real splash. server and controller exist only after that call. Helpers read state
 * from the NavHostFragment and click views directly, idling the main looper so that posted work
 * runs.
 */
package mx.selvira.durango.jobs

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.MessagingStandIn
import java.time.Duration
import mx.selvira.durango.R
import mx.selvira.durango.TestHost
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.profile.ProfileFragment
import mx.selvira.durango.presentation.screens.search.SearchFragment
import mx.selvira.durango.presentation.ui.components.TextViewWithDrawableClickable
import newsapi.NewsApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Start jobs: launch, start-up work, push, ads. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp")
class StartJobsTest {

    /**
     * Both lateinit fields are set by start, so using them earlier throws.
     */
    private lateinit var server: NewsApiServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads controller on every access, so main follows the new activity after
     * controller.recreate().
     */
    private val main get() = controller.get()
    private val app get() = RuntimeEnvironment.getApplication()

    // ---------------------------------- jobs ----------------------------------

    @Test
    fun launcherSplashOpensMain_overlayThenCoverTabToolbarDrawer_andBackHandling() {
        // waitForContent is false so the overlay can still be seen before the content shows.
        start(waitForContent = false)
        // The presentation overlay covers the hidden content until the start-up interstitial closes.
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue(main.findViewById<View>(R.id.presentationScreen).isShown)
        assertNotNull(main.findViewById<ImageView>(R.id.logoDurango).drawable)
        assertFalse(main.findViewById<View>(R.id.nav_host_fragment).isShown)
        // The drawer stays locked closed while the overlay is up.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
        // The overlay is removed from the view tree, not just hidden, once the start-up
        // interstitial closes.
        TestHost.waitUntil { main.findViewById<View>(R.id.presentationScreen) == null }
        assertTrue(main.findViewById<View>(R.id.nav_host_fragment).isShown && bottomNav().isShown)
        assertTrue(main.findViewById<View>(R.id.top_app_bar).isShown)
        assertEquals(R.id.coverSection, bottomNav().selectedItemId)
        assertEquals(R.id.coverSection, dest())
        // The toolbar's menu icon opens the drawer with the server's sections.
        main.findViewById<View>(R.id.toolbar_container_view).findViewById<View>(R.id.icon_start).performClick()
        // The drawer slides as it is drawn.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 720, android.graphics.Bitmap.Config.ARGB_8888))
        // Each poll draws a frame so the drawer's slide can progress until it reports open.
        TestHost.waitUntil { main.window.decorView.draw(canvas); drawer.isDrawerOpen(GravityCompat.START) }
        TestHost.waitUntil { "Deportes" in TestHost.texts(main.findViewById(R.id.drawer_fragment_container)) }
        drawer.closeDrawers()
        bottomNav().selectedItemId = R.id.savedSection
        TestHost.waitUntil { dest() == R.id.savedSection }
        // Back from the saved tab returns to the cover tab instead of closing the app.
        main.onBackPressedDispatcher.onBackPressed()
        TestHost.waitUntil { dest() == R.id.coverSection }
        assertFalse(main.isFinishing)
        // Back on the cover tab finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun startUp_createsTheChannel_recordsTheMigration_andGetsAnApiToken() {
        start()
        val nm = app.getSystemService(NotificationManager::class.java)
        // Exactly one notification channel exists, with the id noticias.
        assertEquals(listOf("noticias"), nm.notificationChannels.map { it.id })
        // The default of 0 would mean the migration never ran; the pinned value is the version
        // code it stores.
        assertEquals(2026012001, app.getSharedPreferences("note_migration_prefs", 0).getInt("last_version_code", 0))
        // The token must be both issued by the server and fetched through GET /token/.
        assertTrue(server.issuedTokens().isNotEmpty())
        assertTrue(server.requests().contains("GET /token/"))
    }

    @Test
    fun push_registersTheDevice_againAfterLogin_andATappedNotificationOpensTheNote() {
        start()
        // pushRegistrations maps a device token to a user id, and before login the single
        // registration carries user "0".
        TestHost.waitUntil { server.pushRegistrations().values.toList() == listOf("0") }
        val token = server.pushRegistrations().keys.single()
        // The delivered data message has a note_id and a section plus a title and body, and the
        // app must post exactly one notification for it.
        MessagingStandIn.deliver(app, mapOf("note_id" to "101", "section" to "Local"), "Nuevo parque", "Ya abrió")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("noticias", notification.channelId)
        assertEquals("Nuevo parque", notification.extras.getString("android.title"))
        // Handing the notification's saved content intent to the running activity stands for
        // tapping the notification.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        TestHost.waitUntil { dest() == R.id.noteDetail && shown("Vecinos recorren el nuevo parque") }
        login("ana.lectora@example.com", "lectura123")
        // After login, the same device token is registered again, now with user "7".
        TestHost.waitUntil { server.pushRegistrations()[token] == "7" }
    }

    @Test
    fun coverAndNoteShowBanners_butNotForALessAdsUser() {
        start()
        // coverShows scrolls through every cover position looking for a banner label.
        assertTrue(coverShows("Publicidad"))
        openFirstCoverNote()
        TestHost.waitUntil { shown("Publicidad") }
        login("carla.menospub@example.com", "menos789")
        // Logging in with the less-ads account lands on userSection, which shows the account's
        // name.
        TestHost.waitUntil { dest() == R.id.userSection && shown("Carla") }
        bottomNav().selectedItemId = R.id.coverSection
        TestHost.waitUntil { dest() == R.id.coverSection }
        assertFalse(coverShows("Publicidad"))
        openFirstCoverNote()
        // Gives three seconds of looper time before asserting absence, so a late banner would have
        // had time to appear.
        idle(3_000)
        assertFalse(shown("Publicidad"))
    }

    // ------------------------------ rules and errors ------------------------------

    @Test
    fun coldStartFromAPushWithATextNoteId_opensTheNote_andTheSearchFlagOpensSearch() {
        // The note id arrives as text under noticia_id, yet the destination's noteId argument
        // holds it as the Long 103.
        start(Intent(app, MainActivity::class.java).putExtra("noticia_id", "103"))
        TestHost.waitUntil { dest() == R.id.noteDetail && main.findViewById<View>(R.id.presentationScreen) == null }
        assertEquals(103L, navHost().navController.currentBackStackEntry!!.arguments!!.getLong("noteId"))
        // An open_search extra on a new intent switches the running activity to SearchFragment.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("open_search", true))
        TestHost.waitUntil { current() is SearchFragment }
    }

    @Test
    fun aPushWithANumericNoteIdOpensTheNoteOnce_notAgainOnTheNextResume() {
        // Here note_id is a Long. After the note is popped, a pause and resume must not open it
        // again, so the extra takes effect only once.
        start(Intent().putExtra("note_id", 103L))
        TestHost.waitUntil { dest() == R.id.noteDetail && main.findViewById<View>(R.id.presentationScreen) == null }
        navHost().navController.popBackStack()
        TestHost.waitUntil { dest() != R.id.noteDetail }
        controller.pause().resume()
        idle(1_000)
        assertNotEquals(R.id.noteDetail, dest())
    }

    @Test
    fun notificationsDenied_theDeviceRegistersOnceAllTheSame_butNoTopicIsSubscribed() {
        // Without the grant, the app requests POST_NOTIFICATIONS, and deny answers that request.
        start(grant = false)
        deny()
        // Registration still happens with user "0" even though notifications were denied.
        TestHost.waitUntil { server.pushRegistrations().values.toList() == listOf("0") }
        // The app has the server's answer before it closes (closing cancels a registration in flight).
        TestHost.waitUntil { app.getSharedPreferences("device_registration_prefs", 0).contains("registered_device") }
        // Asked again on the next start and denied again: the same token and user are not sent twice.
        controller.recreate()
        deny()
        // Thirty rounds of 100 ms looper time plus 10 ms real sleep let work off the main thread
        // finish before counting.
        repeat(30) { idle(100); Thread.sleep(10) }
        // Only one registration request with this prefix was sent across both starts.
        assertEquals(1, server.requests().count { it.startsWith("GET /push/0/0/") })
        // When denied, the noticias topic is never subscribed.
        assertFalse("noticias" in MessagingStandIn.topics())
    }

    // ---------------------------------- helpers ----------------------------------

    private fun start(first: Intent? = null, grant: Boolean = true, waitForContent: Boolean = true) {
        // A new server for each start, so request logs and registrations begin empty.
        server = TestHost.startServer()
        // Robolectric's default network lacks the INTERNET capability a connected device reports.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Granting before the build means the activity finds the permission already held.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With a given first intent, the splash is skipped and there is no wait for content, so
        // callers wait for their own condition.
        if (first != null) {
            controller = Robolectric.buildActivity(MainActivity::class.java, first).setup()
            return
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // The splash must hand over to MainActivity and finish itself.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // The wait has the 20_000 limit and ends once the bottom navigation is shown and the cover
        // list has items.
        if (waitForContent) TestHost.waitUntil(20_000) { bottomNav().isShown && coverItems() > 0 }
    }

    private fun deny() {
        // Takes the activity's last permission request; the non-null assertion fails if it never
        // asked.
        val request = shadowOf(main).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Answers with the request's own code and permissions, as the system would after a denial.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    }

    private fun bottomNav() = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
    private fun navHost() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The fragment on screen inside the nav host.
     */
    private fun current() = navHost().childFragmentManager.primaryNavigationFragment
    private fun dest() = navHost().navController.currentDestination?.id
    /**
     * Substring match, so any visible text that contains the argument counts.
     */
    private fun shown(text: String) = TestHost.texts(main.window.decorView).any { text in it }
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun coverList() = main.findViewById<RecyclerView>(R.id.rv_cover_list)
    /**
     * 0 while the list or its adapter is missing.
     */
    private fun coverItems() = coverList()?.adapter?.itemCount ?: 0

    /** Scrolls the cover from top to bottom: whether [text] is shown on the way. */
    private fun coverShows(text: String): Boolean {
        TestHost.waitUntil(20_000) { coverItems() > 0 }
        // Scrolls to each position and idles 300 ms; any stops at the first position where the
        // text shows.
        val found = (0 until coverItems()).any { coverList().scrollToPosition(it); idle(300); shown(text) }
        // Always returns to the top so later steps, such as openFirstCoverNote, find position 0
        // bound.
        coverList().scrollToPosition(0)
        idle(300)
        return found
    }

    private fun openFirstCoverNote() {
        // The holder at position 0 must be bound, otherwise the non-null assertion fails.
        coverList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The note must open and show its server text before the test goes on.
        TestHost.waitUntil { dest() == R.id.noteDetail && shown("Inauguran parque lineal") }
    }

    private fun login(email: String, password: String) {
        bottomNav().selectedItemId = R.id.profileSection
        // Waits for the fragment's view too, because v reads views through requireView.
        TestHost.waitUntil { current() is ProfileFragment && current()?.view != null }
        tap(R.id.loginLabel)
        // The login screen is a separate destination, and its fields are looked up only after its
        // view exists.
        TestHost.waitUntil { dest() == R.id.loginScreen && current()?.view != null }
        (v(R.id.userTextInput) as EditText).setText(email)
        (v(R.id.passwordTextInput) as EditText).setText(password)
        tap(R.id.signIn)
    }

    /**
     * Looks inside the current nav fragment's view; it throws when there is no fragment or view.
     */
    private fun v(id: Int): View = current()!!.requireView().findViewById(id)

    private fun tap(id: Int) {
        val view = v(id)
        (if (view is TextViewWithDrawableClickable) view.getChildAt(0) else view).performClick()
        idle(500)
    }
}
