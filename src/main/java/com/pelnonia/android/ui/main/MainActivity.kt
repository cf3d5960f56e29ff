/*
 * Hosts the main screen: a pager of five fragments that the bottom navigation switches, because
 * swiping is turned off. onCreate builds the pager and navigation, hides the navigation while the
 * keyboard is open, asks the view model to load the user and check the app version, and schedules
 * a periodic new-chapter worker. A forced-version result shows a toast and may close the activity.
 * The account tab is refused for the default user and opens login instead. Back returns to the
 * home tab before leaving the screen.
 */
package com.pelnonia.android.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.work.Data
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivityMainBinding
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.ui.base.PagerAdapter
import com.pelnonia.android.ui.main.account.AccountFragment
import com.pelnonia.android.ui.main.download.DownloadFragment
import com.pelnonia.android.ui.main.favorite.FavoriteFragment
import com.pelnonia.android.ui.main.home.HomeFragment
import com.pelnonia.android.ui.main.settings.SettingsFragment
import com.pelnonia.android.utils.extension.getVersionName
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.reduceDragSensitivity
import com.pelnonia.android.view.BottomNavigationViewHelper
import com.pelnonia.android.worker.NewChapterCheckWorker
import com.pelnonia.android.worker.WorkerController
import com.pelnonia.repo.extension.isDefaultUser
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * These indexes must match the order in which initViewPager adds the fragments.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_FAVORITE = 1
        const val PAGE_DOWNLOAD = 2
        const val PAGE_ACCOUNT = 3
        const val PAGE_SETTINGS = 4
        fun getIntent(context: Context) = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private var mainFragmentAdapter: PagerAdapter? = null

    @Inject
    lateinit var workerController: WorkerController

    override val getLayoutId: Int = R.layout.activity_main
    override val viewModelClass: Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BottomNavigationViewHelper.removeShiftMode(binding?.bottomNavigation!!)
        initViewPager()
        initBottomNavigator()
        listenKeyboardVisibility()
        viewModel.prepareUserData()
        viewModel.checkFirebase(getVersionName())
        prepareFavoriteChecker()

        // Every forced-version result shows a toast with the required version. The activity closes
        // only when forceDownload is set and a non-empty download URL is present; otherwise the
        // user can carry on.
        viewModel.forceVersionLD.observeNotNull(this) {
            showToast(String.format(getString(R.string.err_app_old), it.version))
            if (it.forceDownload && !it.downloadUrl.isNullOrEmpty()) {
                finish()
            }

        }
    }

    /**
     * Requests periodic runs of NewChapterCheckWorker with empty input data and a 15-minute
     * interval, under the name NEW_CHAPTER_DOWNLOAD.
     */
    private fun prepareFavoriteChecker() {
        val inputData = Data.Builder().build()
        workerController.addQueuePeriodic(NewChapterCheckWorker::class.java, inputData, "NEW_CHAPTER_DOWNLOAD", 15, TimeUnit.MINUTES)
    }

    override fun observeLD() {}

    private fun initBottomNavigator() {
        // changeTab runs for every tapped item, including a refused account tab, because that is
        // where the login redirect happens.
        binding?.bottomNavigation?.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.home -> changeTab(PAGE_HOME)
                R.id.favorite -> changeTab(PAGE_FAVORITE)
                R.id.download -> changeTab(PAGE_DOWNLOAD)
                R.id.account -> changeTab(PAGE_ACCOUNT)
                R.id.settings -> changeTab(PAGE_SETTINGS)
            }
            // Returning true lets the navigation view mark the tapped item as selected; a refused
            // account tab returns false so the previous item stays selected.
            !(menuItem.itemId == R.id.account && viewModel.activeUserLD.value?.isDefaultUser() == true)
        }
    }

    /**
     * Example: on the home tab with the default user, tapping account saves oldIndex 0, moves the
     * pager to 3, moves it back to 0 and opens login. Both moves pass false, so no page animation
     * shows.
     */
    private fun changeTab(pageIndex: Int) {
        val oldIndex = binding?.container?.currentItem
        if (binding?.container?.currentItem != pageIndex) {
            binding?.container?.setCurrentItem(pageIndex, false)
        }
        // The account tab needs a real user; fall back to the previous tab and ask for login.
        if (pageIndex == PAGE_ACCOUNT && viewModel.activeUserLD.value?.isDefaultUser() == true) {
            binding?.container?.setCurrentItem(oldIndex!!, false)
            openLoginActivity()
        }
    }

    /**
     * Hides the bottom bar while the soft keyboard is open so it does not sit above the keyboard,
     * and shows it again when the keyboard closes.
     */
    private fun listenKeyboardVisibility() {
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen) {
                    binding?.bottomNavigation?.visibility = View.GONE
                } else {
                    binding?.bottomNavigation?.visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * The order of addFragment calls sets the page indexes. A limit of 5 keeps all five pages
     * alive, and turning off user input means pages change only through the bottom navigation.
     */
    private fun initViewPager() {
        mainFragmentAdapter = PagerAdapter(supportFragmentManager, lifecycle)
        mainFragmentAdapter?.addFragment(HomeFragment.newInstance())
        mainFragmentAdapter?.addFragment(FavoriteFragment.newInstance())
        mainFragmentAdapter?.addFragment(DownloadFragment.newInstance())
        mainFragmentAdapter?.addFragment(AccountFragment.newInstance())
        mainFragmentAdapter?.addFragment(SettingsFragment.newInstance())

        binding?.container?.offscreenPageLimit = 5
        binding?.container?.adapter = mainFragmentAdapter
        binding?.container?.reduceDragSensitivity()
        binding?.container?.isUserInputEnabled = false
    }

    /**
     * From any other tab, Back returns to home and updates the selected navigation item to match;
     * only on home does it leave the screen.
     */
    override fun onBackPressed() {
        if (binding?.container?.currentItem != PAGE_HOME) {
            binding?.container?.currentItem = PAGE_HOME
            binding?.bottomNavigation?.selectedItemId = R.id.home
        } else {
            super.onBackPressed()
        }
    }
}
