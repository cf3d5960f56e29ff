/*
 * Gives chapter data for a manga by combining ChapterRepository reads with chapter bookmarks from
 * LocalBookmarkRepository. Most methods just delegate. getChapter builds on getChapterList: it
 * narrows each emitted list to one chapter and turns the Flowable into an Observable that
 * subscribes and delivers on the IO scheduler.
 */
package com.pelnonia.android.usecase

import android.util.Log

import androidx.lifecycle.LiveData

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository
import com.pelnonia.repo.repository.chapter.ChapterRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChapterUseCase @Inject constructor(
    private val chapterRepository: ChapterRepository,
    private val localBookmarkRepository: LocalBookmarkRepository
) {

    /**
     * Son açılan bölüm listesi
     */
    fun getLastChapterList(): LiveData<List<LastChapterEntity>> = chapterRepository.getLastChapterList()

    /**
     * forceCache defaults to true, so callers that pass only mangaId, getChapter among them,
     * always request with true.
     */
    fun getChapterList(
        mangaId: Int,
        // local veri için kullanılıyor
        forceCache: Boolean? = true
    ): Flowable<Resource<List<ChapterEntity>>> =
        chapterRepository.getChapterList(mangaId, forceCache)

    /**
     * The local Observable becomes a Flowable with LATEST backpressure, so a slow consumer skips
     * intermediate lists and sees only the newest one.
     */
    fun getLocalChapterBookmarkList(
        mangaId: Int
    ): Flowable<Resource<List<LocalBookmarkEntity>>> =
        localBookmarkRepository.getChapterBookmarkList(mangaId)
            .toFlowable(BackpressureStrategy.LATEST)

    fun setChapterBookmark(mangaId: Int, chapterId: Int, isLocalOption: Boolean) =
        localBookmarkRepository.setChapterBookmark(mangaId, chapterId, isLocalOption)

    fun getChapterListJustDownloaded(
        mangaId: Int
    ) = chapterRepository.getChapterListJustDownloaded(mangaId)

    /**
     * Each list emitted by getChapterList produces one result, so a subscriber receives a new
     * lookup whenever the list changes.
     */
    fun getChapter(mangaId: Int, chapterId: Int): Observable<Resource<ChapterEntity>> =
        getChapterList(mangaId)
            .flatMap {
                // An error is rewrapped with the ChapterEntity type. For example, with chapter ids
                // 3, 5 and 8, a chapterId of 5 emits Success with chapter 5, while 6 emits Error
                // with NotChapter.
                when (it) {
                    is Resource.Error -> Flowable.just(Resource.Error<ChapterEntity>(it.error))
                    is Resource.Success -> {
                        it.data
                            .firstOrNull { chapter -> chapter.id == chapterId }
                            ?.let { outputChapter ->
                                Flowable.just(
                                    Resource.Success(outputChapter)
                                )
                            } ?: Flowable.just(Resource.Error(BaseException.NotChapter()))
                    }
                }
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnNext { Log.e("", "") }
}
