/*
 * Fronts reader settings, the active user, usage logging and the download cache, forwarding each
 * call to the settings, user or download repository. Enum settings are handed on by ordinal, and
 * getters return streams of Resource-wrapped values. Several getters and clearCache put both
 * subscription and delivery on the io scheduler, so subscribers receive values off the main
 * thread, while the remaining calls return repository streams as they are.
 */
package com.pelnonia.android.usecase

import android.util.Log
import com.pelnonia.common.Resource
import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.repository.download.DownloadRepository
import com.pelnonia.repo.repository.settings.SettingsRepository
import com.pelnonia.repo.repository.user.UserRepository

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val downloadRepository: DownloadRepository
) {

    /**
     * getViewerType, getReadDirection and getFlipType all subscribe and deliver on io, so values
     * arrive off the main thread.
     */
    fun getViewerType(): Observable<Resource<ViewerType>> {
        return settingsRepository.getViewerType()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    fun getReadDirection(): Observable<Resource<ReadDirectionType>> {
        return settingsRepository.getReadDirection()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    fun getFlipType(): Observable<Resource<FlipType>> {
        return settingsRepository.getFlipType()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only the ordinal is passed on, so reordering the enum's constants changes the number each
     * option is saved as.
     */
    fun setFlipType(option: FlipType) {
        settingsRepository.setFlipType(option.ordinal)
    }

    fun setViewerType(option: ViewerType) {
        settingsRepository.setViewerType(option.ordinal)
    }

    fun setReadDirection(option: ReadDirectionType) {
        settingsRepository.setReadDirection(option.ordinal)
    }

    fun getPageLazyCount(): Observable<Resource<Int>> {
        return settingsRepository.getPageLazyCount()
    }


    fun setPageLazyCount(lazyCount: Int): Observable<Unit> {
        return settingsRepository.setPageLazyCount(lazyCount)
    }

    fun getFavoriteNotification(): Observable<Resource<Boolean>> {
        return settingsRepository.getFavoriteNotification()
    }

    fun setFavoriteNotification(value: Boolean): Observable<Unit> {
        return settingsRepository.setFavoriteNotification(value)
    }

    fun getActiveUserLD(): Flowable<Resource<List<UserEntity>>> {
        return userRepository.getActiveUserLD()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    fun logPageOpened(mangaId: Int, chapterId: Int): Observable<Unit> {
        return settingsRepository.logPageOpened(mangaId, chapterId)
    }

    fun logPageShared(): Observable<Unit> {
        return settingsRepository.logPageShared()
    }

    fun logPageCrop(): Observable<Unit> {
        return settingsRepository.logPageCrop()
    }

    /**
     * Unlike the other log calls this returns nothing, so the caller gets no stream to subscribe
     * to or watch for completion.
     */
    fun logScreenOpened(userId: Int) {
        return settingsRepository.logScreenOpened(userId)
    }

    fun setPageDownload(value: Boolean): Observable<Unit> {
        return settingsRepository.setPageDownload(value)
    }

    /**
     * Delivered on io like the reader-mode getters, unlike getPageLazyCount and
     * getFavoriteNotification, which return the repository stream as is.
     */
    fun getPageDownload(): Observable<Resource<Boolean>> {
        return settingsRepository.getPageDownload()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                Log.e("","")
            }
    }
    fun getCacheSize(): Observable<Resource<String>> {
        return settingsRepository.getCacheSize()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Clearing the cache goes to the download repository's temporary folder rather than the
     * settings repository, with both work and completion on io.
     */
    fun clearCache(): Observable<Unit> {
        return downloadRepository.clearTempDownloadFolder()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

}
