package mx.selvira.durango.jobs

import android.Manifest
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.MessagingStandIn
import java.security.MessageDigest
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory
import java.net.UnknownHostException
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.Base64
import mx.selvira.durango.R
import mx.selvira.durango.TestHost
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.profile.ProfileFragment
import mx.selvira.durango.presentation.screens.subscription.SubscriptionFragment
import mx.selvira.durango.presentation.ui.components.TextViewWithDrawableClickable
import newsapi.NewsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog

/** Account jobs: profile, log in, account and log out, notifications switch, subscribe page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp")
class AccountJobsTest {

    private lateinit var server: NewsApiServer
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun clearAccount() = System.clearProperty("durango.google.account").let { }

    // ---------------------------------- jobs ----------------------------------

    @Test
    fun emailLogin_opensUserPageWithServerData_storesUserAndUserToken() {
        start(tokenSeconds = 2)
        login("ana.lectora@example.com", "lectura123")
        TestHost.waitUntil { dest() == R.id.userSection && shown("Ana") }
        assertTrue(shown("7"))
        assertTrue(server.requests().any { it.contains("login/s/${md5("ana.lectora@example.com")}/${md5("lectura123")}") })
        assertEquals(listOf("ana.lectora@example.com"), storedUsers())
        // Once the token expires, the one the app asks for next (profile's refresh) is the user's.
        val t0 = System.currentTimeMillis()
        TestHost.waitUntil { System.currentTimeMillis() > t0 + 3_000 }
        openProfile()
        TestHost.waitUntil { uid(server.issuedTokens().last()) == 7 }
    }

    @Test
    fun googleSignIn_ofNewAccount_registersItAndLogsIn() {
        start()
        openProfile()
        tap(R.id.loginLabel)
        TestHost.waitUntil { dest() == R.id.loginScreen && current()?.view != null }
        // No Google account on the device: the picker's failure is shown, the login page stays.
        tap(R.id.signInGoogle)
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.loginScreen, dest())
        System.setProperty("durango.google.account", "nueva.lectora@example.com|Nueva Lectora|112233445566778899001")
        tap(R.id.signInGoogle)
        TestHost.waitUntil { dest() == R.id.userSection && shown("Nueva") }
        val id = server.userIdByEmail("nueva.lectora@example.com")
        assertTrue(id > 0)
        assertTrue(shown("$id"))
        assertEquals(listOf("nueva.lectora@example.com"), storedUsers())
    }

    @Test
    fun profile_showsLoggedInNameAndOpensSubscriberAccount() {
        start()
        openProfile()
        TestHost.waitUntil { !on(R.id.userNameLabel) }
        assertTrue(on(R.id.loginLabel) && on(R.id.createAccountLabel))
        assertEquals(listOf("Iniciar sesión"), TestHost.texts(v(R.id.loginLabel)))
        TestHost.waitUntil { v(R.id.iconFacebook).width > 0 && v(R.id.iconYoutube).width > 0 } // the social icons show
        login("beto.suscriptor@example.com", "impreso456")
        TestHost.waitUntil { dest() == R.id.userSection && shown("Beto") }
        openProfile()
        TestHost.waitUntil { on(R.id.userNameLabel) && shown("Beto") }
        assertFalse(on(R.id.loginLabel))
        tap(R.id.userNameLabel)
        TestHost.waitUntil { dest() == R.id.userSection && on(R.id.subscriberNumberText) }
        assertTrue(on(R.id.newspaperArchiveLabel))
    }

    @Test
    fun logout_returnsToProfileLoggedOut_andClearsStoredUser() {
        start()
        login("ana.lectora@example.com", "lectura123")
        TestHost.waitUntil { dest() == R.id.userSection && shown("Ana") }
        tap(R.id.forceLogout)
        TestHost.waitUntil { dest() == R.id.profileSection && current()?.view != null && !on(R.id.userNameLabel) }
        assertTrue(on(R.id.loginLabel))
        assertEquals(emptyList<String>(), storedUsers())
    }

    @Test
    fun notificationsSwitch_turnsTheNewsTopicOffAndOn() {
        start()
        // The start's permission result subscribes the topic; the profile reads the state once.
        TestHost.waitUntil { "noticias" in MessagingStandIn.topics() }
        openProfile()
        val switch = v(R.id.notificationsSwitch) as CompoundButton
        TestHost.waitUntil { switch.isChecked && "noticias" in MessagingStandIn.topics() }
        switch.performClick()
        TestHost.waitUntil { !switch.isChecked && "noticias" !in MessagingStandIn.topics() }
        switch.performClick()
        TestHost.waitUntil { switch.isChecked && "noticias" in MessagingStandIn.topics() }
    }

    @Test
    fun subscribePage_passesItsUrlCheck_andLoadsThePage() {
        // Nothing in the app navigates to SubscriptionFragment (the drawer and the printed alert open
        // the browser), so it is hosted here in MainActivity, the Hilt activity it expects.
        runCatching { URL.setURLStreamHandlerFactory(HeadOnlyHttps) }
        start()
        val fragment = SubscriptionFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = fragment.requireView().findViewById<WebView>(R.id.webView)!!
        TestHost.waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl in HeadOnlyHttps.checked)
        assertFalse(fragment.requireView().findViewById<View>(R.id.subscriptionLoading)!!.isShown)
    }

    @Test
    fun subscribePage_whoseUrlCheckEndsWhileTheAppIsStopped_loadsWhenTheAppIsBack() {
        runCatching { URL.setURLStreamHandlerFactory(HeadOnlyHttps) }
        start()
        val checks = HeadOnlyHttps.checked.size
        val fragment = SubscriptionFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        controller.pause().stop()
        TestHost.waitUntil { HeadOnlyHttps.checked.size > checks }
        Thread.sleep(600) // the check's round trip ends, and its result comes back, while the app is stopped
        idle(1)
        controller.start().resume()
        val web = fragment.requireView().findViewById<WebView>(R.id.webView)!!
        TestHost.waitUntil { shadowOf(web).lastLoadedUrl != null }
    }

    // ------------------------------ rules and errors ------------------------------

    @Test
    fun wrongPasswordOrEmptyFields_showTheServerMessage_andStoreNoUser() {
        start()
        login("ana.lectora@example.com", "otra")
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().any { "invalid" in it.lowercase() })
        ShadowDialog.getLatestDialog().dismiss()
        // No check of its own refuses empty fields: they go to the server as they are.
        text(R.id.userTextInput, "")
        text(R.id.passwordTextInput, "")
        tap(R.id.signIn)
        TestHost.waitUntil { server.requests().any { it.contains("login/s/${md5("")}/${md5("")}") } }
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().any { "not exist" in it.lowercase() })
        assertEquals(R.id.loginScreen, dest())
        assertEquals(emptyList<String>(), storedUsers())
    }

    // ---------------------------------- helpers ----------------------------------

    private fun start(tokenSeconds: Long = 3600) {
        server = TestHost.startServer()
        server.setTokenLifetimeSeconds(tokenSeconds)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        TestHost.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        main = controller.get()
        TestHost.waitUntil(20_000) { main.findViewById<View>(R.id.bottom_navigation)!!.isShown }
    }

    private fun navHost() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment
    private fun dest() = navHost().navController.currentDestination?.id
    private fun v(id: Int): View = current()!!.requireView().findViewById<View>(id)!!
    private fun on(id: Int) = v(id).visibility == View.VISIBLE
    private fun shown(text: String) = TestHost.texts(main.window.decorView).any { text in it }
    private fun dialogTexts() = TestHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    private fun text(id: Int, value: String) = (v(id) as EditText).setText(value)

    private fun tap(id: Int) {
        val view = v(id)
        (if (view is TextViewWithDrawableClickable) view.getChildAt(0) else view).performClick()
        idle(1)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun openProfile() {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profileSection
        TestHost.waitUntil { current() is ProfileFragment && current()?.view != null }
    }

    private fun login(email: String, password: String) {
        openProfile()
        tap(R.id.loginLabel)
        TestHost.waitUntil { dest() == R.id.loginScreen && current()?.view != null }
        text(R.id.userTextInput, email)
        text(R.id.passwordTextInput, password)
        tap(R.id.signIn)
    }

    private fun storedUsers(): List<String> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("sigloDb").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT * FROM users", null).use { c ->
                val col = c.getColumnIndex("email").takeIf { it >= 0 } ?: c.getColumnIndexOrThrow("correo")
                return generateSequence { if (c.moveToNext()) c.getString(col) else null }.toList()
            }
        }
    }

    private fun uid(jwt: String): Int =
        Regex("\"uid\":(\\d+)").find(String(Base64.getUrlDecoder().decode(jwt.split(".")[1])))!!.groupValues[1].toInt()

    /**
     * https with no network: the subscribe page's HEAD check of its URL is answered 200 here (and
     * noted), so no outside host is called; any other https connection fails as offline.
     */
    private object HeadOnlyHttps : URLStreamHandlerFactory {
        val checked = CopyOnWriteArrayList<String>()
        override fun createURLStreamHandler(protocol: String): URLStreamHandler? = if (protocol != "https") null else
            object : URLStreamHandler() {
                override fun openConnection(u: URL) = object : HttpURLConnection(u) {
                    override fun connect() {
                        if (method != "HEAD") throw UnknownHostException(u.host)
                        if (!connected) checked += u.toString().also { Thread.sleep(300) } // a round trip
                        connected = true
                        responseCode = 200
                    }
                    override fun getResponseCode(): Int = connect().let { responseCode }
                    override fun disconnect() {}
                    override fun usingProxy() = false
                }
            }
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
