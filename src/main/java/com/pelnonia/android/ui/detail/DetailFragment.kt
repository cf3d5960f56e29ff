/*
 * Shows a manga's detail screen, which is built from arguments set by the two companion factories,
 * and routes the user to its chapter list. The manga id and router type are read lazily from those
 * arguments and passed to the view model. The fragment observes the view model's LiveData to
 * update the bookmark icon and to react to chapter list loading. In OPEN_CHAPTER mode it opens the
 * requested chapter, sets pageOpennedForDetailRouter, and leaves once the user returns. The view
 * model's state is cleared on destroy.
 */
package com.pelnonia.android.ui.detail

import android.os.Bundle
import android.os.Handler
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentDetailBinding
import com.pelnonia.android.ui.adapter.CategoryAdapter
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.detail.chapterlist.ChapterListFragment
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.prepareFlexboxManRecycler
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.extension.isDefaultUser

class DetailFragment : BaseFragment<DetailViewModel, FragmentDetailBinding>() {

    companion object {
        private const val MANGA_ID = "MANGA_ID"
        private const val CHAPTER_ID = "CHAPTER_ID"
        private const val DETAIL_ROUTER_TYPE = "DETAIL_ROUTER_TYPE"

        fun newInstance(mangaId: Int, routerType: DetailRouterType = DetailRouterType.NORMAL): DetailFragment {
            return DetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(MANGA_ID, mangaId)
                    // Only the ordinal is stored, so reordering DetailRouterType entries would
                    // change which router type old arguments decode to.
                    putInt(DETAIL_ROUTER_TYPE, routerType.ordinal)
                }
            }
        }

        fun openChapter(mangaId: Int, chapterId: Int): DetailFragment {
            return DetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(MANGA_ID, mangaId)
                    putInt(CHAPTER_ID, chapterId)
                    putInt(DETAIL_ROUTER_TYPE, DetailRouterType.OPEN_CHAPTER.ordinal)
                }
            }
        }
    }

    override val getLayoutId: Int = R.layout.fragment_detail

    override val viewModelClass: Class<DetailViewModel> = DetailViewModel::class.java

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    val mangaId: Int? by lazy { arguments?.getInt(MANGA_ID) }

    val openingChapterId: Int? by lazy { arguments?.getInt(CHAPTER_ID) }

    /**
     * Decodes the stored ordinal back into the enum. It falls back to NORMAL when there are no
     * arguments.
     */
    val detailRouter: DetailRouterType by lazy { arguments?.getInt(DETAIL_ROUTER_TYPE)?.let { DetailRouterType.values()[it] } ?: DetailRouterType.NORMAL }

    override fun showTips() {
        // In OPEN_CHAPTER mode the screen is left automatically, so the left-button tip is not
        // shown.
        if (detailRouter != DetailRouterType.OPEN_CHAPTER) {
            binding?.leftButton?.let { showCase(it, R.string.chapter, R.string.tip_left_button) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.prepareUserData()
        binding?.listCategory?.prepareFlexboxManRecycler()
        binding?.listCategory?.adapter = CategoryAdapter()

        // Without arguments there is no manga to show, so the screen is popped instead of loading
        // data.
        mangaId?.let {
            viewModel.prepareActiveManga(mangaId = it, detailRouterType = detailRouter)
        } ?: activity?.onBackPressed()

        binding?.leftButton?.setOnClickListener {
            mangaId?.let { mangaId ->
                (activity as? DetailActivity)?.replaceFragment(
                    R.id.detail_container,
                    ChapterListFragment.newInstance(
                        mangaId = mangaId,
                        mangaCover = viewModel.activeMangaLD.value?.coverurl,
                        mangaName = viewModel.activeMangaLD.value?.name,
                        detailRouterType = detailRouter
                    ),
                    true
                )
            }
        }

        binding?.rightButton?.setOnClickListener {
            // A default user cannot bookmark, so the login screen is opened instead of toggling.
            if (viewModel.activeUserLD.value?.isDefaultUser() == true) {
                openLoginActivity()
            } else {
                mangaId?.let { viewModel.toggleBookmark(it) }
            }
        }

        // Loads the initial bookmark state that the observer below turns into the filled or empty
        // heart icon.
        mangaId?.let { viewModel.getBookmark(it) }

        viewModel.bookmarkLD.observeNotNull(this) {
            if (it == true) {
                binding?.imgFavorite?.setImageResource(R.drawable.ic_favorite_selected)
            } else {
                binding?.imgFavorite?.setImageResource(R.drawable.ic_favorite_unselected)
            }
        }

        subscribeChapter()

    }

    override fun onStart() {
        super.onStart()
        // The chapter was already opened through the router, so leave the detail screen
        if (viewModel.pageOpennedForDetailRouter) {
            // The delay gives the fragment transaction time to settle before going back.
            Handler().postDelayed({ backPress() }, 500L)
        }
    }

    // Opens the requested chapter once the chapter list has been loaded
    private fun subscribeChapter() {
        viewModel.chapterListSizeLD.observeNotNull(viewLifecycleOwner) { size ->
            if (detailRouter == DetailRouterType.OPEN_CHAPTER) {
                // An empty list means there is nothing to open yet. The flag stops the chapter
                // from being opened again when the list size is emitted again.
                if (size > 0 && !viewModel.pageOpennedForDetailRouter) {
                    Handler().postDelayed({
                        (activity as? DetailActivity)?.replaceFragment(
                            R.id.detail_container,
                            ChapterListFragment.openChapter(
                                mangaId = mangaId!!,
                                mangaCover = viewModel.activeMangaLD.value?.coverurl,
                                mangaName = viewModel.activeMangaLD.value?.name,
                                chapterId = openingChapterId ?: -1
                            ),
                            true
                        )
                        viewModel.pageOpennedForDetailRouter = true
                    }, 500L)
                }
            }
        }
    }

    override fun onDestroy() {
        // Resets the shared state so the next detail screen using this view model does not receive
        // this manga's chapter count, status, bookmark or the opened-chapter flag.
        viewModel.pageOpennedForDetailRouter = false
        viewModel.chapterListSizeLD.value = null
        viewModel.categoryListLD.value = null
        viewModel.mangaStatusLD.value = null
        viewModel.mangaStatusBgLD.value = null
        viewModel.activeMangaLD.value = null
        viewModel.bookmarkLD.value = null
        super.onDestroy()
    }

}
