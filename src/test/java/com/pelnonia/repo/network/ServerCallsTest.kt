/*
 * Runs the app's network calls through the component's repositories and through the SyncUseCase
 * and BookmarkUseCase classes against ApiServer on a loopback port. It checks both the answers and
 * the rows written to the database file. @Before starts the server, publishes its URL in
 * api.base.url, builds the component and then SyncUseCase from it; @After stops the server and
 * clears the property. Every call except User/Login needs a token the server issued, so the tests
 * log in first. data() unwraps a Success, and column() reads the database file directly.
 */
package com.pelnonia.repo.network

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.pelnonia.android.usecase.BookmarkUseCase
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.di.DaggerRepositoryComponent
import com.pelnonia.repo.di.RepositoryComponent
import com.pelnonia.repo.network.request.Chapter
import com.pelnonia.repo.network.request.ChapterRequest
import com.pelnonia.repo.network.request.Login
import com.pelnonia.repo.network.request.LoginRequest
import com.pelnonia.repo.network.request.Page
import com.pelnonia.repo.network.request.PageRequest
import com.pelnonia.stub.ApiServer
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's calls through DaggerRepositoryComponent, against the stand-in server started on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerCallsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: ApiServer
    private lateinit var repos: RepositoryComponent
    private lateinit var sync: SyncUseCase

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which baseUrl() then reports. The images folder
        // path is relative to the working directory.
        server = ApiServer.start(File(javaClass.getResource("/api-catalogue.json")!!.toURI()), File("stubs/server/images"), 0)
        // Set before the component is built, so the URL is already in place for any part of the
        // graph that reads it during the build.
        System.setProperty("api.base.url", server.baseUrl())
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        repos = DaggerRepositoryComponent.builder().context(context).build()
        sync = SyncUseCase(repos.getUserRepository(), repos.getMangaRepository(), repos.getChapterRepository(),
            repos.getSettingsRepository(), repos.getLocalBookmarkRepository(), repos.getBookmarkRepository(),
            repos.getFirebaseRepository(), repos.getDeviceDataSource())
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so that later tests in the same JVM do not see the URL of a stopped server.
        System.clearProperty("api.base.url")
    }

    private fun login(userName: String, email: String, password: String) =
        sync.getLogin(LoginRequest().apply { data = Login(userName, password, email, "fcm", "", "ANDROID") }).blockingLast()

    private fun <T> Resource<T>.data() = (this as Resource.Success<T>).data

    /** The first column of a query on the app's database file. */
    private fun column(sql: String): List<String> =
        SQLiteDatabase.openDatabase(context.getDatabasePath("project_db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }

    @Test
    fun loginStoresTokenAndUserAndTheServerRefusesWrongPasswordsAndUnknownTokens() {
        // The server matches the e-mail but not the password, and its description becomes the
        // error message.
        val wrong = login("", "reader@mail.example", "nope") as Resource.Error
        assertEquals("The e-mail, user name or password is wrong.", wrong.error.originalException.message)

        // the login's User/Detail call already needs the token it stored
        login("", "reader@mail.example", "secret").data()
        // The stored token is read from the ProjectPref shared preferences; the default of "" is
        // returned when it is missing.
        val token = context.getSharedPreferences("ProjectPref", Context.MODE_PRIVATE).getString("PREF_KEY_TOKEN", "")!!
        val user = repos.getUserRepository().getActiveUser().blockingFirst().data()
        // The user row holds the same token as the preferences, along with the password that was
        // sent.
        assertEquals(listOf(2, token, "Reader", "reader@mail.example", "secret"), listOf(user.userId, user.token, user.name, user.email, user.password))

        // after logging out the stored token is empty, which the server doesn't know
        sync.logout().subscribeOn(Schedulers.io()).blockingFirst()
        // The last emission is an Error whose message is the server's refusal text.
        val refused = repos.getBookmarkRepository().getUserBookmarksFromServer().blockingLast() as Resource.Error
        assertEquals("Invalid or expired token, please log in again.", refused.error.originalException.message)
    }

    @Test
    fun theSplashSyncFillsTheTables() {
        // The e-mail does not match, but the user name GeneralMobile does, and the server accepts
        // either. The answer therefore carries that catalogue user's e-mail, not the one sent.
        assertEquals("default.user@mail.example", login("GeneralMobile", "guest@mail.example", "ProjectFromMobile").data().data!!.email)
        // Each call's last emission must be a Success, or data() fails the test.
        sync.getLastChapterListFromServer().blockingLast().data()
        sync.getMangaListFromServer().blockingLast().data()
        sync.getScoresFromServer().blockingLast().data()
        sync.getStatusFromServer().blockingLast().data()
        sync.getCategoryListFromServer().blockingLast().data()
        // Category/Manga, User/Bookmarks and Options/List run on their own once Manga/Get completes
        repeat(100) { if (column("SELECT key FROM option WHERE key='k'").isEmpty()) Thread.sleep(50) }

        // Names come from Manga/Get and scores from Manga/Scores, both written into the same manga
        // rows.
        assertEquals(listOf("1:One:4.5", "2:Two:3.0"), column("SELECT id||':'||name||':'||score FROM manga ORDER BY id"))
        assertEquals(listOf("1:Action"), column("SELECT id||':'||name FROM category"))
        assertEquals(listOf("1:1"), column("SELECT manga_id||':'||category_id FROM mangacategory"))
        assertEquals(listOf("1:Ongoing"), column("SELECT id||':'||label FROM status"))
        assertEquals(listOf("v"), column("SELECT value FROM option WHERE key='k'"))
        assertEquals(listOf("11:1", "12:1", "21:2"), column("SELECT id||':'||manga_id FROM lastchapter ORDER BY id"))
    }

    @Test
    fun chaptersAndPagesOfTheRequestedIds() {
        login("", "reader@mail.example", "secret").data()
        // The manga id is sent as the string "1".
        val chapters = repos.getChapterRepository().getChapterListFromServer(ChapterRequest().apply { data = Chapter("1") }).blockingLast()
        assertEquals(listOf("11", "12"), chapters.data().data!!.map { it.id })
        // The chapters returned by the server are also stored in the chapter table.
        assertEquals(listOf("11", "12"), column("SELECT id FROM chapter WHERE manga_id=1 ORDER BY id"))

        // The NORMAL route without the cache-only flag fetches the pages from the server.
        val pages = repos.getPageRepository().getPageList(PageRequest().apply { data = Page(11) }, DetailRouterType.NORMAL, false).blockingFirst()
        val images = server.baseUrl() + "images/"
        // The server rewrites each page image to its own images/ URL and marks the page external.
        assertEquals(listOf(Triple(111, images + "p1.png", true), Triple(112, images + "p2.png", true)),
            pages.data().map { Triple(it.id, it.image, it.external) })
    }

    @Test
    fun togglingABookmarkTwiceAddsThenRemovesIt() {
        login("", "reader@mail.example", "secret").data()
        val bookmarks = BookmarkUseCase(repos.getLocalBookmarkRepository(), repos.getBookmarkRepository())
        // Reads the server's bookmark list again on each call, giving only the manga ids.
        val onServer = { repos.getBookmarkRepository().getUserBookmarksFromServer().blockingLast().data().data!!.map { it.manga_id } }
        // Favourites are the local bookmark rows without a chapter_id.
        val local = { column("SELECT manga_id FROM localbookmark WHERE chapter_id IS NULL") }

        // The first toggle adds the bookmark on the server and in the local table.
        assertEquals("added", bookmarks.toggleBookmark(2).blockingLast().data())
        assertEquals(listOf(2), onServer())
        assertEquals(listOf("2"), local())
        // The second toggle removes it from both.
        assertEquals("removed", bookmarks.toggleBookmark(2).blockingLast().data())
        assertEquals(emptyList<Int>(), onServer())
        assertEquals(emptyList<String>(), local())
    }
}
