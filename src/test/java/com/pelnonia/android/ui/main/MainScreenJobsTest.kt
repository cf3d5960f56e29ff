/*
 * Drives the app's main screen under Robolectric the way a user would. Each test launches
 * MainActivity through the AppHost rule and waits with host.waitUntil for its view model or views.
 * It then taps tabs, rows, dialogs and the search screen, and checks what is shown, started or
 * stored. Seeding and checks go through a separately built repository component, called inside bg
 * so that blocking Rx and database calls run on another thread. listVersion only sets a system
 * property, so the one test that uses it calls it before host.launch.
 */
package com.pelnonia.android.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.FirebaseDatabase
import com.pelnonia.android.AppHost
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentForYouBinding
import com.pelnonia.android.model.request.worker.MangaDownloadRequest
import com.pelnonia.android.ui.detail.DetailActivity
import com.pelnonia.android.ui.main.download.DownloadFragment
import com.pelnonia.android.ui.main.favorite.FavoriteFragment
import com.pelnonia.android.ui.main.settings.SettingsFragment
import com.pelnonia.android.ui.searchmanga.SearchMangaActivity
import com.pelnonia.android.worker.MangaDownloadWorker
import com.pelnonia.common.Resource
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.di.DaggerRepositoryComponent
import com.pelnonia.repo.di.RepositoryComponent
import com.pelnonia.repo.network.request.Bookmark
import com.pelnonia.repo.network.request.BookmarkRequest
import com.pelnonia.repo.network.request.Login
import com.pelnonia.repo.network.request.LoginRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.io.File
import java.util.concurrent.Executors

