/*
 * Robolectric tests of the chapter reader, PageActivity, on the app started by AppHost. openReader
 * prepares the device for WorkManager, runs the splash, then opens chapter 11 or 12 of manga 1 and
 * waits for its pages. Helpers read results back in three ways: from the views on screen (pages,
 * firstPageImage, the popup and sheet helpers), from the app's project_db through a separate
 * read-only connection (count), and from intents the shadow records (sharedIntent). Each test
 * drives one feature: chapter info, fullscreen and share; saving pages; crop; the option sheet;
 * the image-loader viewer; comments; and over-scroll.
 */
package com.pelnonia.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonia.android.ui.comment.CommentActivity
import com.pelnonia.android.ui.detail.page.PageActivity
import com.pelnonia.android.ui.detail.page.option.OptionSelectionFragment
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.android.view.TouchImageView
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.android.utils.imageprovider.GlideRequestImageProvider
import com.pelnonia.android.utils.imageprovider.PicassoImageProvider
import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider
import com.squareup.picasso.PicassoProvider
import com.takusemba.multisnaprecyclerview.MultiSnapHelper
import com.yalantis.ucrop.UCropActivity
import im.delight.android.webview.AdvancedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** The reader (J15) with its file provider (J24) and image providers (J28), its option sheet (J16) and the comments (J17). */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {
    /**
     * AppHost starts the server and sets its system properties before each test and undoes them
     * after, so no test sees another's server or WorkManager.
     */
    @get:Rule val host = AppHost()

    /**
     * A chapter of manga 1 with only id, slug, name and number set; is_readed stays false.
     */
    private fun chapter(id: Int, slug: String, name: String, number: Double) =
        ChapterEntity().apply { this.id = id; manga_id = 1; this.slug = slug; this.name = name; this.number = number }

    /** Launches the app, then opens the reader on manga 1's chapter [chapterId] as its chapter list does. */
    private fun openReader(chapterId: Int = 11): PageActivity {
        // a device names the app's process after the package; WorkManager runs work only there
        host.app.applicationInfo.processName = host.app.packageName
        // and its network is validated, which WorkManager's CONNECTED constraint waits for
        val net = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        host.launch()
        // the system creates the manifest's providers at start; Robolectric only on first use of their authority
        Robolectric.setupContentProvider(PicassoProvider::class.java, host.app.packageName + ".com.squareup.picasso")
        // Both chapters go into the intent, so the reader has a neighbour either way;
        // openReader(12) relies on chapter 11 being listed as the one before it.
        val chapters = arrayListOf(chapter(11, "chapter-1", "The Watch", 1.0), chapter(12, "chapter-2", "Low Tide", 2.0))
        val intent = PageActivity.newInstance(host.app, 1, chapterId, chapters, DetailRouterType.NORMAL)
        val reader = Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()
        // Waits for both the items and the layout manager, since the reader sets them after
        // loading; reading orientation earlier would find a null layout manager.
        host.waitUntil { pages(reader).adapter!!.itemCount > 0 && pages(reader).layoutManager != null }
        return reader
    }

    private fun pages(reader: Activity) = reader.findViewById<RecyclerView>(R.id.list_page)

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The shown image view of the first page. */
    private fun firstPageImage(reader: Activity): Int {
        // Only the first attached child is inspected, so callers must wait until the list has laid
        // out at least one child.
        val page = pages(reader).getChildAt(0)
        // single fails if none or more than one of the three image views is visible, so each page
        // must show exactly one viewer.
        return listOf(R.id.img_page, R.id.img_page_normal, R.id.img_page_subscale).single { page.findViewById<View>(it).visibility == View.VISIBLE }
    }

    /**
     * Opens a new read-only connection for each call and closes the cursor and database with use.
     * The result is the first column of the first row, so sql must return a row, e.g. a count(*).
     */
    private fun count(sql: String): Int =
        SQLiteDatabase.openDatabase(host.app.getDatabasePath("project_db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { it.moveToFirst(); it.getInt(0) }
        }

    /** Opens the toolbar's "more" popup and picks [itemId]. */
    private fun more(reader: PageActivity, itemId: Int) {
        reader.findViewById<View>(R.id.toolbar_more).performClick()
        // Runs the work the click posted, so the popup exists before it is read.
        idleFor(0)
        // The popup's content is either the ListView itself or a container whose first child is
        // the ListView.
        val list = shadowOf(host.app).latestPopupWindow.contentView.let { it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView }
        // Finds the entry by menu item id rather than by position; single fails if the id is
        // missing or appears twice.
        val position = (0 until list.adapter.count).single { (list.adapter.getItem(it) as android.view.MenuItem).itemId == itemId }
        list.performItemClick(null, position, 0)
    }

    private fun sharedIntent(activity: Activity): Intent {
        var chooser: Intent? = null
        // Takes the next started activity, which must be a chooser; the actual share intent sits
        // in its EXTRA_INTENT.
        host.waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        return chooser!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun readerListsTheChaptersPagesMarksItReadTogglesFullscreenAndSharesThePageLink() {
        val reader = openReader()
        // Chapter 11 has three pages, matching the "/3" in the label checked below.
        assertEquals(3, pages(reader).adapter!!.itemCount)
        assertEquals(R.id.img_page, firstPageImage(reader)) // Fresco, the viewer the sync stores
        assertEquals(LinearLayoutManager.HORIZONTAL, (pages(reader).layoutManager as LinearLayoutManager).orientation)
        // Opening a chapter writes one localbookmark row for it; this is the "marks it read" step
        // in the test name.
        assertEquals(1, count("SELECT count(*) FROM localbookmark WHERE manga_id = 1 AND chapter_id = 11"))
        // The label holds the chapter's display name on its first line and the page position on
        // its second.
        assertEquals("Bölüm 1: The Watch\nSayfa 1/3", reader.findViewById<TextView>(R.id.tv_chapter_info).text.toString())

        // Fullscreen hides the toolbar and shows an exit button; pressing the exit button brings
        // the toolbar back.
        reader.findViewById<View>(R.id.toolbar_fullscreen).performClick()
        idleFor(0)
        assertEquals(View.GONE, reader.findViewById<View>(R.id.toolbar_layout).visibility)
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.btn_fullscreen_exit).visibility)
        reader.findViewById<View>(R.id.btn_fullscreen_exit).performClick()
        idleFor(0)
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.toolbar_layout).visibility)

        // Refresh shows a dialog that closes by itself; 500 ms of main-looper time is enough for
        // it to close here.
        reader.findViewById<View>(R.id.toolbar_refresh).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleFor(500)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        more(reader, R.id.popup_page_share)
        val text = sharedIntent(reader).getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the end of the shared text is checked: a blank line, then the first page's image
        // address on the test server.
        assertTrue(text, text.endsWith("\n\n" + host.server.baseUrl() + "images/page1.png"))
    }

    @Test
    fun savingPagesWhileReadingListsAllTheChaptersPagesOnceSaved() {
        // Settings' "Save pages while reading"
        host.app.getSharedPreferences("ProjectPref", 0).edit().putBoolean("PREF_PAGE_DOWNLOAD", true).commit()
        val reader = openReader()
        // Saving happens in the background, hence the 20 s wait for the three chapter 11 rows
        // flagged cache = 1.
        host.waitUntil(20) { count("SELECT count(*) FROM page WHERE chapter_id = 11 AND cache = 1") == 3 }
        // The adapter must then hold exactly the saved pages, 111, 112 and 113, each once and in
        // this order.
        host.waitUntil { (pages(reader).adapter as BaseRecyclerAdapter<*, *>).allData.map { (it as PageEntity).id } == listOf(111, 112, 113) }
    }

    @Test
    fun cropAsksForStorageCropsThePageAndSharesItThroughTheFileProvider() {
        val reader = openReader()
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY) // a device's MediaStore
        more(reader, R.id.popup_page_crop)
        idleFor(0)
        // The crop asks only for WRITE_EXTERNAL_STORAGE; the test grants it and then hands the
        // result to the reader as the system would.
        val request = shadowOf(reader).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        reader.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        var crop: Intent? = null
        // Every started intent not aimed at UCropActivity is taken off the queue and dropped while
        // waiting.
        host.waitUntil { shadowOf(reader).nextStartedActivity?.takeIf { it.component?.className == UCropActivity::class.java.name }?.also { crop = it } != null }
        val ucrop = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // Feeds UCropActivity's own result code and data back to the reader, as if the crop screen
        // had finished.
        shadowOf(reader).receiveResult(crop, shadowOf(ucrop).resultCode, shadowOf(ucrop).resultIntent)

        val shared = sharedIntent(reader)
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.pelnonia.android.provider/external_files/CroppedImage.png", uri.toString())
        // The URI must also open to a non-empty file, not just have the expected form.
        assertTrue(host.app.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }

    /** Opens the toolbar's option sheet and gives its view. */
    private fun optionSheet(reader: PageActivity): View {
        reader.findViewById<View>(R.id.toolbar_settings).performClick()
        // 400 ms lets the sheet's fragment be added before it is looked up by its class's simple
        // name.
        idleFor(400)
        return (reader.supportFragmentManager.findFragmentByTag(OptionSelectionFragment::class.java.simpleName) as OptionSelectionFragment).requireView()
    }

    /** Taps the chip at [position] of the sheet's list [listId]. */
    private fun pick(sheet: View, listId: Int, position: Int) {
        val list = sheet.findViewById<RecyclerView>(listId)
        // The chip list is measured and laid out by hand at 1000 by 200 so that its view holders
        // exist; without this, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun optionSheetShowsTheStoredChoicesAndTheReaderFollowsANewOne() {
        val reader = openReader()
        val view = optionSheet(reader)
        fun chips(id: Int) = view.findViewById<RecyclerView>(id).adapter as BaseRecyclerAdapter<*, *>
        // The chips get their selections from the stored options in the background, so the test
        // waits until all three lists have one.
        host.waitUntil { chips(R.id.list_viewer_type).selectedData.isNotEmpty() && chips(R.id.list_read_direction).selectedData.isNotEmpty() && chips(R.id.list_flip_type).selectedData.isNotEmpty() }
        assertEquals(listOf(ViewerType.FRESCO), chips(R.id.list_viewer_type).selectedData)
        assertEquals(listOf(FlipType.DIRECT), chips(R.id.list_flip_type).selectedData)
        assertEquals(listOf(ReadDirectionType.RIGTH_TO_LEFT), chips(R.id.list_read_direction).selectedData)
        // Three directions are offered; position 2 is the TOP_TO_BOTTOM picked below.
        assertEquals(3, chips(R.id.list_read_direction).itemCount)
        assertTrue(!view.findViewById<SwitchCompat>(R.id.tv_page_download_value).isChecked)
        assertNull(pages(reader).onFlingListener) // DIRECT: no snapping

        fun pick(listId: Int, position: Int) = pick(view, listId, position)
        fun provider() = (pages(reader).adapter as BaseRecyclerAdapter<*, *>).imageProvider
        // Each viewer pick swaps the adapter's image provider: 2 gives SubsamplingImageProvider, 3
        // gives PicassoImageProvider, 1 gives GlideRequestImageProvider. Each swap is awaited
        // before the next pick.
        pick(R.id.list_viewer_type, 2) // BigImageView
        host.waitUntil { provider() is SubsamplingImageProvider }
        pick(R.id.list_viewer_type, 3) // IMAGELOADER
        host.waitUntil { provider() is PicassoImageProvider }
        pick(R.id.list_viewer_type, 1) // GLIDE
        host.waitUntil { provider() is GlideRequestImageProvider }
        pick(R.id.list_read_direction, 2) // TOP_TO_BOTTOM
        pick(R.id.list_flip_type, 0) // PAGE
        view.findViewById<SwitchCompat>(R.id.tv_page_download_value).performClick()
        // With top-to-bottom direction and the PAGE flip, the list turns vertical and snaps with a
        // MultiSnapHelper.
        host.waitUntil { (pages(reader).layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL && pages(reader).onFlingListener is MultiSnapHelper }
        // Stored values are not always chip positions: PAGE, picked at position 0, is stored as 1.
        // Viewer 1 is GLIDE, the last pick. The count is 3 only if all three rows match.
        assertEquals(3, count("SELECT count(*) FROM option WHERE (key='PREF_READ_DIRECTION' AND value='2') OR (key='PREF_FLIP_TYPE' AND value='1') OR (key='PREF_VIEWER_TYPE' AND value='1')"))
        // The save switch writes to SharedPreferences, not to the option table.
        assertTrue(host.app.getSharedPreferences("ProjectPref", 0).getBoolean("PREF_PAGE_DOWNLOAD", false))

        // the sheet advises reopening the pages: the reader opened again downloads them and shows the files through Glide
        val again = Robolectric.buildActivity(PageActivity::class.java, reader.intent).setup().get()
        // Once pages are downloaded, each page's image holds a local file path.
        fun images() = (pages(again).adapter as BaseRecyclerAdapter<*, *>).allData.map { (it as PageEntity).image!! }
        // The wait also needs a laid-out child, because firstPageImage reads child 0.
        host.waitUntil(20) { images().size == 3 && images().all { File(it).isFile } && pages(again).childCount > 0 }
        // Saved files under the GLIDE viewer are shown in img_page_normal, not in the Fresco view
        // used at first.
        assertEquals(R.id.img_page_normal, firstPageImage(again))
        assertEquals(LinearLayoutManager.VERTICAL, (pages(again).layoutManager as LinearLayoutManager).orientation)
        // the page label follows a scroll down the vertical list
        pages(again).scrollToPosition(2)
        idleFor(0)
        // lines().last() takes the page line of the two-line label.
        assertEquals("Sayfa 3/3", again.findViewById<TextView>(R.id.tv_chapter_info).text.lines().last())
    }

    @Test
    fun imageLoaderViewerShowsThePageOnItsTouchImageView() {
        val reader = openReader()
        pick(optionSheet(reader), R.id.list_viewer_type, 3) // IMAGELOADER
        // Waits until the viewer choice is stored, since the readers opened below read it when
        // they start.
        host.waitUntil { count("SELECT count(*) FROM option WHERE key='PREF_VIEWER_TYPE' AND value='3'") == 1 }
        // The first pass loads pages from the server; the second turns on saving, lets one reader
        // save the files, then loads from those.
        for (saved in listOf(false, true)) {
            if (saved) { // "Save pages while reading": a reader saves the pages as files, the next one loads those
                host.app.getSharedPreferences("ProjectPref", 0).edit().putBoolean("PREF_PAGE_DOWNLOAD", true).commit()
                Robolectric.buildActivity(PageActivity::class.java, reader.intent).setup()
                // image LIKE '/%' confirms the stored image is an absolute file path rather than a
                // server address.
                host.waitUntil(20) { count("SELECT count(*) FROM page WHERE chapter_id = 11 AND cache = 1 AND image LIKE '/%'") == 3 }
            }
            val again = Robolectric.buildActivity(PageActivity::class.java, reader.intent).setup().get()
            // the page's own bitmap (160 px wide), not the 48 px placeholder
            host.waitUntil { pages(again).childCount > 0 && (pages(again).getChildAt(0).findViewById<TouchImageView>(R.id.img_page_normal).drawable as? BitmapDrawable)?.bitmap?.width == 160 }
            assertEquals(R.id.img_page_normal, firstPageImage(again))
        }
    }

    @Test
    fun commentButtonOpensTheChaptersCommentPage() {
        val reader = openReader()
        reader.findViewById<View>(R.id.toolbar_comment).performClick()
        // The comment button starts CommentActivity directly, so the intent is read without
        // waiting.
        val intent = shadowOf(reader).nextStartedActivity
        val comments = Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
        // The comment page is HTML passed to loadDataWithBaseURL; the test checks that the
        // chapter's page address and the shortname value appear in it.
        val page = shadowOf(comments.findViewById<AdvancedWebView>(R.id.webview)).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("'https://www.comicsportal.example/manga/red-harbour/chapter-1'"))
        assertTrue(page.data.contains("'YOUR_DISQUS_SHORTNAME'"))
        // The title is the chapter's display name, the same text as the reader's first label line.
        assertEquals("Bölüm 1: The Watch", comments.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun overScrollPastTheFirstPageOffersThePreviousChapterWhichIsNotBuiltYet() {
        // Opens chapter 12 so that a previous chapter, 11, exists.
        val reader = openReader(12)
        val list = pages(reader)
        val t = SystemClock.uptimeMillis()
        // All events share the down time t, so they form one gesture; y stays at 100.
        fun touch(action: Int, x: Float) = list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Drags from x = 10 to x = 400 in 20 px steps, which is 20 moves, pulling beyond the first
        // page of the horizontal list.
        for (x in 20..400 step 20) touch(MotionEvent.ACTION_MOVE, x.toFloat())
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.overscrollFrame).visibility)
        // The over-scroll title names chapter 11 through the prev_chapter string.
        assertEquals(reader.getString(R.string.prev_chapter, "Bölüm 1: The Watch"), reader.findViewById<TextView>(R.id.overscrollTitle).text.toString())
        touch(MotionEvent.ACTION_UP, 400f)
        // Releasing the drag opens a dialog rather than a new chapter; its message text is checked
        // next.
        host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Yapım aşamasında", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
