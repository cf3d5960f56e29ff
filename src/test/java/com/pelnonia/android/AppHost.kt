package com.pelnonia.android

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.database.FirebaseDatabase
import com.pelnonia.android.ui.main.MainActivity
import com.pelnonia.android.ui.splash.SplashActivity
import com.pelnonia.stub.ApiServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Host for job tests on the real AppController: `@get:Rule val host = AppHost()` starts the stand-in server on
 * stubs/server/catalogue.json (guest GeneralMobile; user demo@mail.example / demo1234) and sets what a device has;
 * `host.launch()` runs the splash and returns MainActivity, `host.waitUntil { }` idles the main looper till true.
 */
class AppHost(private val firebaseFile: String = "/firebase-general.json") : ExternalResource() {
    lateinit var server: ApiServer
    val app: AppController get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        server = ApiServer.start(File("stubs/server/catalogue.json"), File("stubs/server/images"), 0)
        // Retrofit reads it when first built, after AppController.onCreate
        System.setProperty("api.base.url", server.baseUrl())
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, File(javaClass.getResource(firebaseFile)!!.toURI()).path)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    override fun after() {
        server.stop()
        System.clearProperty("api.base.url")
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
        // each test's AppController initialises WorkManager once, as a process does
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs the main looper (Rx works on io threads) until [done] holds; fails after [seconds]. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the launcher activity as a fresh install does and returns the MainActivity it opens. */
    fun launch(onSplash: (SplashActivity) -> Unit = {}): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        onSplash(splash)
        var intent: android.content.Intent? = null
        waitUntil(20) { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The texts of the TextViews [activity] shows on the screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
