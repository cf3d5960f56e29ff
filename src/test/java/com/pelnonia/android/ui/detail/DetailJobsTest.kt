/*
 * Tests the manga detail screen against the running app and the server at host.server. It covers
 * the fields shown and the favourite toggle, the chapter list with its read marks, opening the
 * reader, queueing downloads, deleting in the download route, and the login prompts a guest sees.
 * Helpers read and write the app's database file with raw SQL, find the visible list or row with
 * host.waitUntil, and tap a view and then idle the main looper so work posted by the click runs.
 * Logging in goes through LoginViewModel created from the main activity's factory, and the wait
 * until the user table holds the demo email gates each logged-in test.
 */
package com.pelnonia.android.ui.detail

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pelnonia.android.AppHost
import com.pelnonia.android.R
import com.pelnonia.android.model.request.worker.MangaDownloadRequest
import com.pelnonia.android.ui.adapter.ChapterAdapter
import com.pelnonia.android.ui.detail.page.PageActivity
import com.pelnonia.android.ui.login.LoginViewModel
import com.pelnonia.android.ui.main.MainActivity
import com.pelnonia.android.worker.MangaDownloadWorker
import com.pelnonia.common.model.DetailRouterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/** Manga detail with its favourite (J13) and the chapter list (J14), opened as the app opens them, on the real app and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    @get:Rule val host = AppHost()

    /** Rows of the app's database file, columns joined by commas. */
    private fun sql(query: String): List<String> =
        SQLiteDatabase.openDatabase(host.app.getDatabasePath("project_db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.rawQuery(query, null).use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(",") { c.getString(it) ?: "null" } else null }.toList()
            }
        }

    /** The demo user logs in through the login screen's own view model. */
    private fun logInAsDemo(main: MainActivity) {
        // Logs in without showing the login screen. The wait for exactly one user email proves the
        // login has finished writing its row.
        main.viewModelFactory.create(LoginViewModel::class.java).doLogin("demo@mail.example", "demo1234")
        host.waitUntil { sql("SELECT email FROM user") == listOf("demo@mail.example") }
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and are laid
     * out.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(DetailActivity::class.java, intent).setup()

    /** A user's tap: the click, then what it posted to the main thread. */
    private fun tap(view: View?) {
        // The !! and isShown check fail the test when the view is missing or hidden, so a tap
        // never lands on an invisible control.
        assertTrue(view!!.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The on-screen list with [id] under [root]. */
    private fun list(root: View, id: Int): RecyclerView {
        // Collects the root and every descendant whose id matches, depth first.
        fun all(v: View): List<View> =
            listOf(v).filter { it.id == id } + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var found: RecyclerView? = null
        // Several views can carry the same id. Only one that is shown and has a visible rectangle
        // on screen is accepted, and the wait repeats until one exists.
        host.waitUntil { found = all(root).firstOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) } as RecyclerView?; found != null }
        return found!!
    }

    /** The bound row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View {
        val found = ArrayList<View>()
        // The result list is cleared on each try because findViewsWithText appends to it.
        // findContainingItemView then maps the first matching view up to its row, which must
        // exist.
        host.waitUntil { found.clear(); list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        return list.findContainingItemView(found.first())!!
    }

    private fun chapterList(detail: DetailActivity): RecyclerView {
        // The left button opens the chapter list, and the list is then looked up from the window's
        // decor view.
        tap(detail.findViewById(R.id.left_button))
        return list(detail.window.decorView, R.id.list_chapter)
    }

    private fun openFromGrid(main: MainActivity, name: String): DetailActivity {
        // The second tab's grid holds the manga. Tapping its row starts DetailActivity, and the
        // test builds that activity from the same intent, so the extras match what the app sent.
        main.findViewById<TabLayout>(R.id.pager_tabs).getTabAt(1)!!.select()
        tap(row(list(main.window.decorView, R.id.manga_list), name))
        return open(shadowOf(main).nextStartedActivity).get()
    }

    /**
     * True only when the latest dialog is an AlertDialog that is showing with the do_login text.
     */
    private fun loginPrompted() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text == host.app.getString(R.string.do_login)

    @Test
    fun detailShowsTheMangaRefreshesItsChaptersAndTogglesTheFavourite() {
        val main = host.launch()
        logInAsDemo(main)
        // chapter 11 read before: the row the reader writes, which is no favourite
        sql("INSERT INTO localbookmark (manga_id, chapter_id, isLocalOption) VALUES (1, 11, 0)")
        val detail = openFromGrid(main, "Red Harbour")
        val fields = listOf(R.id.name, R.id.original_name, R.id.tv_author, R.id.tv_artist, R.id.tv_release, R.id.tv_views,
            R.id.tv_summary, R.id.tv_rate, R.id.tv_status, R.id.tv_chapter_count)
        val shown = listOf("Red Harbour", "Kırmızı Liman", "A. Author", "A. Artist", "2017", "1200",
            "A port town and its night watch.", "★★★★★", "Ongoing", "2")
        // Waits until all ten fields hold the expected values. The chapter count "2" matches the
        // two chapter rows for manga 1 that are checked below.
        host.waitUntil { fields.map { detail.findViewById<TextView>(it).text.toString() } == shown }
        // a score of 4.5 colours the first four stars
        val stars = detail.findViewById<TextView>(R.id.tv_rate).text as Spanned
        // The single coloured span ends at offset 4, so exactly the first four star characters are
        // coloured.
        assertEquals(4, stars.getSpanEnd(stars.getSpans(0, stars.length, ForegroundColorSpan::class.java).single()))
        listOf("Action", "Drama").forEach { row(detail.findViewById(R.id.list_category), it) }
        assertTrue("${detail.findViewById<SimpleDraweeView>(R.id.cover).controller}".contains("uri=${host.server.baseUrl()}images/cover1.png"))
        // The "Ongoing" status gets the green rounded background.
        assertEquals(R.drawable.bg_radius_small_greensoft, shadowOf(detail.findViewById<TextView>(R.id.tv_status).background).createdFromResId)
        // Opening the detail stored chapters 11 and 12 under manga 1.
        assertEquals(listOf("11,1", "12,1"), sql("SELECT id, manga_id FROM chapter WHERE manga_id = 1 ORDER BY id"))

        val icon = detail.findViewById<ImageView>(R.id.img_favorite)
        // The icon starts unselected even though a bookmark row for chapter 11 exists, because a
        // row with a chapter is not treated as a favourite.
        assertEquals(R.drawable.ic_favorite_unselected, shadowOf(icon.drawable).createdFromResId)
        // Each call switches the main screen to the favourites tab and finds the visible list
        // again, so the check sees the list as it stands after the toggle.
        val favourites = {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.favorite
            list(main.window.decorView, R.id.manga_list)
        }
        tap(detail.findViewById(R.id.right_button))
        host.waitUntil { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_favorite_selected }
        // Favouriting adds a bookmark row for manga 1 with a null chapter, separate from the read
        // row for chapter 11.
        assertEquals(listOf("1"), sql("SELECT manga_id FROM localbookmark WHERE chapter_id IS NULL"))
        row(favourites(), "Red Harbour")

        tap(detail.findViewById(R.id.right_button))
        host.waitUntil { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_favorite_unselected }
        // Removing the favourite deletes only that row; the read row for chapter 11 is kept.
        assertEquals(listOf("11"), sql("SELECT chapter_id FROM localbookmark"))
        host.waitUntil { favourites().adapter!!.itemCount == 0 }
    }

    @Test
    fun chapterListMarksReadChaptersOpensTheReaderAndQueuesTheSelectedChapters() {
        val main = host.launch()
        logInAsDemo(main)
        val detailScreen = open(DetailActivity.newIntent(main, 1))
        val detail = detailScreen.get()
        // The chapter count shows the detail has loaded before the read mark for chapter 12 is
        // written.
        host.waitUntil { detail.findViewById<TextView>(R.id.tv_chapter_count).text == "2" }
        // chapter 12 read before: the row the reader writes
        sql("INSERT INTO localbookmark (manga_id, chapter_id, isLocalOption) VALUES (1, 12, 0)")
        val list = chapterList(detail)
        val title = { name: String -> row(list, name).findViewById<TextView>(R.id.title).currentTextColor }
        // A read chapter's title is dimmed: "Low Tide" (chapter 12, read) uses whiteTransparent,
        // while "The Watch" (chapter 11) stays white.
        assertEquals(host.app.getColor(R.color.white), title("The Watch"))
        assertEquals(host.app.getColor(R.color.whiteTransparent), title("Low Tide"))

        // Outside edit mode, tapping a row starts PageActivity with that chapter's id in
        // CHAPTER_ID.
        tap(row(list, "The Watch"))
        val reader = shadowOf(detail).nextStartedActivity
        assertEquals(PageActivity::class.java.name, reader.component!!.className)
        assertEquals(11, reader.getIntExtra("CHAPTER_ID", -1))

        val chapters = list.adapter as ChapterAdapter
        // Reversing flips the adapter's order from 11, 12 to 12, 11.
        tap(detail.findViewById(R.id.tv_reverse))
        host.waitUntil { chapters.allData.map { it.id } == listOf(12, 11) }
        tap(detail.findViewById(R.id.toolbar_chapter_edit))
        // In edit mode, select-all picks every chapter in the shown order. Tapping a row then
        // toggles it off instead of opening the reader, so no activity starts.
        tap(detail.findViewById(R.id.tv_select_all))
        assertEquals(listOf(12, 11), chapters.selectedData.map { it.id })
        tap(row(list, "The Watch"))
        assertEquals(listOf(12), chapters.selectedData.map { it.id })
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        // Download writes one queue row per selected chapter, here only 1:12, with a task id. The
        // test expects unique work named after that task, tagged with the worker's class name and
        // still ENQUEUED.
        tap(detail.findViewById(R.id.btn_download))
        host.waitUntil { sql("SELECT * FROM downloadchapterqueue").isNotEmpty() }
        val (chapter, task) = sql("SELECT manga_id || ':' || chapter_id, task_id FROM downloadchapterqueue").single().split(",")
        assertEquals("1:12", chapter)
        val works = { WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("CHAPTER_DOWNLOAD_$task").get() }
        host.waitUntil { works().isNotEmpty() }
        val work = works().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(MangaDownloadWorker::class.java.name in work.tags)
        // The first screen is destroyed before the routed one opens.
        detailScreen.pause().stop().destroy()

        // a chapter opened from outside (last chapters, notification) goes through the list to the reader
        val routed = open(DetailActivity.openChapter(main, 1, 12)).get()
        var started: Intent? = null
        // Routing to the reader reaches the activity start only after looper time passes, so each
        // try advances 100 ms. The started activity must be PageActivity for chapter 12.
        host.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(routed).nextStartedActivity
            started != null
        }
        assertEquals(PageActivity::class.java.name to 12, started!!.component!!.className to started!!.getIntExtra("CHAPTER_ID", -1))
    }

    @Test
    fun downloadsRouteDeletesTheChosenDownloadedChaptersWithTheirPagesAndFiles() {
        val main = host.launch()
        logInAsDemo(main)
        val first = open(DetailActivity.newIntent(main, 1))
        var list = chapterList(first.get())
        tap(first.get().findViewById(R.id.toolbar_chapter_edit))
        // In edit mode both rows are tapped to select them, so two queue rows share one task id.
        listOf("The Watch", "Low Tide").forEach { tap(row(list, it)) }
        tap(first.get().findViewById(R.id.btn_download))
        host.waitUntil { sql("SELECT * FROM downloadchapterqueue").size == 2 }
        // the queued task, run as WorkManager runs it once the device is online: the app's worker factory
        val task = sql("SELECT DISTINCT task_id FROM downloadchapterqueue").single().toInt()
        val worker = TestListenableWorkerBuilder.from(host.app, MangaDownloadWorker::class.java)
            .setWorkerFactory(host.app.myWorkerFactory).setInputData(MangaDownloadRequest(task, false).build()).build()
        // startWork runs on a separate thread, and the test blocks on its future for the result.
        val result = Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { worker.startWork().get() }.get()
        assertEquals(ListenableWorker.Result.success(), result)
        // Reads each chapter's downloaded image paths from its page rows. After the run, chapter
        // 11 has three existing files and chapter 12 has two.
        val files = { chapter: Int -> sql("SELECT image FROM page WHERE chapter_id = $chapter").map(::File) }
        val (watch, tide) = files(11) to files(12)
        assertTrue(watch.size == 3 && tide.size == 2 && (watch + tide).all { it.isFile })
        first.pause().stop().destroy()

        // Reopened in the DOWNLOAD route. Waiting for the "Low Tide" row makes sure the list is
        // bound before delete mode starts.
        val detail = open(DetailActivity.newIntent(main, 1, DetailRouterType.DOWNLOAD)).get()
        list = chapterList(detail)
        row(list, "Low Tide")
        // In delete mode, tapping "The Watch" selects it, and btn_download confirms the deletion.
        // Chapter 11's page rows and files go, chapter 12's stay, and the list keeps only chapter
        // 12.
        tap(detail.findViewById(R.id.toolbar_chapter_delete))
        tap(row(list, "The Watch"))
        tap(detail.findViewById(R.id.btn_download))
        host.waitUntil { files(11).isEmpty() }
        assertEquals(tide, files(12))
        assertTrue(watch.none { it.exists() } && tide.all { it.isFile })
        host.waitUntil { (list.adapter as ChapterAdapter).allData.map { it.id } == listOf(12) }
    }

    @Test
    fun theGuestIsAskedToLogInInsteadOfFavouriteDownloadAndDelete() {
        val main = host.launch()
        val detail = openFromGrid(main, "Red Harbour")
        host.waitUntil { detail.findViewById<TextView>(R.id.tv_chapter_count).text == "2" }
        // For a guest, the favourite button shows the login prompt instead of toggling anything.
        tap(detail.findViewById(R.id.right_button))
        assertTrue(loginPrompted())
        ShadowDialog.getLatestDialog().dismiss()

        val list = chapterList(detail)
        tap(detail.findViewById(R.id.toolbar_chapter_edit))
        tap(row(list, "The Watch"))
        // Downloading a selected chapter as a guest also only prompts for login.
        tap(detail.findViewById(R.id.btn_download))
        assertTrue(loginPrompted())
        ShadowDialog.getLatestDialog().dismiss()

        val downloads = open(DetailActivity.newIntent(main, 1, DetailRouterType.DOWNLOAD)).get()
        chapterList(downloads)
        tap(downloads.findViewById(R.id.toolbar_chapter_delete))
        // Deleting in the download route prompts for login too.
        tap(downloads.findViewById(R.id.btn_download))
        assertTrue(loginPrompted())
        // None of the three attempts left a bookmark row, a queue row or any work tagged with the
        // download worker.
        assertEquals(emptyList<String>(), sql("SELECT * FROM localbookmark") + sql("SELECT * FROM downloadchapterqueue"))
        assertTrue(WorkManager.getInstance(host.app).getWorkInfosByTag(MangaDownloadWorker::class.java.name).get().isEmpty())
    }
}
