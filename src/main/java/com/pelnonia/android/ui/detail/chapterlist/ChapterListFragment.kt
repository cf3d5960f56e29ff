/*
 * Shows one manga's chapter list, lets the user select chapters to download or delete, and opens
 * the page reader for a chapter. Arguments come from the Bundle built by the two factories and are
 * read lazily. onActivityCreated sets up the adapter and click listeners, asks the view model to
 * load chapters and the user, and then observeLD reacts to the editing, deleting and chapter-list
 * LiveData. The flags in the view model, especially pageOpennedForDetailRouter, are shared by
 * onStart, observeLD and onDestroy. The chapter adapter is reached only through the binding, so
 * none of this works before the view is bound.
 */
package com.pelnonia.android.ui.detail.chapterlist

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentChapterListBinding
import com.pelnonia.android.ui.adapter.ChapterAdapter
import com.pelnonia.android.ui.base.BaseFragment
import com.pelnonia.android.ui.detail.DetailActivity
import com.pelnonia.android.ui.detail.page.PageActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.prepareVerticalManRecycler
import com.pelnonia.android.view.AdapterListener
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.extension.isDefaultUser

/**
 * Implements AdapterListener so that item taps in the ChapterAdapter come back to onItemClick.
 */
class ChapterListFragment : BaseFragment<ChapterListViewModel, FragmentChapterListBinding>(), AdapterListener {

    //region companion
    companion object {
        /**
         * These keys are shared by both factories and the lazy getters, so renaming a key in one
         * place alone loses that argument.
         */
        private const val MANGA_ID = "MANGA_ID"
        private const val MANGA_COVER = "MANGA_COVER"
        private const val MANGA_NAME = "MANGA_NAME"
        private const val CHAPTER_ID = "CHAPTER_ID"
        private const val DETAIL_ROUTER_TYPE = "DETAIL_ROUTER_TYPE"

        /**
         * The router type is stored as its ordinal and mapped back through values() in
         * detailRouter, so reordering DetailRouterType changes what stored arguments mean. No
         * CHAPTER_ID is put here.
         */
        fun newInstance(mangaId: Int, mangaCover: String?, mangaName: String?, detailRouterType: DetailRouterType): ChapterListFragment {
            val b = Bundle()
            b.putInt(MANGA_ID, mangaId)
            b.putString(MANGA_COVER, mangaCover)
            b.putString(MANGA_NAME, mangaName)
            b.putInt(DETAIL_ROUTER_TYPE, detailRouterType.ordinal)
            val fragment = ChapterListFragment()
            fragment.arguments = b
            return fragment
        }

        /**
         * Always routes as OPEN_CHAPTER with a chapter id, which makes observeLD open the reader
         * once the list arrives.
         */
        fun openChapter(mangaId: Int, mangaCover: String?, mangaName: String?, chapterId: Int): ChapterListFragment {
            val b = Bundle()
            b.putInt(MANGA_ID, mangaId)
            b.putInt(CHAPTER_ID, chapterId)
            b.putString(MANGA_COVER, mangaCover)
            b.putString(MANGA_NAME, mangaName)
            b.putInt(DETAIL_ROUTER_TYPE, DetailRouterType.OPEN_CHAPTER.ordinal)
            val fragment = ChapterListFragment()
            fragment.arguments = b
            return fragment
        }
    }
    //endregion

    //region override
    override val getLayoutId: Int = R.layout.fragment_chapter_list

    override val viewModelClass: Class<ChapterListViewModel> = ChapterListViewModel::class.java
    //endregion

    //region properties
    private val mangaId: Int? by lazy { arguments?.getInt(MANGA_ID) }

    private val mangaCover: String? by lazy { arguments?.getString(MANGA_COVER) }

    private val mangaName: String? by lazy { arguments?.getString(MANGA_NAME) }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments are null. An
     * instance made by newInstance yields 0, not null.
     */
    private val openingChapterId: Int? by lazy { arguments?.getInt(CHAPTER_ID) }

    /**
     * Falls back to NORMAL only when arguments are absent. A stored ordinal outside the enum's
     * range would throw.
     */
    private val detailRouter: DetailRouterType by lazy {
        arguments?.getInt(DETAIL_ROUTER_TYPE)?.let { DetailRouterType.values()[it] } ?: DetailRouterType.NORMAL
    }

    /**
     * Looked up through the binding on every access, so it is null whenever the binding or its
     * adapter is absent. Callers then silently do nothing.
     */
    private val chapterAdapter: ChapterAdapter?
        get() = binding?.listChapter?.adapter as? ChapterAdapter
    //endregion

    //region override fun showTips
    override fun showTips() {
        // The download tip is skipped on the OPEN_CHAPTER route. The elvis return skips it when
        // the binding is null.
        if (detailRouter != DetailRouterType.OPEN_CHAPTER) {
            showCase(binding?.toolbarChapterEdit ?: return, R.string.download, R.string.tip_download_btn)
        }
    }
    //endregion

