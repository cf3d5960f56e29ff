/*
 * Hosts a manga detail screen whose behavior is chosen entirely by intent extras. Callers build
 * the intent through the companion factories, which store a manga id, an optional chapter id and
 * the router type's ordinal. The lazy properties read these back, and onCreate puts a
 * DetailFragment in detail_container, or shows a message and finishes when no id can be read.
 */
package com.pelnonia.android.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivityDetailBinding
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.hideSoftKeyboard
import com.pelnonia.common.model.DetailRouterType

class DetailActivity : BaseActivity<DetailViewModel, ActivityDetailBinding>() {
    override val getLayoutId: Int
        get() = R.layout.activity_detail
    override val viewModelClass: Class<DetailViewModel>
        get() = DetailViewModel::class.java

    companion object {
        private const val MANGA_ID = "MANGA_ID"
        private const val CHAPTER_ID = "CHAPTER_ID"
        private const val DETAIL_ROUTER_TYPE = "DETAIL_ROUTER_TYPE"
        const val REQ_CODE_MAIN = 1000
        fun newIntent(
            context: Context,
            mangaId: Int,
            routerType: DetailRouterType = DetailRouterType.NORMAL
        ): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                // Together these flags clear the existing task, so this screen starts a fresh task
                // as its only activity.
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(MANGA_ID, mangaId)
                // The enum travels as its ordinal, so reordering DetailRouterType constants
                // changes what existing intents decode to in detailRouter.
                putExtra(DETAIL_ROUTER_TYPE, routerType.ordinal)
            }
        }

        fun openChapter(context: Context, mangaId: Int, chapterId: Int): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(MANGA_ID, mangaId)
                putExtra(CHAPTER_ID, chapterId)
                putExtra(DETAIL_ROUTER_TYPE, DetailRouterType.OPEN_CHAPTER.ordinal)
            }
        }

    }

    /**
     * getInt returns 0 for a missing key, so this is null only when the intent has no extras at
     * all.
     */
    private val mangaId: Int? by lazy {
        intent?.extras?.getInt(MANGA_ID)
    }
    private val openingChapterId: Int? by lazy {
        // Intents from newIntent carry no chapter id, so this reads 0 there rather than null.
        intent?.extras?.getInt(CHAPTER_ID)
    }
    private val detailRouter: DetailRouterType by lazy {
        // The stored ordinal indexes values() directly, and NORMAL is used only when there are no
        // extras.
        intent?.extras?.getInt(DETAIL_ROUTER_TYPE)
            ?.let { DetailRouterType.values()[it] } ?: DetailRouterType.NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mangaId?.let {
            openDetail(it)
        } ?: run {
            showMessage("Manga ID bulunamadı!")
            finish()
        }
        hideSoftKeyboard()
    }

    override fun observeLD() {
        viewModel.activeMangaLD.observeNotNull(this) { responseData ->

        }
    }

    private fun openDetail(mangaId: Int) {
        // Only OPEN_CHAPTER passes the chapter id; every other router type goes to newInstance
        // with the type passed through.
        if (detailRouter == DetailRouterType.OPEN_CHAPTER) {
            replaceFragment(
                R.id.detail_container,
                DetailFragment.openChapter(mangaId, openingChapterId ?: -1),
                false
            )
        } else {
            replaceFragment(
                R.id.detail_container,
                DetailFragment.newInstance(mangaId, detailRouter),
                false
            )
        }
    }


}
