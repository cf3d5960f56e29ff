/*
 * A reader screen that shows one chapter's pages in a RecyclerView through PageAdapter and takes
 * its layout from settings held in PageViewModel. onCreate asks the view model for flip type,
 * viewer type, read direction and lazy page count, sets up the adapter and toolbar listeners, then
 * reads the intent extras to load the manga and chapter. observeLD subscribes to the view model's
 * LiveData, so settings changes reconfigure orientation and snapping, viewer changes reset the
 * view pool, and share, crop and reload requests are carried out. The scroll listener writes the
 * current page to viewModel.lastAdapterPosition, which crop and share read. The companion builds
 * the launching intent with the extras that catchExtras expects.
 */
package com.pelnonia.android.ui.detail.page

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ActivityPageBinding
import com.pelnonia.android.ui.adapter.PageAdapter
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.ui.comment.CommentActivity
import com.pelnonia.android.ui.detail.page.option.OptionSelectionFragment
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.prepareHorizontalManRecycler
import com.pelnonia.android.utils.extension.prepareVerticalManRecycler
import com.pelnonia.android.utils.extension.setDirection
import com.pelnonia.android.utils.extension.showCase
import com.pelnonia.android.utils.extension.showPopUpCustom
import com.pelnonia.android.utils.helpers.UtilsShare
import com.pelnonia.android.utils.imageprovider.FrescoImageProvider
import com.pelnonia.android.utils.imageprovider.GlideRequestImageProvider
import com.pelnonia.android.utils.imageprovider.PicassoImageProvider
import com.pelnonia.android.utils.imageprovider.SubsamplingImageProvider
import com.pelnonia.android.view.RecyclerviewOverScrollWraper
import com.pelnonia.android.worker.WorkerController
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.entity.ChapterEntity
import com.orhanobut.logger.Logger
import com.takusemba.multisnaprecyclerview.MultiSnapHelper
import com.takusemba.multisnaprecyclerview.SnapGravity
import com.yalantis.ucrop.UCrop
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PageActivity : BaseActivity<PageViewModel, ActivityPageBinding>() {

    override val getLayoutId: Int = R.layout.activity_page
    override val viewModelClass: Class<PageViewModel> = PageViewModel::class.java

    @Inject lateinit var frescoImageProvider: FrescoImageProvider
    @Inject lateinit var glideImageProvider: GlideRequestImageProvider
    @Inject lateinit var picassoProvider: PicassoImageProvider
    @Inject lateinit var subsamplingImageProvider: SubsamplingImageProvider
    @Inject lateinit var workerController: WorkerController

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
     * extras at all.
     */
    private val mangaId: Int? by lazy { intent.extras?.getInt(MANGA_ID) }
    private val chapterId: Int? by lazy { intent.extras?.getInt(CHAPTER_ID) }
    /**
     * Null when the extra is missing or is not an ArrayList; newInstance always stores at least an
     * empty list.
     */
    private val chapterList: ArrayList<ChapterEntity>? by lazy {
        intent.getSerializableExtra(CHAPTER_LIST) as? ArrayList<ChapterEntity>
    }
    private var recyclerviewOverScrollWraper: RecyclerviewOverScrollWraper? = null
    /**
     * Decodes the ordinal written by newInstance; with no extras it falls back to NORMAL, and a
     * missing key reads as ordinal 0.
     */
    private val detailRouter: DetailRouterType by lazy {
        (intent.extras?.getInt(DETAIL_ROUTER_TYPE)?.let { DetailRouterType.values()[it] } ?: DetailRouterType.NORMAL)
    }
    /**
     * Replaced on every page-settings update; the old helper is detached first so that only one
     * snap helper drives the list.
     */
    private var multiSnapHelper: MultiSnapHelper? = null

    override fun observeLD() {
        // The ?. skips this assignment while the wrapper is still null.
        recyclerviewOverScrollWraper?.viewModel = viewModel

        subscribeWorkerTag()
        subscribeCropLD()
        subscribeShareLD()
        subscribePageListLD()
        subscribePageInfoLD()
        subscribeViewerLD()
        subscribeReLoad()

        // Clear a worker loading flag that is still set after the timeout
        Handler().postDelayed({
            // Only clears the flag if it is still true, so a state that a worker has already reset
            // is left alone.
            if (viewModel.workerLoadingLD.value == true) viewModel.workerLoadingLD.postValue(false)
        }, 11000)
    }

    private fun subscribeReLoad() {
        viewModel.reloadLD.observeNotNull(this) {
            // Relaunches this screen with the new ids; newInstance's flags clear the task. Posting
            // null keeps observeNotNull from relaunching again, and finish runs 350 ms later.
            startActivity(newInstance(this, it.mangaId, it.chapterId, it.chapterList, it.detailRouterType))
            viewModel.reloadLD.postValue(null)
            Handler().postDelayed({ finish() }, 350)
        }
    }

    private fun subscribeWorkerTag() {
        // Each non-null tag starts a fresh observation of that worker's WorkInfo list.
        viewModel.workerTagLD.observeNotNull(this) { subscribeWorkerLiveData(it) }
    }

    private fun subscribePageInfoLD() {
        viewModel.pagerInfoLD.observeNotNull(this){ pageSettings ->

            if (!showWebtoonAndVerticalWarning()) {
                binding?.listPage?.isNestedScrollingEnabled = true
                // Releases the list from the previous helper before a new one may be attached
                // below.
                multiSnapHelper?.attachToRecyclerView(null)

                when (pageSettings.readDirectionType) {
                    ReadDirectionType.LEFT_TO_RIGHT -> {
                        binding?.listPage?.prepareHorizontalManRecycler()
                        // DIRECT flipping scrolls freely with no snap helper; any other flip type
                        // snaps with END gravity for left-to-right.
                        multiSnapHelper =
                            if (pageSettings.flipType == FlipType.DIRECT) null
                            else getSnapHelper(SnapGravity.END)
                    }
                    ReadDirectionType.RIGTH_TO_LEFT -> {
                        binding?.listPage?.prepareHorizontalManRecycler()
                        // Right-to-left snaps with START gravity, the mirror of the left-to-right
                        // case.
                        multiSnapHelper =
                            if (pageSettings.flipType == FlipType.DIRECT) null
                            else getSnapHelper(SnapGravity.START)
                    }
                    else -> {
                        binding?.listPage?.prepareVerticalManRecycler()
                        multiSnapHelper =
                            if (pageSettings.flipType == FlipType.DIRECT) null
                            else getSnapHelper(SnapGravity.START)
                        binding?.listPage?.isNestedScrollingEnabled = false
                    }
                }
            }

            // Runs even when the warning skipped the block, re-attaching whichever helper is
            // current.
            multiSnapHelper?.attachToRecyclerView(binding?.listPage)
            // The provider receives the direction even when it is still null.
            subsamplingImageProvider.setActiveReadMode(pageSettings.readDirectionType)
            // A value posted before the direction has loaded carries none; the next one does.
            pageSettings.readDirectionType?.let { recyclerviewOverScrollWraper?.initOverScroll(it) }

            // The direction is applied only when the layout manager is a LinearLayoutManager.
            pageSettings.readDirectionType?.let { direction ->
                binding?.listPage?.layoutManager?.let { it as? LinearLayoutManager }?.setDirection(direction)
            }
        }
    }

    private fun showWebtoonAndVerticalWarning(): Boolean {
        // True only for the TOP_TO_BOTTOM plus BigImageView pair; each true call also shows the
        // warning toast, and both the page-info and viewer observers call it.
        return if (viewModel.readDirectionLD.value == ReadDirectionType.TOP_TO_BOTTOM &&
                viewModel.viewerTypeLD.value == ViewerType.BigImageView) {
            this.showToast("Yukarıdan Aşağıya ve Webtoon Önerilen ikisi aynı anda seçilirse, sistem sorunlarına yol açmakta. Bu sorunu çözmeye çalışıyoruz. ")
            true
        } else false
    }

    private fun subscribeViewerLD() {
        viewModel.viewerTypeLD.observeNotNull(this) { viewerType ->
            if (showWebtoonAndVerticalWarning()) return@observeNotNull

            (binding?.listPage?.adapter as? PageAdapter)?.let { pageAdapter ->
                recyclerViewPoolReset()
                // The pool is cleared first so that views built for the old viewer type are not
                // rebound under the new one.
                pageAdapter.setViewType(viewerType)
            }
        }
    }

    private fun subscribePageListLD() {
        viewModel.pageListLD.observeNotNull(this){
            Logger.d("Page List loaded")
            // A newly loaded list resets the header to page 1 of the new total.
            uploadPageIndexInfo(0)
        }
    }

    private fun subscribeShareLD() {
        viewModel.pageShareLD.observeNotNull(this){
            // Builds the share text line by line: manga name, then the chapter line only when
            // chapterName is non-empty, then the site line, a blank line and the URL.
            val sendMessage = java.lang.StringBuilder().apply {
                append("${it.mangaName}" + " mangasını")
                    .append("\n")
                if (it.chapterName.isNotEmpty()) {
                    append(getString(R.string.chapter) + " " + "${it.chapterName}")
                        .append("\n")
                }
                append("okumasitesi.example'dan okuyabilirsin").append("\n").append("\n")
                    .append(it.url)
            }
            UtilsShare.sharePlainText(this, sendMessage.toString())
        }
    }

    private fun subscribeCropLD() {
        viewModel.cropImageLD.observeNotNull(this){
            // it[0] is the source and it[1] the destination Uri; the result comes back through
            // onActivityResult with UCrop.REQUEST_CROP.
            UCrop.of(it[0], it[1])
                .useSourceImageAspectRatio()
                .start(this, UCrop.REQUEST_CROP)
            // Clearing the value stops the crop from starting again when the observer is
            // re-attached.
            viewModel.cropImageLD.value = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeErrorMessage(this)
        // Settings are requested before the adapter and extras are set up, so their LiveData can
        // fill in while the chapter loads.
        viewModel.getFlipType()
        viewModel.getViewerType()
        viewModel.getReadDirection()
        viewModel.getPageLazyCount()
        initAdapter()
        viewListeners()
        catchExtras()
        showTips()

        // The !! operators throw if the binding or any of these views is null.
        recyclerviewOverScrollWraper = RecyclerviewOverScrollWraper(
            recyclerView = binding?.listPage!!,
            overscrollFrame = binding?.overscrollFrame!!,
            overscrollArrow = binding?.overscrollArrow!!,
            overscrollTitle = binding?.overscrollTitle!!
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success needs both RESULT_OK and the crop request code; the error branch below tests
        // only the result code.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            handleCropResult(data)
        }
        if (resultCode == UCrop.RESULT_ERROR && data != null) {
            handleCropError(data)
        }
    }

    override fun onDestroy() {
        clearProvidersCache()
        viewModel.destroy()
        super.onDestroy()
    }

    private fun catchExtras() {
        // Because of getInt's 0 default, this check fails only when the intent carries no extras.
        if (mangaId != null && chapterId != null) {
            viewModel.detailRouter = detailRouter
            viewModel.loadMangaAndChapter(mangaId!!, chapterId!!)
            setChapterBookmark(mangaId!!, chapterId!!)

            chapterList?.let {
                // The view model's existing list is refilled in place rather than replaced.
                viewModel.chapterList.apply {
                    clear()
                    addAll(it)
                }
            }

        } else {
            showMessage("MangaId ve ChapterId bulamadığı için lütfen tekrar deneyin.")
            // Without valid ids the screen shows a message and closes itself.
            onBackPressed()
        }
    }

    private fun initAdapter() {
        binding?.listPage?.let {
            // Each onCreate builds a new adapter and hands it all four image providers.
            it.adapter = PageAdapter().apply {
                prmFrescoImageProvider = frescoImageProvider
                prmGlideImageProvider = glideImageProvider
                prmPicassoProvider = picassoProvider
                prmSubsamplingImageProvider = subsamplingImageProvider
            }
        }
    }

    private fun viewListeners() {
        binding?.let { binding ->

            binding.toolbarSettings.setOnClickListener {
                // The fragment is shown with its class simple name as the fragment tag.
                OptionSelectionFragment.newInstance().let { it.show(supportFragmentManager, it.javaClass.simpleName) }
            }

            binding.toolbarMore.setOnClickListener {
                showPopUpCustom(it, R.menu.popup_page_more, PopupMenu.OnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.popup_page_crop -> onCrop()
                        // Share and crop act on the page last recorded by the scroll listener.
                        R.id.popup_page_share -> viewModel.sharePage(viewModel.lastAdapterPosition)
                    }
                    true
                })
            }

            binding.toolbarFullscreen.setOnClickListener {
                viewModel.isFullscreenLD.postValue(true)
                showFullscreenExitBtnTip()
            }

            binding.btnFullscreenExit.setOnClickListener { viewModel.isFullscreenLD.postValue(false) }

            binding.toolbarRefresh.setOnClickListener { refreshReader() }

            binding.toolbarComment.setOnClickListener {
                startActivity(CommentActivity.newIntent(this, viewModel.getMangaSlug(), viewModel.getChapterSlug(), viewModel.getChapterName()))
            }

            binding.listPage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    super.onScrolled(recyclerView, dx, dy)

                    // In a horizontal layout the page index is the horizontal scroll offset in
                    // whole view widths. For example, an offset of 2160 with a width of 1080 gives
                    // page 2. In a vertical layout it is the first visible item.
                    val pageLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // A layout manager that is not a LinearLayoutManager has a null orientation,
                    // so it takes the horizontal branch.
                    val currentPosition = if (pageLayoutManager?.orientation == RecyclerView.VERTICAL)
                        pageLayoutManager.findFirstVisibleItemPosition()
                    else recyclerView.computeHorizontalScrollOffset() / recyclerView.width

                    // The header and lastAdapterPosition change only when the page index changes,
                    // not on every scroll pixel.
                    if(viewModel.lastAdapterPosition != currentPosition){
                        viewModel.lastAdapterPosition = currentPosition
                        onIndexChanged(viewModel.lastAdapterPosition)
                    }
                }
            })
        }
    }

    private fun setChapterBookmark(mangaId: Int, chapterId: Int) {
        viewModel.setChapterBookmark(mangaId, chapterId)
    }

    fun onCrop() {
        // When the permission is missing it is requested, and onCrop runs again only if granted; a
        // denial does nothing. The subscription joins the view model's compositeDisposable.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            viewModel.prepareCropProcess(viewModel.lastAdapterPosition)
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) onCrop()
            }.addTo(viewModel.compositeDisposable)
        }
    }

    private fun onIndexChanged(index: Int) {
        uploadPageIndexInfo(index)
    }

    private fun uploadPageIndexInfo(pageIndex: Int) {
        binding?.let {
            // The header is "chapter name", a newline, then "Sayfa n/total" with n one-based;
            // index 4 of 20 pages shows 5/20. Before the page list loads, the total prints as the
            // string null.
            val chapterName = viewModel.activeChapterLD.value?.displayName ?: ""
            binding?.tvChapterInfo?.text = StringBuilder().apply {
                append(chapterName)
                append("\n")
                append("Sayfa ")
                append("${(pageIndex + 1).toString()}/")
                append("${viewModel.pageListLD.value?.size.toString()}")
            }.toString()
        }
    }

    private fun refreshReader() {
        // Shows the loading flag, then after 500 ms rebinds every item and clears it.
        viewModel.isDataLoadingLD.value = true
        Handler().postDelayed({
            (binding?.listPage?.adapter as? PageAdapter)?.notifyDataSetChanged()
            viewModel.isDataLoadingLD.value = false
        }, 500)
    }

    private fun showFullscreenExitBtnTip() {
        binding?.btnFullscreenExit?.let {
            showCase(it, R.string.fullscreen, R.string.tip_fullscreen_exit)
        }
    }

    fun showTips() {
        // Screens opened through the OPEN_CHAPTER route show no tips.
        if (detailRouter == DetailRouterType.OPEN_CHAPTER) return

        binding?.toolbarComment?.let { showCase(it, R.string.comments, R.string.tip_comment) }
        binding?.toolbarSettings?.let { showCase(it, R.string.settings, R.string.tip_page_settings) }
        binding?.toolbarFullscreen?.let { showCase(it, R.string.fullscreen, R.string.tip_fullscreen) }
    }

    private fun handleCropError(result: Intent) {
        // UCrop.getError can return null, which falls back to a generic toast.
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            Logger.d("handleCropError: " + cropError.message)
            Toast.makeText(this, cropError.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "Kırpma işleminde beklenmedik bir sorun yaşandı. No: 1", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleCropResult(result: Intent) {
        val resultUri: Uri? = UCrop.getOutput(result)
        // androidx toFile accepts only file-scheme URIs and throws IllegalArgumentException for
        // any other scheme.
        val file = resultUri?.toFile()
        if (file != null) {
            // The authority passed to FileProvider must match a provider declared in the manifest
            // with this package-name-plus-".provider" authority.
            val contentUri: Uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
            UtilsShare.shareImage(this, contentUri, getString(R.string.app_name) + " uygulamasından paylaşılmıştır.")
        } else {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show()
        }
    }

    private fun clearProvidersCache() {

    }

    private fun recyclerViewPoolReset(){
        binding?.listPage?.let{
            // Drop the cached item views before clearing the pool, then restore the cache size
            it.setItemViewCacheSize(Int.MIN_VALUE)
            it.recycledViewPool.clear()
            // The cache size falls back to 1 when the lazy page count has not loaded yet.
            it.setItemViewCacheSize(viewModel.lazyPageCountLD.value ?: 1)
        }
    }

    private fun subscribeWorkerLiveData(tag:String) {
        // No observation starts when the controller returns null for the tag.
        workerController.listener(tag)?.let {
            it.observeNotNull(this) { infos ->
                val empty = infos.isEmpty()
                Log.d("PageViewModel", "WorkInfo size: ${infos.size}")
                if (!empty) {
                    // Only the first WorkInfo counts: the flag is true while it is RUNNING and
                    // false in any other state; an empty list leaves the flag unchanged.
                    viewModel.workerLoadingLD.postValue(infos[0].state == WorkInfo.State.RUNNING)
                    Log.d("PageViewModel", "WorkInfo : ${infos[0].state.name}")
                }
            }
        }
    }

    private fun getSnapHelper(snapGravity: SnapGravity): MultiSnapHelper {
        // Every direction uses the same 1 and 100f arguments; only the gravity differs.
        return MultiSnapHelper(snapGravity, 1, 100f)
    }

    companion object {
        private const val MANGA_ID = "MANGA_ID"
        private const val CHAPTER_ID = "CHAPTER_ID"
        private const val CHAPTER_LIST = "CHAPTER_LIST"
        private const val DETAIL_ROUTER_TYPE = "DETAIL_ROUTER_TYPE"

        /**
         * @param mangaID Manga ID
         * @param initialChapterId Açılacak Chapter ID
         * @param chapterList Chapter Entity ArrayList
         * @param detailRouterType Detailler nasıl route edildi bilgisi
         */
        fun newInstance(
            context: Context,
            mangaID: Int,
            initialChapterId: Int,
            chapterList: ArrayList<ChapterEntity>?,
            detailRouterType: DetailRouterType
        ) = Intent(context, PageActivity::class.java).apply {
            // Together these flags clear the existing task, so the new reader starts a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(MANGA_ID, mangaID)
            putExtra(CHAPTER_ID, initialChapterId)
            // A null list is stored as an empty list, so the CHAPTER_LIST extra is always present.
            putExtra(CHAPTER_LIST, chapterList ?: arrayListOf<ChapterEntity>())
            // Stored as an ordinal that detailRouter decodes with values()[it], so the enum order
            // must stay the same on both sides.
            putExtra(DETAIL_ROUTER_TYPE, detailRouterType.ordinal)
        }
    }
}
