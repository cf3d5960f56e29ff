/*
 * Loads one manga by id and fans the result out into LiveData fields the screen observes: the
 * manga itself, its chapter count, status and status background, and categories. It also exposes
 * bookmark state and the active user. prepareActiveManga drives the main flow: a successful manga
 * load starts the chapter, status and category lookups. isDataLoadingLD goes true when the manga
 * request is subscribed and false only when the chapter list emits. Every subscription is added to
 * compositeDisposable.
 */
package com.pelnonia.android.ui.detail

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.R
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.BookmarkUseCase
import com.pelnonia.android.usecase.ChapterUseCase
import com.pelnonia.android.usecase.MangaUseCase
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.database.entity.UserEntity
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DetailViewModel @Inject constructor(
        private val mangaUseCase: MangaUseCase,
        private val chapterUseCase: ChapterUseCase,
        private val bookmarkUseCase: BookmarkUseCase,
        private val syncUseCase: SyncUseCase
) : BaseViewModel() {
    val activeUserLD = MutableLiveData<UserEntity>()
    val activeMangaLD = MutableLiveData<MangaEntity>()
    val mangaStatusBgLD = MutableLiveData<Int>()
    val mangaStatusLD = MutableLiveData<StatusEntity>()
    val bookmarkLD = MutableLiveData<Boolean>()
    val chapterListSizeLD = MutableLiveData<Int>()
    val categoryListLD = MutableLiveData<List<CategoryEntity>>()
    var pageOpennedForDetailRouter = false

    fun prepareActiveManga(mangaId: Int, detailRouterType: DetailRouterType) {
        mangaUseCase.getManga(mangaId)
                .doOnSubscribe { isDataLoadingLD.postValue(true) }
                .subscribe {
                    when (it) {
                        is Resource.Success -> {
                            activeMangaLD.postValue(it.data)
                            // These helpers take nullable ids; a null id skips the chapter and
                            // category requests.
                            prepareChapterList(it.data.id, detailRouterType)
                            prepareMangaStatus(it.data.status_id)
                            prepareMangaCategory(it.data.id)
                        }
                        is Resource.Error -> {
                            errorMessageLD.postValue(it.error)
                        }
                    }
                }.addTo(compositeDisposable)
    }

    private fun prepareChapterList(mangaId: Int?, detailRouterType: DetailRouterType) {
        mangaId?.let {
            // The second argument is true for every router type except NORMAL.
            chapterUseCase.getChapterList(it, detailRouterType != DetailRouterType.NORMAL)
                    .subscribe {
                        when (it) {
                            is Resource.Success -> chapterListSizeLD.postValue(it.data.size)
                            is Resource.Error -> Unit
                        }
                        // Runs after both Success and Error, so the loading flag clears even when
                        // the chapter list fails.
                        isDataLoadingLD.postValue(false)
                    }.addTo(compositeDisposable)
        }
    }

    private fun prepareMangaCategory(mangaId: Int?) {
        mangaId?.let {
            mangaUseCase.getMangaCategories(it)
                    .subscribe {
                        categoryListLD.postValue(it)
                    }.addTo(compositeDisposable)
        }
    }

    private fun prepareMangaStatus(statusId: Int?) {
        // The background is posted before the status lookup and even when statusId is null. For
        // example, null gives the red drawable.
        mangaStatusBgLD.postValue(getStatusColorFromText(statusId))
        statusId?.let {
            // This lookup returns a value directly rather than a stream. A null result leaves
            // mangaStatusLD at its previous value.
            val mangaStatus = mangaUseCase.getMangaStatus(it)
            if (mangaStatus != null) {
                mangaStatusLD.postValue(mangaStatus)
            }
        }
    }

    /**
     * Status id 1 gives the green background; any other id, or none, gives red.
     */
    fun getStatusColorFromText(statusId: Int?): Int {
        return when (statusId) {
            1 -> R.drawable.bg_radius_small_greensoft
            else -> R.drawable.bg_radius_small_redsoft
        }
    }

    fun getBookmark(mangaId: Int) {
        bookmarkUseCase.getChapterBookmark(mangaId)
                .subscribe {
                    when (it) {
                        is Resource.Success -> bookmarkLD.postValue(it.data.isNotEmpty())
                        else -> {}
                    }
                }.addTo(compositeDisposable)
    }

    fun toggleBookmark(mangaId: Int) {
        // Emissions are ignored. The subscription is only tracked so compositeDisposable can
        // dispose it.
        bookmarkUseCase.toggleBookmark(mangaId)
                .subscribe {
                }.addTo(compositeDisposable)
    }

    fun prepareUserData() {
        syncUseCase.getActiveUserLD()
                .subscribe {
                    when (it) {
                        is Resource.Success -> activeUserLD.postValue(it.data.firstOrNull())
                        is Resource.Error -> Unit
                    }
                }.addTo(compositeDisposable)
    }
}
