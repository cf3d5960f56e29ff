/*
 * Holds the chapter-list screen state in LiveData and loads it through Rx streams from the
 * chapter, download and sync use cases. The chapter source depends on detailRouterLD, so the
 * router type must be set before prepareChapterAndBookmark runs. The chapter and local-bookmark
 * streams are combined to mark read chapters before chapterListLD is posted. The editing and
 * deleting flags together drive the bottom container's visibility. All subscriptions go into
 * compositeDisposable.
 */
package com.pelnonia.android.ui.detail.chapterlist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.ChapterUseCase
import com.pelnonia.android.usecase.DownloadUseCase
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.UserEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChapterListViewModel @Inject constructor(
    private val chapterUseCase: ChapterUseCase,
    private val downloadUseCase: DownloadUseCase,
    private val syncUseCase: SyncUseCase
) : BaseViewModel() {

    /**
     * Read once, when prepareChapterAndBookmark builds its stream, to pick between downloaded-only
     * and full chapter lists.
     */
    var detailRouterLD = MutableLiveData<DetailRouterType>()
    var pageOpennedForDetailRouter = false

    val chapterEditingLD = MutableLiveData<Boolean>()
    val chapterDeletingLD = MutableLiveData<Boolean>()

    val chapterListLD = MutableLiveData<List<ChapterEntity>>()
    val coverLD = MutableLiveData<String>()
    val nameLD = MutableLiveData<String>()
    val selectTextLD = MutableLiveData<String>()

    val activeUserLD = MutableLiveData<UserEntity>()
    //region Bottom container
    val bottomContainerTitleLD = MutableLiveData<String>()
    val bottomContainerButtonTitleLD = MutableLiveData<String>()

    val bottomContainerVisibilityLD: MediatorLiveData<Boolean>

    init {
        // Each change to either flag recomputes from both current values, so the container shows
        // while either mode is on.
        bottomContainerVisibilityLD = MediatorLiveData<Boolean>().apply {
            addSource(chapterEditingLD) { edit ->
                postValue(showBottomContainer())
            }
            addSource(chapterDeletingLD) { delete ->
                postValue(showBottomContainer())
            }
        }
    }

    internal fun showBottomContainer(): Boolean {
        // An unset flag counts as false, so before any value is posted the result is false.
        return (chapterEditingLD.value ?: false) || (chapterDeletingLD.value ?: false)
    }

    fun prepareUserData() {
        // Only the first user of a successful result is posted; an empty list or an error leaves
        // activeUserLD unchanged.
        syncUseCase.getActiveUserLD().subscribe {
            if (it is Resource.Success) {
                it.data.firstOrNull()?.let { user -> activeUserLD.postValue(user) }
            } else if (it is Resource.Error) {
            }
        }.addTo(compositeDisposable)
    }

    fun prepareChapterAndBookmark(mangaId : Int) {
        // Nothing is posted until both streams have emitted once; after that, a new emission from
        // either stream reruns the whole merge.
        Flowable.combineLatest(
            getChapterListFromRouter(mangaId),
            chapterUseCase.getLocalChapterBookmarkList(mangaId),
            BiFunction { chapterResponse : Resource<List<ChapterEntity>>, localBookmarkResponse : Resource<List<LocalBookmarkEntity>> ->
                if (chapterResponse is Resource.Success) {
                    //Check for chapter readed status
                    if (localBookmarkResponse is Resource.Success) {
                        // Chapters are changed in place. For example, with bookmarks for
                        // chapter_id 5 only, chapter 5 gets is_readed true and every other chapter
                        // false. If bookmarks failed, the flags are left as they came.
                        chapterResponse.data.forEach { chapter ->
                            chapter.is_readed = localBookmarkResponse.data.find { localbookmark -> localbookmark.chapter_id == chapter.id } != null
                        }
                    }

                    chapterListLD.postValue(chapterResponse.data)
                } else if (chapterResponse is Resource.Error) {
                    // Only chapter errors reach the UI; a bookmark error alone is silent.
                    errorMessageLD.postValue(chapterResponse.error)
                }
            }
        )
            .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .subscribe {}.addTo(compositeDisposable)
    }

    private fun getChapterListFromRouter(mangaId: Int) =
        if (detailRouterLD.value == DetailRouterType.DOWNLOAD) {
            // Converted to a Flowable that keeps only the latest item under backpressure, so both
            // branches fit combineLatest.
            chapterUseCase.getChapterListJustDownloaded(mangaId).toFlowable(BackpressureStrategy.LATEST)
        } else {
            chapterUseCase.getChapterList(mangaId)
        }

    fun beginChapterDownload(mangaId: Int?,chapterList : ArrayList<ChapterEntity>) {
        // With a null mangaId nothing is queued.
        mangaId?.let {
            downloadUseCase.addToChapterDownloadQueue(it,chapterList)
        }
    }

    fun beginChapterDelete(mangaId : Int?,chapterList : ArrayList<ChapterEntity>) {
        downloadUseCase.deleteDownloaded(mangaId,chapterList)
            .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .subscribe().addTo(compositeDisposable)
    }
    //endregion

    fun reverseChapterList() {
        try {
            // With no list yet, just(null) throws at once and the catch swallows it. Otherwise
            // this runs synchronously, and [1, 2, 3] is posted as [3, 2, 1].
            Observable.just(chapterListLD.value)
                .map { it.reversed() }
                .subscribe {
                    chapterListLD.postValue(it)
                }
                .addTo(compositeDisposable)
        } catch (ex: Exception) { }
    }
}