/**
 * The main screen's jobs as a user runs them after the splash's sync against the stand-in server. The test
 * seeds the server and the app's database through its own DaggerRepositoryComponent on a background thread.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    /**
     * The rule supplies the app, the server, launch, waitUntil and texts; the lazy delegate waits
     * to build the component until a test first uses it, when host.app is ready.
     */
    @get:Rule val host = AppHost()
    private val repos: RepositoryComponent by lazy { DaggerRepositoryComponent.builder().context(host.app).build() }

    /**
     * Each call makes a one-thread executor and submits the block. Shutting the executor down
     * still lets the submitted task finish. get blocks the caller until the task is done and
     * rethrows any failure wrapped in an ExecutionException.
     */
    private fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().run { submit(block).also { shutdown() }.get() }

    /**
     * Clicks whatever view carries the id; for the bottom navigation these are the menu item ids.
     */
    private fun MainActivity.tab(id: Int) = findViewById<View>(id).performClick()

    /**
     * single() fails when no fragment of type F is attached, or more than one is; requireView
     * throws until the fragment's view exists, so call it after the tab that shows the page.
     */
    private inline fun <reified F : Fragment> MainActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Reads only the rows laid out now (childCount), not the adapter's whole data; each row must
     * hold a TextView with id title.
     */
    private fun View.names(id: Int) = list(id).let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() } }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Queues chapter 11 of Red Harbour and runs the download worker as the app's WorkManager would. */
    private fun downloadChapter(toCache: Boolean) = bg {
        // A non-Success resource throws ClassCastException on the cast, and first throws
        // NoSuchElementException when chapter 11 is missing.
        val chapter = (repos.getChapterRepository().getChapterList(1, false).blockingFirst() as Resource.Success).data.first { it.id == 11 }
        // The chapter must be in the download queue before the worker runs, since the worker is
        // started with nothing but the MangaDownloadRequest data.
        repos.getDownloadRepository().addToChapterDownloadQueue(1, 1, arrayListOf(chapter))
        // Builds the worker directly with the app's factory, which skips WorkManager's scheduling
        // and constraints; startWork().get() blocks until the run finishes.
        TestListenableWorkerBuilder.from(host.app, MangaDownloadWorker::class.java).setWorkerFactory(host.app.myWorkerFactory)
            .setInputData(MangaDownloadRequest(1, toCache).build()).build().startWork().get()
    }

    /** Points the stand-in Firebase at a General node listing [version]. */
    private fun listVersion(version: String, downloadUrl: String, forceDownload: Boolean) {
        // deleteOnExit removes the file only when the JVM ends, so each call leaves a new temp
        // file until then.
        val general = File.createTempFile("general", ".json").apply {
            deleteOnExit()
            // forceDownload is written without quotes so that it is a JSON boolean, while version
            // and downloadUrl are strings.
            writeText("""{"General": {"Version": "$version", "DownloadUrl": "$downloadUrl", "ForceDownload": $forceDownload}}""")
        }
        // Only the path is handed over, through the property named by
        // FirebaseDatabase.FILE_PROPERTY.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, general.path)
    }

    @Test
    fun mainShellSwitchesTabsReturnsHomeOnBackWarnsOfANewerVersionAndSchedulesTheChecker() {
        // Lists 9.9 with an empty download URL and no forced update, which is expected to give
        // only a warning toast.
        listVersion("9.9", "", false)
        val main = host.launch()
        // The toast and the active user arrive separately, so both are awaited before any check.
        host.waitUntil { ShadowToast.getTextOfLatestToast() != null && main.viewModel.activeUserLD.value != null }
        assertEquals("This version is out of date. Please update to 9.9.", ShadowToast.getTextOfLatestToast())

        val pager = main.findViewById<ViewPager2>(R.id.container)
        // Pairs each tab id with the pager page it must show; the last pair returns to favourites,
        // which the empty-state check below needs.
        for ((id, page) in listOf(R.id.favorite to 1, R.id.download to 2, R.id.settings to 4, R.id.home to 0, R.id.favorite to 1)) {
            main.tab(id)
            assertEquals(page, pager.currentItem)
        }
        // a fresh install has no favourites and no downloads
        host.waitUntil { "No favourites yet" in host.texts(main) }
        main.tab(R.id.download)
        host.waitUntil { "No downloads yet" in host.texts(main) }
        // the guest is refused the account tab and asked to log in
        main.tab(R.id.account)
        assertEquals(2, pager.currentItem)
        assertEquals(R.id.download, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertEquals("Please log in to use this.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)

        // The first back press from a page other than home returns to home (page 0) without
        // finishing; the second press, made on home, finishes the activity.
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.home, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)

        // Launching the screen alone must leave exactly one enqueued job under this unique work
        // name; single() fails on zero or on duplicates.
        val checker = WorkManager.getInstance(main).getWorkInfosForUniqueWork("NEW_CHAPTER_DOWNLOAD").get()
        assertEquals(WorkInfo.State.ENQUEUED, checker.single().state)
    }

    @Test
    fun upToDateAppIsNotWarned() {
        // Without listVersion the listed version is whatever the rule sets up by default, and no
        // toast may follow.
        val main = host.launch()
        host.waitUntil { main.viewModel.activeUserLD.value != null }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun appNewerThanTheListedVersionIsNotWarned() {
        // 0.9 is below the app's version, so even a forced listing with a download URL must not
        // warn or close the screen.
        listVersion("0.9", "https://downloads.example/app.apk", true)
        val main = host.launch()
        host.waitUntil { main.viewModel.activeUserLD.value != null }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun forYouShowsLastEpisodesPopularAndARandomCategoryAndOpensAManga() {
        val main = host.launch()
        val feed = main.findViewById<View>(R.id.nsvNewsFeed)
        // The three sections load separately, so the test waits until each has at least one
        // laid-out row.
        host.waitUntil { listOf(R.id.lastEpisodes, R.id.popularsMangas, R.id.randomMangas).all { feed.names(it).isNotEmpty() } }
        // the newest chapters first, each with its manga's name
        assertEquals(listOf("Green Wall-1: Roots", "Blue Hours-2: July"), feed.names(R.id.lastEpisodes).take(2))
        assertEquals(listOf("Green Wall", "Red Harbour"), feed.names(R.id.popularsMangas))
        // The heading reads "Random category: X", so dropping the prefix leaves only the name,
        // such as "Drama".
        val category = feed.text(R.id.randomMangasTitle).removePrefix("Random category: ")
        // The category is picked at random, so the expected names are looked up by the picked name
        // and compared as sets; "Drama" must give only Red Harbour.
        val inCategory = mapOf("Action" to setOf("Red Harbour", "Green Wall"), "Comedy" to setOf("Blue Hours"), "Drama" to setOf("Red Harbour"))
        assertEquals(inCategory[category], feed.names(R.id.randomMangas).toSet())
        // each section's spinner follows its own list: a category with no manga leaves only its spinner turning
        val spinner = { list: Int -> feed.list(list).let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) + 1) } }
        val sections = listOf(R.id.lastEpisodes, R.id.popularsMangas, R.id.randomMangas)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), sections.map { spinner(it).visibility })
        // findBinding returns null unless feed is a bound root, hence the !!. Setting an empty
        // list on the random section alone is expected to show only that section's spinner.
        DataBindingUtil.findBinding<FragmentForYouBinding>(feed)!!.viewModel!!.randomMangaList.value = emptyList()
        host.waitUntil { spinner(R.id.randomMangas).visibility == View.VISIBLE }
        assertEquals(listOf(View.GONE, View.GONE), sections.take(2).map { spinner(it).visibility })

        // Row 1 of the popular list is Red Harbour (Green Wall, then Red Harbour), whose id 1 must
        // come back as the MANGA_ID extra.
        feed.list(R.id.popularsMangas).getChildAt(1).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        assertEquals(1, detail.getIntExtra("MANGA_ID", -1))
    }

    /** Opens the search screen from Home, lets [choose] pick in it, taps Apply and hands the result back. */
    private fun search(main: MainActivity, choose: (SearchMangaActivity) -> Unit) {
        main.findViewById<View>(R.id.toolbar_search).performClick()
        // Robolectric records the started search activity instead of starting it; the recorded
        // intent is used to build it and to return its result.
        val request = shadowOf(main).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchMangaActivity::class.java, request.intent).setup().get()
        // Waits for the three categories to load, so that choose finds its chips.
        host.waitUntil { search.findViewById<RecyclerView>(R.id.list_category).childCount == 3 }
        choose(search)
        search.findViewById<View>(R.id.toolbar_apply).performClick()
        assertTrue(search.isFinishing)
        // Passes the search screen's result code and intent back to main under the original
        // request, as the system would after finish.
        shadowOf(main).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    private fun SearchMangaActivity.chip(list: Int, position: Int) = findViewById<RecyclerView>(list).getChildAt(position).performClick()

    @Test
    fun allMangaGridShowsOnlyTheMangaMatchingTheSearchScreensFilter() {
        val main = host.launch()
        // Tab 1 of the pager tabs shows the all-manga grid, which must first list all three manga.
        main.findViewById<TabLayout>(R.id.pager_tabs).getTabAt(1)!!.select()
        val grid = main.findViewById<View>(R.id.pager_view)
        host.waitUntil { grid.names(R.id.manga_list).size == 3 }

        search(main) {
            // dropWhile skips any texts on the search screen before the "Status" heading.
            assertEquals(listOf("Status", "Ongoing", "Completed", "Order", "A>Z", "A<Z", "Categories", "Action", "Comedy", "Drama"),
                host.texts(it).dropWhile { t -> t != "Status" })
            val name = it.findViewById<AutoCompleteTextView>(R.id.tv_manga_input)
            name.setText("re")
            // "re" must match exactly one suggestion in the name field's adapter.
            host.waitUntil { name.adapter.count == 1 }
            assertEquals("Red Harbour", (name.adapter.getItem(0) as MangaEntity).name)
            it.chip(R.id.list_status, 0) // Ongoing
            it.chip(R.id.list_order_by, 1) // A<Z
            it.chip(R.id.list_category, 0) // Action
        }
        // With Ongoing, A<Z and Action chosen, Blue Hours drops out and the rest come in reverse
        // name order: Red Harbour before Green Wall.
        host.waitUntil { grid.names(R.id.manga_list).size == 2 }
        assertEquals(listOf("Red Harbour", "Green Wall"), grid.names(R.id.manga_list))
    }

    @Test
    fun searchFilterWithNoMatchEmptiesTheGrid() {
        val main = host.launch()
        search(main) {
            val name = it.findViewById<AutoCompleteTextView>(R.id.tv_manga_input)
            name.setText("bl")
            host.waitUntil { name.adapter.count == 1 }
            // Opens the suggestion popup, and the waitUntil { true } lets the looper run so the
            // popup can fill before the selection is set.
            name.showDropDown()
            host.waitUntil { true }
            name.listSelection = 0
            // Completing with selection 0 writes the suggestion's name into the field, which the
            // next line checks.
            name.performCompletion()
            assertEquals("Blue Hours", name.text.toString())
            it.chip(R.id.list_status, 0) // Ongoing, while Blue Hours is completed
        }
        val grid = main.findViewById<View>(R.id.pager_view)
        // After the result comes back, the pager must still show page 1, the grid.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager_view).currentItem)
        host.waitUntil { grid.names(R.id.manga_list).isEmpty() }
    }

    @Test
    fun favouritesShowTheFavouriteMangaButNotReadMarkers() {
        bg {
            // the guest favoured Blue Hours earlier; a read marker of Green Wall is no favourite
            repos.getUserRepository().getLogin(LoginRequest().apply { data = Login("GeneralMobile", "ProjectFromMobile", "", "", "") }).blockingFirst()
            repos.getBookmarkRepository().toggleBookmark(BookmarkRequest().apply { data = Bookmark().apply { mangaId = "2" } }).blockingFirst()
            // A local chapter read marker (manga 3, chapter 31) must not count as a favourite.
            repos.getLocalBookmarkRepository().setChapterBookmark(3, 31, true).blockingFirst()
        }
        val main = host.launch()
        main.tab(R.id.favorite)
        val page = main.page<FavoriteFragment>()
        host.waitUntil { page.names(R.id.manga_list).isNotEmpty() }
        assertEquals(listOf("Blue Hours"), page.names(R.id.manga_list))
        // Once a favourite shows, the empty-state text must be gone.
        assertFalse("No favourites yet" in host.texts(main))
    }

    @Test
    fun downloadsShowTheMangaWithDownloadedChapters() {
        val main = host.launch()
        main.tab(R.id.download)
        // The chapter is downloaded while the downloads page is already shown, so the page must
        // pick up the new data without a reopen.
        downloadChapter(toCache = false)
        val page = main.page<DownloadFragment>()
        host.waitUntil { page.names(R.id.manga_list).isNotEmpty() }
        assertEquals(listOf("Red Harbour"), page.names(R.id.manga_list))
        assertFalse("No downloads yet" in host.texts(main))

        page.list(R.id.manga_list).getChildAt(0).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(1, detail.getIntExtra("MANGA_ID", -1))
        // The router type travels as the enum's ordinal, so reordering DetailRouterType's
        // constants changes the expected value.
        assertEquals(DetailRouterType.DOWNLOAD.ordinal, detail.getIntExtra("DETAIL_ROUTER_TYPE", -1))
    }

    @Test
    fun settingsStoreTheChoicesClearTheCacheAndOpenTheLinks() {
        val main = host.launch()
        // Downloading to the cache first means the cache size must not read "0 B" before it is
        // cleared.
        downloadChapter(toCache = true)
        main.tab(R.id.settings)
        val page = main.page<SettingsFragment>()
        host.waitUntil { page.text(R.id.tv_cache_clear_value).isNotEmpty() }
        assertEquals("1.0", page.text(R.id.tv_version_value))
        // With no stored choice, the lazy page count reads 3.
        assertEquals("3", page.text(R.id.tv_layz_count_value))
        assertNotEquals("0 B", page.text(R.id.tv_cache_clear_value))

        page.findViewById<View>(R.id.tv_layz_count_title).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 3, 3) // 5 pages
        page.findViewById<View>(R.id.tv_favorite_notification_value).performClick()
        page.findViewById<View>(R.id.tv_page_download_value).performClick()
        // Waiting on the shown count also gives the two toggles time to be stored before the
        // preferences are read.
        host.waitUntil { page.text(R.id.tv_layz_count_value) == "5" }
        // Mode 0 is MODE_PRIVATE, and the name must match the app's own preference file.
        val prefs = host.app.getSharedPreferences("ProjectPref", 0)
        assertEquals(5, prefs.getInt("PREF_LAZY_PAGE_COUNT", 0))
        assertTrue(prefs.getBoolean("PREF_FAVORITE_NOTIFICATION", false) && prefs.getBoolean("PREF_PAGE_DOWNLOAD", false))

        page.findViewById<View>(R.id.tv_cache_clear_title).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the dialog must bring the shown cache size to "0 B", delete the cache
        // directory and empty chapter 11's stored page list.
        host.waitUntil { page.text(R.id.tv_cache_clear_value) == "0 B" }
        assertFalse(File(host.app.getDir("filesdir", 0), "project_cache").exists())
        assertTrue(bg { (repos.getDownloadRepository().getChapterAndPageList(11).blockingFirst() as Resource.Success).data.pageList!! }.isEmpty())

        val links = listOf(R.id.tv_sss_title, R.id.tv_about_us_title, R.id.tv_mobver_title).map { id ->
            page.findViewById<View>(id).performClick()
            // Each link must start an ACTION_VIEW intent; its data string is collected for the
            // check below.
            shadowOf(main).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString }
        }
        assertEquals(listOf("https://comics-portal.example/sik-sorulan-sorular", "https://comics-portal.example/sik-sorulan-sorular",
            "https://comics-portal.example/mobil-uygulama-versiyon-bilgileri"), links)

        // back on the screen later, the stored choices show again
        val again = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(host.app)).setup().get()
        again.tab(R.id.settings)
        val shown = again.page<SettingsFragment>()
        host.waitUntil { shown.text(R.id.tv_layz_count_value) == "5" }
        assertTrue(shown.findViewById<CompoundButton>(R.id.tv_favorite_notification_value).isChecked)
        assertTrue(shown.findViewById<CompoundButton>(R.id.tv_page_download_value).isChecked)
    }
}
