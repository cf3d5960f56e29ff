/*
 * Gathers the calls used to compare stored chapters with the server. These cover bookmarked manga,
 * stored checker records, the newest local chapter, the server's chapter list and the
 * favorite-notification setting. The list reads are synchronous, while the server and settings
 * calls return Observables. Checker rows are written through insertOrUpdateChecker together with a
 * ChapterCheckerType.
 */
package com.pelnonia.android.usecase

import com.pelnonia.common.Resource
import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.database.entity.ChapterCheckerEntity
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.network.model.ChapterResponse
import com.pelnonia.repo.network.request.Chapter
import com.pelnonia.repo.network.request.ChapterRequest
import com.pelnonia.repo.repository.chapter.ChapterRepository
import com.pelnonia.repo.repository.checker.CheckerRepository
import com.pelnonia.repo.repository.settings.SettingsRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CheckerUseCase @Inject constructor(
    private val checkerRepository: CheckerRepository,
    private val chapterRepository: ChapterRepository,
    private val checkerUseCase: CheckerRepository,
    private val settingsRepository: SettingsRepository
) {
    fun insertDummyData() {
        checkerUseCase.insertOrUpdateChecker(23, 5914, ChapterCheckerType.FAVORITE)
    }

    fun getMangaBookmarkList(): List<MangaEntity> = checkerRepository.getMangaBookmarkList()
    fun getAllChecker(): List<ChapterCheckerEntity> = checkerRepository.getAllChecker()
    /**
     * Takes the chapter with the largest id as the latest, so ids 10, 12 and 11 give chapter 12.
     * It returns null when the manga has no stored chapters, and throws if any chapter id is null.
     */
    fun getLastChapter(mangaId: Int): ChapterEntity? =
        chapterRepository.getChapterListSync(mangaId).maxByOrNull { it.id!! }
    /**
     * The manga id is sent as a string in a ChapterRequest. Subscription and delivery both happen
     * on the IO scheduler.
     */
    fun getChapterListFromServer(mangaId: Int): Observable<Resource<ChapterResponse>> =
        chapterRepository.getChapterListFromServer(
            ChapterRequest().apply {
                this.data = Chapter(
                    mangaId = mangaId.toString()
                )
            }
        ).observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

    fun insertFirstTime(
        mangaId: Int,
        chapterId: Int,
        checkerType: ChapterCheckerType
    ) =
        checkerRepository.insertOrUpdateChecker(mangaId, chapterId, checkerType)

    fun getFavoriteNotification(
    ): Observable<Resource<Boolean>> = settingsRepository.getFavoriteNotification()
}
