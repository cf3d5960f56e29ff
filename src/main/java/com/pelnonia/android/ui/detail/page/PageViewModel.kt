/*
 * Runs a manga page reader screen. It loads reader settings into LiveData, then loads the manga
 * and chapter together and fetches that chapter's page list; if the page cache is missing, it
 * queues the chapter for download instead. For the page at a given adapter position it can build a
 * share link or prepare crop source and destination URIs, and it moves to the previous or next
 * chapter by position in chapterList. Screens observe the LiveData fields, and every subscription
 * is added to compositeDisposable. Set detailRouter before calling loadMangaAndChapter, and fill
 * pageListLD before share or crop calls read positions from it.
 */
package com.pelnonia.android.ui.detail.page

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.ui.detail.page.option.PageShareScreenModel
import com.pelnonia.android.usecase.ChapterUseCase
import com.pelnonia.android.usecase.DownloadUseCase
import com.pelnonia.android.usecase.MangaUseCase
import com.pelnonia.android.usecase.PageUseCase
import com.pelnonia.android.usecase.SettingsUseCase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.extension.getImageUrl
import com.pelnonia.repo.repository.download.DownloadRepository
import com.nostra13.universalimageloader.core.ImageLoader
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PageViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase,
    private val mangaUseCase: MangaUseCase,
    private val pageUseCase: PageUseCase,
    private val chapterUseCase: ChapterUseCase,
    private val downloadUseCase: DownloadUseCase,
    private val context: Context,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {

    /**
     * Holds the last page list that was posted to the UI. It is cleared when a page list
     * subscription starts and on destroy, and its size decides whether a new emission is posted.
     */
    val cachedPageList: MutableList<PageEntity> = mutableListOf()

    val activeMangaLD = MutableLiveData<MangaEntity>()
    val activeChapterLD = MutableLiveData<ChapterEntity>()
    val isFullscreenLD = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Passed to the page use case. While it is null, loadPageList does nothing, so no pages load.
     */
    var detailRouter: DetailRouterType? = null

    /**
     * Filled by callers. Its order defines previous and next chapter, since those are found at the
     * active chapter's index minus or plus one.
     */
    val chapterList: MutableList<ChapterEntity> = mutableListOf()

    /**
     * Ensures the chapter is queued for download at most once, until destroy or resetPageTemps
     * sets it back to false.
     */
    var isDownloadBegin = false

    val pageListLD = MutableLiveData<List<PageEntity>>()
    val viewerTypeLD = MutableLiveData<ViewerType>()
    private val flipTypeLD = MutableLiveData<FlipType>()
    val readDirectionLD = MutableLiveData<ReadDirectionType>()
    val lazyPageCountLD = MutableLiveData<Int>()
    val pageShareLD = MutableLiveData<PageShareScreenModel>()
    val cropImageLD = MutableLiveData<Array<Uri>>()
    val workerTagLD = MutableLiveData<String>()
    val workerLoadingLD = MutableLiveData<Boolean>()
    val reloadLD = MutableLiveData<PageIntentModel>()
    /**
     * Each change of either source posts a fresh PageReaderModel holding the current value of
     * both. Until the other source has a value, that field is null. Because postValue is used,
     * quick successive changes may merge into one update.
     */
    val pagerInfoLD = MediatorLiveData<PageReaderModel>().apply {
        addSource(flipTypeLD) {
            postValue(
                PageReaderModel(
                    readDirectionType = readDirectionLD.value,
                    flipType = flipTypeLD.value
                )
            )
        }
        addSource(readDirectionLD) {
            postValue(
                PageReaderModel(
                    readDirectionType = readDirectionLD.value,
                    flipType = flipTypeLD.value
                )
            )
        }
    }

    var lastAdapterPosition: Int = 0
    /**
     * A value of -1 means "not yet computed". getActiveChapterIndex fills it lazily and
     * resetPageTemps sets it back to -1.
     */
    private var activeChapterIndex = -1

    /**
     * There is no observeOn here, so the result is written with postValue, which is valid from any
     * thread.
     */
    fun getPageLazyCount() {
        val pageLazyCountDisposable =
            settingsUseCase.getPageLazyCount()

                .subscribe {
                    when (it) {
                        is Resource.Success -> lazyPageCountLD.postValue(it.data)
                        is Resource.Error -> errorMessageLD.postValue(it.error)
                    }
                }
        pageLazyCountDisposable.addTo(compositeDisposable)
    }

    /**
     * observeOn moves delivery to the main thread, which is required for the direct value
     * assignment below.
     */
    fun getViewerType() {
        val viewerTypeDisposable =
            settingsUseCase.getViewerType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is Resource.Success -> viewerTypeLD.value = it.data
                        is Resource.Error -> errorMessageLD.postValue(it.error)
                    }
                }
        viewerTypeDisposable.addTo(compositeDisposable)
    }

    fun getFlipType() {
        val flipTypeDisposable =
            settingsUseCase.getFlipType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is Resource.Success -> flipTypeLD.value = it.data
                        is Resource.Error -> errorMessageLD.postValue(it.error)
                    }
                }
        flipTypeDisposable.addTo(compositeDisposable)
    }

    /**
     * Like getPageLazyCount, this posts without switching threads. pagerInfoLD then combines the
     * result with the flip type.
     */
    fun getReadDirection() {

        val readDirectionDisposable =
            settingsUseCase.getReadDirection()
                .subscribe {
                    when (it) {
                        is Resource.Success -> readDirectionLD.postValue(it.data)
                        is Resource.Error -> errorMessageLD.postValue(it.error)
                    }
                }
        readDirectionDisposable.addTo(compositeDisposable)
    }

    /**
     * zip waits until each of the three sources has emitted, then runs the combiner once per set
     * of emissions. The combiner posts the manga and chapter (or their errors) and logs the page
     * open when both chapter ids are present. After a one-second delay on the io scheduler, it
     * loads the page list for chapterId.
     */
    fun loadMangaAndChapter(mangaId: Int, chapterId: Int) {
        val mangaSingle = mangaUseCase.getManga(mangaId)
        val chapterSingle = chapterUseCase.getChapter(mangaId, chapterId)
        val getPageDownload = settingsUseCase.getPageDownload()
        // The combiner writes this local before its result travels downstream, so the subscribe
        // block below reads the value already set for that emission.
        var forcePageDownload = false

        val disposable =
            Observable.zip(
                mangaSingle,
                chapterSingle,
                getPageDownload,
                Function3 { mangaResource, chapterResource, pageDownloadResource ->
                    when (mangaResource) {
                        is Resource.Success -> {
                            Log.d("PageViewModel", "Manga Loaded")
                            activeMangaLD.postValue(mangaResource.data)
                        }
                        is Resource.Error -> errorMessageLD.postValue(mangaResource.error)
                    }
                    when (chapterResource) {
                        is Resource.Success -> {
                            if (chapterResource.data.manga_id != null && chapterResource.data.id != null) {
                                logPageOpened(chapterResource.data.manga_id!!, chapterResource.data.id!!)
                            }
                            Log.d("PageViewModel", "Chapter Loaded. Id: ${chapterResource.data.id}")
                            activeChapterLD.postValue(chapterResource.data)
                        }
                        is Resource.Error -> errorMessageLD.postValue(chapterResource.error)
                    }
                    // A failed setting read counts as "no forced download" rather than being
                    // reported.
                    forcePageDownload = when (pageDownloadResource) {
                        is Resource.Success -> pageDownloadResource.data
                        is Resource.Error -> false
                    }
                })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .subscribe {
                    loadPageList(chapterId, forcePageDownload)
                }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Subscribes to the chapter's page list. Success emissions replace cachedPageList and are
     * posted to pageListLD. A NotFoundPageCacheException starts a chapter download; any other
     * error goes to errorMessageLD.
     */
    private fun loadPageList(chapterId: Int, forcePageDownload: Boolean) {
        detailRouter?.let { detailRouterType ->

            val pageDisposable = pageUseCase.getPageList(chapterId, detailRouterType, forcePageDownload).doOnSubscribe {
                    // The cache is emptied on subscription, so the first non-empty emission always
                    // differs in size and is posted. For example: the cache is 0, 20 pages arrive
                    // and are posted, and the cache becomes 20; a later emission of 25 is posted
                    // too. An empty list while the cache is empty is not posted.
                    cachedPageList.clear()
                }.subscribe { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // An emission with the same size as the cache is dropped, so a repeat
                            // of the same 20 pages is not posted to the UI again.
                            if(resource.data.size != cachedPageList.size) {
                                Log.d("PageViewModel", "Getted Page Size: ${resource.data.size}")

                                val notExistsPage = arrayListOf<PageEntity>()
                                notExistsPage.addAll(cachedPageList)
                                cachedPageList.clear()
                                cachedPageList.addAll(resource.data)

                                Log.d("PageViewModel", "LiveData Beslendi")
                                //Send data to ui
                                pageListLD.postValue(resource.data)
                            }

                        }
                        is Resource.Error -> {
                            // A missing page cache is not shown as an error; instead the chapter
                            // is queued for download, which later fills the cache.
                            when (resource.error) {
                                is BaseException.NotFoundPageCacheException -> {
                                    Log.d("PageViewModel", "downloadChapter")
                                    downloadChapter()
                                }
                                else -> errorMessageLD.postValue(resource.error)
                            }
                        }
                    }
                }
            pageDisposable.addTo(compositeDisposable)
        }

    }

    /**
     * Returns the pages in data whose id is absent from cachedPageList, or all of data when the
     * cache is empty. For example, data ids 1,2,3 with cached ids 1,2 give the page with id 3.
     * Each page is checked against the whole cache.
     */
    private fun getNotExistsPages(
        data: List<PageEntity>,
        cachedPageList: MutableList<PageEntity>
    ): List<PageEntity> {
        return if (cachedPageList.isEmpty()) data else
            data.filter {
                cachedPageList.none { pageEntity -> pageEntity.id == it.id }
            }
    }

    /**
     * Does nothing unless both the active manga id and the active chapter are set. Otherwise it
     * queues just that one chapter with the true flag and posts the returned worker tag, so the UI
     * can follow the work.
     */
    private fun downloadChapter() {
        Log.d(
            "PageViewModel",
            "MangaId is null ${activeMangaLD.value?.id == null}"
        )
        Log.d(
            "PageViewModel",
            "ChapterId is null ${activeChapterLD.value?.id == null}"
        )
        Log.d(
            "PageViewModel",
            "isDownloadBegin $isDownloadBegin"
        )
        activeMangaLD.value?.id?.let { mangaId ->
            activeChapterLD.value?.let { activeChapter ->
                if (!isDownloadBegin) {
                    Log.d(
                        "PageViewModel",
                        "!isDownloadBegin"
                    )
                    // The flag is set before queuing, so another NotFoundPageCacheException
                    // arriving in the meantime does not queue the chapter a second time.
                    isDownloadBegin = true
                    val workerTag = downloadUseCase.addToChapterDownloadQueue(
                        mangaId, arrayListOf(activeChapter), true
                    )

                    workerTagLD.postValue(workerTag)
                    Log.d(
                        "PageViewModel",
                        "İndirmeye gönderildi"
                    )
                }
            }

        }


    }

    /**
     * Always sets the bookmark flag to true. The completion result is ignored.
     */
    fun setChapterBookmark(mangaId: Int, chapterId: Int) {
        val objCompletable = chapterUseCase.setChapterBookmark(mangaId, chapterId, true)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { }

        objCompletable.addTo(compositeDisposable)
    }

    /**
     * The share log runs separately on io. The share model is posted right away, with the names
     * defaulting to empty strings when the manga or chapter has not loaded.
     */
    fun sharePage(adapterPosition: Int) {
        val disposable = settingsUseCase.logPageShared()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { }
        disposable.addTo(compositeDisposable)

        val mangaName = activeMangaLD.value?.name ?: ""
        val chapterName = activeChapterLD.value?.name ?: ""
        val activePageUrl = getActivePageUrlFromPosition(adapterPosition)

        pageShareLD.postValue(
            PageShareScreenModel(
                mangaName = mangaName,
                chapterName = chapterName,
                url = activePageUrl
            )
        )
    }

    /**
     * Returns an empty string when the page list is null or empty; otherwise position must be a
     * valid index. External pages share their image URL directly. Other pages get a reader URL
     * built from the manga slug, chapter slug and page slug joined by slashes, where a missing
     * slug becomes an empty segment.
     */
    private fun getActivePageUrlFromPosition(position: Int): String {

        val activePageUrl = if (pageListLD.value.isNullOrEmpty()) ""
        else {
            val activePage = pageListLD.value?.get(position)

            if (activePage?.external == true) {
                activePage.getImageUrl()
            } else {
                val sb: StringBuilder = StringBuilder()
                sb.append("https://reader.example/")
                sb.append("manga/")
                sb.append(activeMangaLD.value?.slug ?: "")
                sb.append("/")
                sb.append(activeChapterLD.value?.slug ?: "")
                sb.append("/")
                sb.append(activePage?.slug ?: "")
                sb.toString()
            }
        }

        return activePageUrl
    }

    /**
     * Inserts the bitmap into the shared MediaStore images, titled with the manga name or
     * "cropImage", and returns the resulting content Uri. It returns null when the insert yields
     * no path.
     */
    private fun getImageUri(inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val contentResolver = context.contentResolver
        val path = MediaStore.Images.Media.insertImage(
            contentResolver,
            inImage,
            activeMangaLD.value?.name ?: "cropImage",
            null
        )
        return path?.let { Uri.parse(it) }
    }

    /**
     * The file name is fixed apart from the extension, so each crop with the same extension reuses
     * the same file in the app's external files directory.
     */
    private fun createCropImageDestUri(extension: String): Uri {
        return Uri.fromFile(
            File(context.getExternalFilesDir(null),
                "CroppedImage${extension}"
            )
        )
    }

    /**
     * Returns null when the page list is null; a position outside the list throws.
     */
    private fun getCurrentImageUrl(adapterPosition: Int): String? {
        return pageListLD.value?.get(adapterPosition)?.let { entity ->
            entity.getImageUrl()
        }
    }

    /**
     * Logs the crop, then on the io scheduler resolves the page image into a MediaStore source URI
     * and a file destination URI, posting both together to cropImageLD. When the callable returns
     * null, the Maybe completes empty and nothing is posted to cropImageLD.
     */
    fun prepareCropProcess(lastAdapterPosition: Int) {

        val disposable = settingsUseCase.logPageCrop()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { }
        disposable.addTo(compositeDisposable)

        // The extension is taken from the last ten characters of the URL. For example,
        // "…/page_012.png" gives "ge_012.png", whose last dot is at 6, giving ".png". With no dot
        // in those characters, ".jpg" is used.
        val prepareCrop = Maybe.fromCallable {
            getCurrentImageUrl(lastAdapterPosition)?.let { currentImageUrl ->
                val extension = currentImageUrl.substring(currentImageUrl.length - 10)
                    .run {
                        //get extension
                        val extIndex = lastIndexOf(".")
                        if (extIndex == -1) {
                            ".jpg"
                        } else substring(extIndex)
                    }
                // The bitmap is loaded synchronously, which is fine here because this callable
                // runs on the io scheduler.
                getBitmap(currentImageUrl)?.let { imageBitmap ->

                    val cropImageDestUri = createCropImageDestUri(extension)
                    val cropImageSourceUri = getImageUri(imageBitmap)
                    if (cropImageSourceUri != null) {
                        return@fromCallable arrayOf(
                            cropImageSourceUri,
                            cropImageDestUri
                        )
                    }
                }
                errorMessageLD.postValue(
                    BaseException(
                        Exception(
                            "Kırpma işleminde beklenmedik " +
                                    "bir sorun yaşandı. No:3"
                        )
                    )
                )
            }
            // Execution also reaches this point after the No:3 post, so a failed bitmap load or
            // MediaStore insert posts both messages. A null image URL posts only this one.
            errorMessageLD.postValue(
                BaseException(
                    Exception(
                        "Kırpma işleminde beklenmedik " +
                                "bir sorun yaşandı. No:2"
                    )
                )
            )
            null
        }

        prepareCrop.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { uris ->
                cropImageLD.postValue(uris)
            }
            .addTo(compositeDisposable)

    }

    /**
     * Any exception while reading or loading is swallowed, and null is returned.
     */
    private fun getBitmap(url: String): Bitmap? {
        var bitmapImage: Bitmap? = null

        try {
            val isLocal = isThisLocalImage(url)
            // Local files are decoded directly with ARGB_8888. Anything else goes through the
            // Universal Image Loader singleton's blocking loadImageSync.
            if (isLocal) {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                val imagePath = File(url)
                val fis = FileInputStream(imagePath)
                bitmapImage = fis.use { BitmapFactory.decodeStream(it, null, options) }
            } else {
                bitmapImage = ImageLoader.getInstance().loadImageSync(url)
            }

        } catch (e: Exception) {
        }

        return bitmapImage
    }

    /**
     * Drops the last two path segments and any empty ones, then checks whether what is left occurs
     * in the default and temp download paths joined by "--". For example,
     * "/storage/dl/manga/ch/1.jpg" splits into six parts and keeps "/storage/dl/manga". A URL with
     * fewer than three segments leaves urlPath empty, and contains("") is true.
     */
    private fun isThisLocalImage(url: String): Boolean {
        var urlPath = ""
        url.split("/").forEachIndexed { index, s ->
            if (s.isNotEmpty() && index < url.split("/").size - 2) {
                urlPath = "${urlPath}/${s}"
            }
        }
        return ("${downloadRepository.getDefaultDownloadPath()}--${downloadRepository.getTempDownloadPath()}").contains(
            urlPath
        )
    }

    /**
     * Fire-and-forget analytics call on io; its result is ignored.
     */
    private fun logPageOpened(mangaId: Int, chapterId: Int) {
        val disposable = settingsUseCase.logPageOpened(mangaId, chapterId)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Computed only while the cache is -1. If the active chapter is not in chapterList,
     * indexOf(null) returns -1, so the lookup runs again on the next call.
     */
    fun getActiveChapterIndex(): Int {
        if (activeChapterIndex == -1) {
            val foundedChapter = chapterList.firstOrNull { it.id == activeChapterLD.value?.id }

            activeChapterIndex = chapterList.indexOf(foundedChapter)
        }

        return activeChapterIndex
    }

    /**
     * Out-of-range indices are caught and turned into null. When the active index is -1, this asks
     * for -2 and returns null, while findNextChapter returns chapterList[0].
     */
    fun findPrevChapter(): ChapterEntity? {
        return try {
            chapterList[getActiveChapterIndex() - 1]
        } catch (e: Exception) {
            null
        }
    }

    fun findNextChapter(): ChapterEntity? {
        return try {
            chapterList[getActiveChapterIndex() + 1]
        } catch (e: Exception) {
            null
        }
    }

    fun reloadScreenViaNewChapter(newChapter: ChapterEntity) {
        errorMessageLD.postValue(BaseException(Exception("Yapım aşamasında")))
    }

    /**
     * Uses direct value assignment, so it must run on the main thread. Clearing cachedPageList
     * lets the next page emission of any non-zero size be posted again.
     */
    private fun resetPageTemps() {
        workerTagLD.value = null
        activeChapterIndex = -1
        isDownloadBegin = false
        cachedPageList.clear()
        pageListLD.value = emptyList()
    }

    fun getChapterSlug(): String {
        return activeChapterLD.value?.slug ?: ""
    }

    fun getMangaSlug(): String {
        return activeMangaLD.value?.slug ?: ""
    }

    fun getChapterName(): String {
        return activeChapterLD.value?.displayName ?: ""
    }

    /**
     * Uses direct value assignment, so it must run on the main thread. Setting flipTypeLD and
     * readDirectionLD to null makes pagerInfoLD post a model whose fields are null.
     */
    fun destroy() {
        isDownloadBegin = false

        reloadLD.value = null
        workerTagLD.value = null
        isFullscreenLD.value = null
        viewerTypeLD.value = null
        flipTypeLD.value = null
        readDirectionLD.value = null
        pageListLD.value = null
        pageShareLD.value = null
        cropImageLD.value = null
        activeMangaLD.value = null
        activeChapterLD.value = null
        cachedPageList.clear()
    }

}