    //region override fun onStart
    override fun onStart() {
        super.onStart()
        // Once the reader has been opened for an OPEN_CHAPTER route, coming back here closes this
        // screen after 500 ms, so the user returns past the list.
        if (viewModel.pageOpennedForDetailRouter) {
            val handler = Handler()
            handler.postDelayed({
                backPress()
            }, 500)
        }
    }
    //endregion

    //region override fun onDestroy
    override fun onDestroy() {
        // Resets the shared flags and LiveData values so that later observers of this view model
        // do not see this screen's editing state, list or route.
        viewModel.pageOpennedForDetailRouter = false
        viewModel.chapterEditingLD.value = null
        viewModel.chapterDeletingLD.value = null
        viewModel.chapterListLD.value = null
        viewModel.detailRouterLD.value = null
        super.onDestroy()
    }
    //endregion

    //region override fun onActivityCreated
    @Suppress("NestedLambdaShadowedImplicitParameter")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Publishes the route before loading starts, so the view model's work can depend on it.
        viewModel.detailRouterLD.value = detailRouter

        binding?.listChapter?.prepareVerticalManRecycler()

        binding?.listChapter?.adapter = ChapterAdapter().apply {
            setListener(this@ChapterListFragment)
        }

        binding?.toolbarChapterEdit?.setOnClickListener {
            toggleEditProcess()
        }

        binding?.toolbarChapterDelete?.setOnClickListener {
            toggleDeleteProcess()
        }

        binding?.tvReverse?.setOnClickListener {
            viewModel.reverseChapterList()
        }

        binding?.btnDownload?.setOnClickListener {
            // On the DOWNLOAD route the same button deletes the selected downloads. Every other
            // route downloads them.
            when (detailRouter) {
                DetailRouterType.DOWNLOAD -> {
                    this.btnDeleteProcess()
                }
                else -> {
                    this.btnDownloadProcess()
                }
            }

        }

        binding?.tvSelectAll?.setOnClickListener {
            // Acts as a toggle. Any selection clears everything, and an empty selection selects
            // all. For example, 3 of 10 selected gives 0 after a tap, and 0 selected gives 10.
            val isSelectAll = chapterAdapter?.selectedData?.isNotEmpty() == true
            chapterAdapter?.apply {
                selectedData.clear()
                if (!isSelectAll) {
                    selectedData.addAll(allData)
                }
                notifyDataSetChanged()
            }
            prepareSelectAllButtonText()
        }

        // Since getInt never yields null, backPress runs only when there are no arguments at all.
        mangaId?.let {
            viewModel.prepareChapterAndBookmark(it)
        } ?: backPress()

        mangaCover?.let {
            viewModel.coverLD.postValue(it)
        }

        mangaName?.let {
            viewModel.nameLD.postValue(it)
        }

        viewModel.prepareUserData()

        initBottomContainer()

