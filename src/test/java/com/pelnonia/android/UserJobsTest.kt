/*
 * Drives the app's user flows under Robolectric: the splash screen with a stored user, an
 * unreachable server or a refused password, then login, registration through a web page, and the
 * account tab. Each test seeds the app's own Room database through a separate handle and launches
 * screens through host or Robolectric. It then checks three things: what the screen shows, the
 * user rows that users() reads back, and what the server at host.server returns for the saved
 * token. The database handle is lazy, so it opens on first use and is closed after every test.
 */
package com.pelnonia.android

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnonia.android.ui.login.LoginActivity
import com.pelnonia.android.ui.main.MainActivity
import com.pelnonia.android.ui.main.account.AccountFragment
import com.pelnonia.android.ui.register.RegisterActivity
import com.pelnonia.android.ui.splash.SplashActivity
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.database.ProjectDatabase
import com.pelnonia.repo.database.entity.UserEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The splash with a stored user or no server, login, register and the account tab, on the real app. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    @get:Rule val host = AppHost()
    /**
     * Opens the same "project_db" file the app uses, so a row written here is the one the app
     * reads at start-up. Main-thread queries are allowed because the tests call the DAO directly
     * on the test thread.
     */
    private val db by lazy { Room.databaseBuilder(host.app, ProjectDatabase::class.java, "project_db").allowMainThreadQueries().build() }

    /**
     * Runs after every test. Because db is lazy, a test that never touched it opens the database
     * here only to close it.
     */
    @After fun close() = db.close()

    /**
     * Seeds "Stale Name" rather than the "Demo Reader" the tests later expect, so seeing "Demo
     * Reader" in users() shows that the app replaced the row with the server's data. The default
     * password is the one the login test shows the server accepting.
     */
    private fun storeDemoUser(password: String = "demo1234") =
        db.userDao().insert(UserEntity(2, "", "Stale Name", "demo", "demo@mail.example", true, password, ""))

    /**
     * Flattens each active user to "email name password" so a whole row compares as one string. An
     * empty list means no active user is stored.
     */
    private fun users() = db.userDao().getActiveUserSync().map { "${it.email} ${it.name} ${it.password}" }
    /**
     * Reads the token from the app's private "ProjectPref" preferences. It gives null only when
     * the key was never written; after logout the last account test expects an empty string
     * instead.
     */
    private fun token() = host.app.getSharedPreferences("ProjectPref", Context.MODE_PRIVATE).getString("PREF_KEY_TOKEN", null)

    /** Asks the stand-in itself, to see what it holds. */
    private fun post(path: String, body: String) = (URL(host.server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        // With doOutput set, HttpURLConnection sends a POST. The body must be written before
        // inputStream is read, and reading throws an IOException if the server answers with an
        // error status.
        doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        inputStream.reader().readText()
    }

    private fun dialogMessage(): String? {
        // Waits for a dialog that is actually showing, so the message is not read from an older
        // dismissed one. requireViewById throws if that dialog has no standard message view.
        host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString()
    }

    private fun openAccountTab(main: MainActivity): ViewGroup {
        // The active user must be loaded before the tab is chosen, because the account tab behaves
        // differently for a guest. The switch must move the pager to PAGE_ACCOUNT, and single()
        // fails on zero or several AccountFragments. The tests treat child 1 of the returned root
        // as the name field and child 2 as the password field.
        host.waitUntil { main.viewModel.activeUserLD.value != null }
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.account
        assertEquals(MainActivity.PAGE_ACCOUNT, main.requireViewById<ViewPager2>(R.id.container).currentItem)
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        host.waitUntil { fragment.view?.let { "Demo Reader" in host.texts(it) } == true } // the active user's name
        return fragment.view as ViewGroup
    }

    @Test
    fun storedUserLogsInWithItsOwnCredentials() {
        // A stored user is logged in with that row's own credentials. Afterwards the row carries
        // the server's name, and the saved token is one the server's User/Detail call recognises.
        storeDemoUser()
        host.launch()
        assertEquals(listOf("demo@mail.example Demo Reader demo1234"), users())
        assertTrue(post("User/Detail", """{"token":"${token()}"}""").contains("demo@mail.example"))
    }

    @Test
    fun unreachableServerShowsNoNetworkOpensMainAndTheGuestIsAskedToLogIn() {
        System.clearProperty("api.base.url") // the app's own host, which can't be reached from here
        val main = host.launch()
        assertEquals(host.app.getString(R.string.err_no_network), ShadowToast.getTextOfLatestToast())
        // Even with no server, an active user value arrives, and the account-tab check waits for
        // it. For this guest, choosing the account tab shows the do_login prompt and leaves the
        // pager on PAGE_HOME.
        host.waitUntil { main.viewModel.activeUserLD.value != null }
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.account
        assertEquals(host.app.getString(R.string.do_login), dialogMessage())
        assertEquals(MainActivity.PAGE_HOME, main.requireViewById<ViewPager2>(R.id.container).currentItem)
        // The positive button starts LoginActivity only after the main looper runs the work the
        // click posted, which is why idle() comes before the check.
        ShadowDialog.getLatestDialog().requireViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedLoginStillOpensMain() {
        // The server refuses this password, so the splash's sync ends in
        // BaseException.UnknownException, yet MainActivity is started all the same.
        storeDemoUser(password = "an-old-password")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        host.waitUntil { splash.viewModel.syncStatusLD.value != null }
        assertTrue(splash.viewModel.syncStatusLD.value is BaseException.UnknownException)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginShowsTheServersRefusalThenStoresTheUserAndRestartsAtTheSplash() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(host.app)).setup().get()
        // The register button only starts RegisterActivity and leaves the login screen in place,
        // so both login attempts below use the same activity.
        login.requireViewById<View>(R.id.btn_register).performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        login.requireViewById<EditText>(R.id.et_email).setText("demo@mail.example")
        login.requireViewById<EditText>(R.id.et_password).setText("wrong")
        login.requireViewById<View>(R.id.btn_login).performClick()
        assertEquals("The e-mail, user name or password is wrong.", dialogMessage())
        // Dismissed so the refusal dialog is no longer showing when the correct password is tried.
        ShadowDialog.getLatestDialog().dismiss()

        login.requireViewById<EditText>(R.id.et_password).setText("demo1234")
        login.requireViewById<View>(R.id.btn_login).performClick()
        // A successful login is detected by the next started activity, not by a dialog. It
        // restarts at SplashActivity after storing the user with the server's name and a token the
        // server accepts.
        host.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(listOf("demo@mail.example Demo Reader demo1234"), users())
        assertTrue(post("User/Detail", """{"token":"${token()}"}""").contains("demo@mail.example"))
    }

    @Test
    fun registerKeepsTheSignUpPageAndToastsOnTheLoginPage() {
        val signUp = "https://www.readerhub.example/uye/register"
        val register = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.newIntent(host.app)).setup().get()
        val web = register.requireViewById<WebView>(R.id.webview)
        assertEquals(signUp, shadowOf(web).lastLoadedUrl)
        shadowOf(web).performSuccessfulPageLoadClientCallbacks() // page starts reach the WebViewClient, as on a device

        // Moving to another page of the site is refused: the last loaded URL stays the sign-up
        // page and no toast appears.
        web.loadUrl("https://www.readerhub.example/manga/red-harbour")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(signUp, shadowOf(web).lastLoadedUrl)
        assertNull(ShadowToast.getTextOfLatestToast())
        // Reaching the site's login page is also turned back to the sign-up page, but this time
        // the account-created toast is shown.
        web.loadUrl("https://www.readerhub.example/uye/login")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(signUp, shadowOf(web).lastLoadedUrl)
        assertEquals("Hesap oluşturuldu. Aktivasyon için e-postanızı kontrol ediniz!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountSavesANewNameAndPasswordThenLogsOut() {
        storeDemoUser()
        val main = host.launch()
        val account = openAccountTab(main)
        (account.getChildAt(1) as EditText).setText("Demo Renamed")
        (account.getChildAt(2) as EditText).setText("newpass1")
        // The save sends both the new name and the new password. The test waits for the local row
        // to change, then checks that the server accepts a login with the new password and returns
        // the new name.
        account.requireViewById<View>(R.id.toolbar_save).performClick()
        host.waitUntil { users() == listOf("demo@mail.example Demo Renamed newpass1") }
        assertTrue(post("User/Login", """{"data":{"Email":"demo@mail.example","Password":"newpass1"}}""").contains("Demo Renamed"))

        // Logout empties the user table. Advancing the looper by 500 ms lets delayed work run
        // before the SplashActivity restart is checked, and the token is left as an empty string
        // rather than removed.
        account.requireViewById<View>(R.id.logout_btn).performClick()
        host.waitUntil { users().isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", token())
    }

    @Test
    fun accountWithAnEmptyNameShowsItsError() {
        storeDemoUser()
        val account = openAccountTab(host.launch())
        (account.getChildAt(1) as EditText).setText("")
        // An empty name stops the save with a "Name is empty" dialog, and the stored row keeps its
        // old name.
        account.requireViewById<View>(R.id.toolbar_save).performClick()
        assertEquals("Name is empty", dialogMessage())
        assertEquals(listOf("demo@mail.example Demo Reader demo1234"), users())
    }
}
