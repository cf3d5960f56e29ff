/*
 * Exercises the repositories that DaggerRepositoryComponent builds, under Robolectric, against the
 * Room database file "project_db" that they all share. Each test writes through one repository and
 * reads back through another, so the assertions pin down the ordering, replacement, join and
 * filter rules of the stored data. Blocking Room calls go through io(), which runs them on the io
 * scheduler and waits. Flowables are read with blockingFirst and unwrapped with data(). LiveData
 * is read with await, which drives the main looper.
 */
package com.pelnonia.repo

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.ProjectDatabase
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.di.DaggerRepositoryComponent
import com.pelnonia.repo.di.RepositoryComponent
import com.pelnonia.repo.extension.isDefaultUser
import com.pelnonia.repo.network.request.Page
import com.pelnonia.repo.network.request.PageRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The repositories as DaggerRepositoryComponent hands them out, on the file database it builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryComponentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var repos: RepositoryComponent

    @Before
    fun buildGraph() {
        // Gives the device id a fixed value before the component is built, so anything in the
        // graph that reads Settings.Secure.ANDROID_ID sees "device-1".
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // A new component is built before each test, so objects scoped to the component are not
        // carried from one test to the next.
        repos = DaggerRepositoryComponent.builder().context(context).build()
    }

    /** Room refuses the main thread, which is the test's; the repositories' blocking calls run on io. */
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * This is an unchecked cast: a Resource.Error or any other non-Success value throws
     * ClassCastException, which fails the test at the read itself rather than at a later
     * assertion.
     */
    private fun <T> Resource<T>.data() = (this as Resource.Success<T>).data

    /**
     * Only id and name are set, and every other MangaEntity field keeps its default value.
     */
    private fun manga(id: Int, name: String) = MangaEntity().apply { this.id = id; this.name = name }

    /**
     * The name is derived from the id, so chapter(10, 1, 1.5) is named "c10"; the number is the
     * chapter's order within its manga.
     */
    private fun chapter(id: Int, mangaId: Int, number: Double) =
        ChapterEntity().apply { this.id = id; manga_id = mangaId; this.number = number; name = "c$id" }

    private fun <T> LiveData<T>.await(): T {
        // Room's LiveData runs its query only while it has an active observer, so an empty one is
        // attached; it is never removed.
        observeForever { }
        // Polls at most 200 times, 10 ms apart, which is about two seconds. Each round runs the
        // main looper's pending tasks, where LiveData sets its value, and returns the first
        // non-null value it sees.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when no non-null value arrived within the 200 rounds.
        throw AssertionError("no value")
    }

    @Test
    fun mangaSyncKeepsServerRowsAndScores() {
        val mangaRepository = repos.getMangaRepository()
        io { mangaRepository.insertOrReplaceMangaList(listOf(manga(1, "B"), manga(2, "A"))) }
        // The repository writes to a file database named project_db, not to an in-memory one.
        assertTrue(context.getDatabasePath("project_db").exists())
        // getAllManga sorts by name, so A (id 2) comes before B (id 1), even though id 1 was
        // inserted first.
        assertEquals(listOf(2, 1), mangaRepository.getAllManga().blockingFirst().data().map { it.id })

        // The second list renames id 1 to C and adds id 3. The assertion below shows that id 2,
        // which is absent from this list, is gone, so the whole stored list is replaced, not
        // merged.
        io { mangaRepository.insertOrReplaceMangaList(listOf(manga(1, "C"), manga(3, "D"))) }
        io { mangaRepository.updateMangaScores(3, 9.5) }
        val rows = mangaRepository.getAllManga().blockingFirst().data()
        assertEquals(listOf("C" to 1, "D" to 3), rows.map { it.name to it.id })
        // score is nullable, and !! throws if updateMangaScores left it unset; the delta of 0.0
        // demands exactly 9.5.
        assertEquals(9.5, mangaRepository.getManga(3).blockingFirst().data().score!!, 0.0)
    }

    @Test
    fun categoriesStatusesAndOptions() {
        val mangaRepository = repos.getMangaRepository()
        // asked before any category is stored, a random category comes once, with the first rows
        val random = mangaRepository.getRandomCategory().test()
        // Gives the subscription time to start and run its first query on the empty table, so the
        // value counted below comes from the insert.
        Thread.sleep(200)
        io { mangaRepository.insertAllCategory(listOf(CategoryEntity(1, "Action"), CategoryEntity(2, "Drama"))) }
        // awaitCount(1) waits for the first item. The extra 200 ms leaves room for a second
        // emission, which the count check then rules out.
        random.awaitCount(1); Thread.sleep(200); random.dispose()
        assertEquals(1, random.valueCount())
        assertTrue(random.values().single().data().name in listOf("Action", "Drama"))
        // Manga 7 is never inserted as a manga row; the link row is still stored and read back
        // below.
        io { mangaRepository.insertAllMangaCategories(listOf(MangaCategoryEntity().apply { manga_id = 7; category_id = 2 })) }
        // The statuses are inserted with id 2 first, and getStatusList still returns them by
        // ascending id.
        io { mangaRepository.insertAllStatus(listOf(StatusEntity(2, "Ended"), StatusEntity(1, "Ongoing"))) }
        assertEquals(listOf("Action", "Drama"), repos.getCommonRepository().getCategoryList().blockingFirst().data().map { it.name })
        // getMangaCategories gives a plain list, not a Resource, and joins the link row's category
        // 2 to its name, Drama.
        assertEquals(listOf("Drama"), mangaRepository.getMangaCategories(7).blockingFirst().map { it.name })
        assertEquals(listOf(7), mangaRepository.getAllMangaCategory().blockingFirst().data().map { it.manga_id })
        assertEquals(listOf(1, 2), repos.getCommonRepository().getStatusList().blockingFirst().data().map { it.id })
        assertEquals("Ended", io { mangaRepository.getStatus(2) }.label)

        // the first write of a key inserts it, the next one updates the same row
        val settings = repos.getSettingsRepository()
        io { settings.createViewerTypeIfNull() }
        // The viewer type is stored as the enum's ordinal and mapped back to the enum when read.
        io { settings.setViewerType(ViewerType.GLIDE.ordinal, false) }
        assertEquals(ViewerType.GLIDE, settings.getViewerType().blockingFirst().data())
    }

    @Test
    fun chaptersPagesAndDownloads() {
        // chapters reach the database only from the server: written here through a second Room instance on the same file
        val second = Room.databaseBuilder(context, ProjectDatabase::class.java, "project_db").build()
        // Chapter 11 (number 2.0) is inserted before chapter 10 (1.5), and both belong to manga 1;
        // chapter 20 belongs to manga 2. The manga rows come only after this.
        io { second.chapterDao().insert(listOf(chapter(11, 1, 2.0), chapter(10, 1, 1.5), chapter(20, 2, 1.0))) }
        io { repos.getMangaRepository().insertOrReplaceMangaList(listOf(manga(1, "One"), manga(2, "Two"))) }
        val chapters = repos.getChapterRepository()
        // getChapterList(1) orders by chapter number, so 10 (1.5) comes before 11 (2.0), and
        // chapter 20 of manga 2 is left out.
        assertEquals(listOf(10, 11), chapters.getChapterList(1).blockingFirst().data().map { it.id })

        val downloads = repos.getDownloadRepository()
        // Page 100 is an external page of chapter 10, and page 200 is a cache page of chapter 20.
        io { downloads.savePage(PageEntity().apply { id = 100; chapter_id = 10; image = "/p/100"; external = true }) }
        io { downloads.savePage(PageEntity().apply { id = 200; chapter_id = 20; image = "/p/200"; cache = true }) }
        // Only chapter 10 counts as downloaded: it has an external page, while chapter 11 has no
        // page at all.
        assertEquals(listOf(10), chapters.getChapterListJustDownloaded(1).blockingFirst().data().map { it.id })
        // Manga 2 is left out because its only page is a cache page, so cache pages do not make a
        // manga downloaded.
        assertEquals(listOf(1), downloads.getDownloadedMangaList().blockingFirst().data().map { it.id })
        val pages = repos.getPageRepository()
        val request = PageRequest().apply { data = Page(10) }
        // The DOWNLOAD route with the flag set reads the stored page of chapter 10 rather than
        // asking the server.
        assertEquals(listOf("/p/100"), pages.getPageList(request, DetailRouterType.DOWNLOAD, true).blockingFirst().data().map { it.image })

        // clearing the temporary folder drops cached pages, and a cache-only read then reports them missing
        downloads.clearTempDownloadFolder().subscribeOn(Schedulers.io()).blockingFirst()
        val missing = pages.getPageList(PageRequest().apply { data = Page(20) }, DetailRouterType.NORMAL, true).blockingFirst()
        // Page 200 was a cache page, so after the clear, the cache-only NORMAL read of chapter 20
        // ends in Error with NotFoundPageCacheException.
        assertTrue((missing as Resource.Error).error is BaseException.NotFoundPageCacheException)

        // the queue groups by task id and skips a chapter the manga already has queued
        io { downloads.addToChapterDownloadQueue(5, 1, arrayListOf(chapter(10, 1, 1.5), chapter(11, 1, 2.0))) }
        // Chapter 11 is already queued for manga 1 under task 5, so task 6 receives only chapter
        // 12.
        io { downloads.addToChapterDownloadQueue(6, 1, arrayListOf(chapter(11, 1, 2.0), chapter(12, 1, 3.0))) }
        assertEquals(listOf(10, 11), io { downloads.getChapterDownloadQueue(5) }.map { it.chapter_id })
        assertEquals(listOf(12), io { downloads.getChapterDownloadQueue(6) }.map { it.chapter_id })
        // Removing task 5 empties that queue and leaves task 6 as it is.
        io { downloads.removeQueue(5) }
        assertTrue(io { downloads.getChapterDownloadQueue(5) }.isEmpty())
        // The ids are passed as 11, 10 but come back as 10, 11, so the result does not follow the
        // argument order.
        assertEquals(listOf(10, 11), io { downloads.getChapterListSync(arrayOf(11, 10)) }.map { it.id })
        // Closes the second Room instance that was opened on the same file.
        second.close()
    }

    @Test
    fun lastChaptersJoinTheirManga() {
        io { repos.getMangaRepository().insertOrReplaceMangaList(listOf(manga(1, "One"))) }
        val chapters = repos.getChapterRepository()
        // The chapter number is stored as text, and manga 1 must exist for the join to name it.
        io { chapters.deleteAndInsertLastChapterList(listOf(LastChapterEntity().apply { id = 5; manga_id = 1; number = "3" })) }
        // getLastChapterList is LiveData, so it is read with await. displayName joins the manga
        // name and the chapter number, as in "One-3".
        assertEquals(listOf("One-3"), chapters.getLastChapterList().await().map { it.displayName })
    }

    @Test
    fun favouritesAreBookmarksWithoutChapterAndCheckersKeepOneRowPerType() {
        io { repos.getMangaRepository().insertOrReplaceMangaList(listOf(manga(1, "One"), manga(2, "Two"))) }
        val bookmarks = repos.getLocalBookmarkRepository()
        // A bookmark with only manga_id and no chapter_id is what counts as a favourite.
        io { bookmarks.insert(LocalBookmarkEntity().apply { manga_id = 1 }) }
        // Manga 2 receives a bookmark on chapter 7 instead, so it is not listed as a favourite
        // below.
        bookmarks.setChapterBookmark(2, 7, false).subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(listOf(1), bookmarks.getMangaBookmarkList().blockingFirst().data().map { it.id })
        assertEquals(listOf(7), bookmarks.getChapterBookmarkList(2).blockingFirst().data().map { it.chapter_id })

        val checker = repos.getCheckerRepository()
        // The checker repository reads the same favourites as a blocking call.
        assertEquals(listOf(1), io { checker.getMangaBookmarkList() }.map { it.id })
        io { checker.insertOrUpdateChecker(1, 10, ChapterCheckerType.FAVORITE) }
        // A second FAVORITE checker for manga 1 moves the existing row from chapter 10 to chapter
        // 11 instead of adding a row.
        io { checker.insertOrUpdateChecker(1, 11, ChapterCheckerType.FAVORITE) }
        io { checker.insertOrUpdateChecker(1, 10, ChapterCheckerType.DOWNLOADED) }
        // One row remains per type. The stored type is a number, and here FAVORITE reads back as 0
        // and DOWNLOADED as 1.
        assertEquals(setOf(11 to 0, 10 to 1), io { checker.getAllChecker() }.map { it.chapterId to it.checkerType }.toSet())

        io { bookmarks.deleteMangaBookmark(1) }
        assertTrue(bookmarks.getMangaBookmarkList().blockingFirst().data().isEmpty())
    }

    @Test
    fun activeUserAndGuestFallback() {
        val users = repos.getUserRepository()
        io { users.deleteAndInsertUser(UserEntity(5, "t", "Name", "user", "u@mail.example", true, "pw", "")) }
        // After deleteAndInsertUser, the active user is the one just inserted.
        assertEquals(5, users.getActiveUser().blockingFirst().data().userId)
        io { users.updateUserDetail(UserEntity(5, "t", "New", "user", "u@mail.example", true, "pw", "")) }
        // getActiveUserLD gives a list of users, and the updated name replaces the old one on the
        // same user.
        assertEquals(listOf("New"), users.getActiveUserLD().blockingFirst().data().map { it.name })

        users.clearUser().subscribeOn(Schedulers.io()).blockingFirst()
        // After clearUser, the active user is not missing; it is the default user that
        // isDefaultUser recognises.
        assertTrue(users.getActiveUser().blockingFirst().data().isDefaultUser())
    }

    @Test
    fun firebaseStorageReadsTheGeneralNodeAndInstanceIdGivesAToken() {
        // Points FirebaseDatabase.FILE_PROPERTY at the test resource firebase-database.json. The
        // property must be set before the reads below subscribe.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, javaClass.getResource("/firebase-database.json")!!.path)
        val info = repos.getFirebaseRepository().getFirebaseStorage().test()
        val token = repos.getFirebaseRepository().getFirebaseInstance().test()
        // Both results are delivered through the main looper, so the observers hold no value until
        // it is idled here.
        shadowOf(Looper.getMainLooper()).idle()
        val data = info.values().single().data()
        // The expected values are the ones in the resource file.
        assertEquals(listOf("2.4.1", "https://downloads.example/app.apk", true), listOf(data.version, data.downloadUrl, data.forceDownload))
        assertTrue(token.values().single().data().isNotEmpty())
    }
}