        observeLD()
    }
    //endregion

    //region private fun initBottomContainer
    private fun initBottomContainer() {
        // Both the title and the button label follow the same route check as the button handler in
        // onActivityCreated.
        viewModel.bottomContainerTitleLD.postValue(
                if (detailRouter == DetailRouterType.DOWNLOAD) {
                    getString(R.string.delete_download_manga_chapter)
                } else {
                    getString(R.string.download_manga_chapter)
                }
        )

        viewModel.bottomContainerButtonTitleLD.postValue(
                if (detailRouter == DetailRouterType.DOWNLOAD) {
                    getString(R.string.delete)
                } else {
                    getString(R.string.download)
                }
        )
    }
    //endregion

    //region private fun btnDeleteProcess
    private fun btnDeleteProcess() {
        // The default user is sent to login instead of acting. If the host is not a
        // DetailActivity, the cast gives null and nothing opens.
        if (viewModel.activeUserLD.value?.isDefaultUser() == true) {
            (requireActivity() as? DetailActivity)?.openLoginActivity()
            return
        }

        // With no adapter, no message is shown and nothing happens.
        chapterAdapter?.selectedData?.apply {
            if (isEmpty()) {
                showMessage("Henüz bölüm seçilmemiş!")
            } else {
                beginChapterDelete(mangaId, this)
            }
        }
    }
    //endregion

    //region private fun btnDownloadProcess
    private fun btnDownloadProcess() {
        if (viewModel.activeUserLD.value?.isDefaultUser() == true) {
            (requireActivity() as? DetailActivity)?.openLoginActivity()
            return
        }
        chapterAdapter?.selectedData?.apply {
            if (isEmpty()) {
                showMessage("Henüz bölüm seçilmemiş!")
            } else {
                beginChapterDownload(mangaId, this)
            }
        }
    }
    //endregion

    //region private fun beginChapterDownload
    private fun beginChapterDownload(mangaId: Int?, chapters: ArrayList<ChapterEntity>) = lifecycleScope.launch(Dispatchers.IO) {
        // Runs on the IO dispatcher in the fragment's lifecycleScope, so the work is cancelled
        // when that lifecycle is destroyed. Delete, by contrast, runs on the caller's thread.
        viewModel.beginChapterDownload(mangaId, chapters)
    }
    //endregion

    //region private fun beginChapterDelete
    private fun beginChapterDelete(mangaId: Int?, chapters: ArrayList<ChapterEntity>) {
        return viewModel.beginChapterDelete(mangaId, chapters)
    }
    //endregion

    //region private fun toggleEditProcess
    private fun toggleEditProcess() {
        // A null value counts as false, so the first tap posts true. Because postValue delivers
        // later on the main thread, reading value right after this still gives the old state.
        viewModel.chapterEditingLD.apply {
            postValue(value?.not() ?: true)
        }
    }
    //endregion

    //region private fun toggleDeleteProcess
    private fun toggleDeleteProcess() {
        viewModel.chapterDeletingLD.apply {
            postValue(value?.not() ?: true)
        }
    }
    //endregion

    //region private fun observeLD
    private fun observeLD() {
        // Entering either mode (true) drops any earlier selection before the icons and the
        // select-all label are refreshed.
        viewModel.chapterDeletingLD.observeNotNull(viewLifecycleOwner) {
            if (it) {
                chapterAdapter?.selectedData?.clear()
            }
            toggleDeleteStyle(it)
            prepareSelectAllButtonText()
        }

        viewModel.chapterEditingLD.observeNotNull(viewLifecycleOwner) {
            if (it) {
                chapterAdapter?.selectedData?.clear()
            }
            toggleEditButtonStyle(it)
            prepareSelectAllButtonText()
        }

        viewModel.chapterListLD.observeNotNull(viewLifecycleOwner) {
            // Opens the reader at most once per route, because the flag is set right after
            // startActivity. The 500 ms delay runs before the adapter's list is read and handed to
            // the reader. The inner it (the chapter id) shadows the outer one, which is what the
            // suppression covers. A null manga id is sent as -1.
            if (detailRouter == DetailRouterType.OPEN_CHAPTER && !viewModel.pageOpennedForDetailRouter) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    openingChapterId?.let {
                        startActivity(PageActivity.newInstance(requireContext(), mangaId
                                ?: -1, it, chapterListFromAdapter(), detailRouter))
                        viewModel.pageOpennedForDetailRouter = true
                    }
                }
            }
        }
    }
    //endregion

    //region private fun prepareSelectAllButtonText
    private fun prepareSelectAllButtonText() {
        // A null adapter gives "deselect all", because null == true is false. An adapter with an
        // empty selection gives "select all".
        viewModel.selectTextLD.postValue(
                if (chapterAdapter?.selectedData?.isEmpty() == true) {
                    getString(R.string.select_all)
                } else {
                    getString(R.string.deselect_all)
                }
        )
    }
    //endregion

    //region override fun onItemClick
    override fun onItemClick(view: View, position: Int) {
        // The label is refreshed before the early return, so it also updates while selecting.
        prepareSelectAllButtonText()

        // While the bottom container is visible, taps only change the selection and never open the
        // reader.
        if (viewModel.bottomContainerVisibilityLD.value == true) {
            return
        }

        val chapterEntity = chapterAdapter?.getItemFromPosition(position) as? ChapterEntity
        // A non-ChapterEntity item or a null id stops here without navigating.
        val chapterId = chapterEntity?.id ?: return
        startActivity(PageActivity.newInstance(requireContext(), mangaId
                ?: -1, chapterId, chapterListFromAdapter(), detailRouter))
    }
    //endregion

    //region private fun chapterListFromAdapter
    private fun chapterListFromAdapter(): ArrayList<ChapterEntity>? {
        // This is the list passed to the reader, and null when no adapter is attached.
        return chapterAdapter?.allData
    }
    //endregion

    //region private fun toggleEditButtonStyle
    private fun toggleEditButtonStyle(isClicked: Boolean) {
        // Both modes drive the same adapter toggleButton. Leaving edit mode restores the download
        // icon.
        if (isClicked) {
            chapterAdapter?.apply {
                toggleButton(true)
                notifyDataSetChanged()
            }
            binding?.toolbarChapterEdit?.setImageResource(R.drawable.ic_cancel)
        } else {
            chapterAdapter?.apply {
                toggleButton(false)
                notifyDataSetChanged()
            }
            binding?.toolbarChapterEdit?.setImageResource(R.drawable.ic_download)
        }
    }
    //endregion

    //region private fun toggleDeleteStyle
    private fun toggleDeleteStyle(isClicked: Boolean) {
        // Mirrors toggleEditButtonStyle for delete mode, but restores the delete icon instead.
        if (isClicked) {
            chapterAdapter?.apply {
                toggleButton(true)
                notifyDataSetChanged()
            }
            binding?.toolbarChapterDelete?.setImageResource(R.drawable.ic_cancel)
        } else {
            chapterAdapter?.apply {
                toggleButton(false)
                notifyDataSetChanged()
            }
            binding?.toolbarChapterDelete?.setImageResource(R.drawable.ic_delete)
        }
    }
    //endregion
}
