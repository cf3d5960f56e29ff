package com.pelnonia.android

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelnonia.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app as the launcher starts it on a fresh install: the splash logs in as the guest at the stand-in and syncs,
 * MainActivity opens on the home tab, and its "All" page lists the catalogue's manga. It prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @get:Rule val host = AppHost()

    @Test
    fun freshInstallLogsInAsGuestSyncsAndShowsTheCataloguesManga() {
        val main = host.launch { println("SplashActivity shows: " + host.texts(it)) }
        assertEquals(MainActivity.PAGE_HOME, main.findViewById<ViewPager2>(R.id.container).currentItem)
        host.waitUntil { host.texts(main).any { "Red Harbour" in it } }
        println("MainActivity, home tab, \"For you\" shows: " + host.texts(main))

        main.findViewById<TabLayout>(R.id.pager_tabs).getTabAt(1)!!.select()
        host.waitUntil { host.texts(main).containsAll(listOf("Red Harbour", "Blue Hours", "Green Wall")) }
        println("MainActivity, home tab, \"All\" shows: " + host.texts(main))
    }
}
