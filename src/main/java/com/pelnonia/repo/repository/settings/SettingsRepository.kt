/*
 * Declares the reader settings contract. Getters return Observables of Resource-wrapped values for
 * viewer, flip, read direction, page download, favorite notification, lazy count and cache size.
 * Other calls write options, create missing defaults or record log events.
 */
package com.pelnonia.repo.repository.settings

import com.pelnonia.common.Resource
import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.entity.OptionEntity
import io.reactivex.Observable

interface SettingsRepository {
    fun getViewerType() : Observable<Resource<ViewerType>>
    /**
     * Viewer, flip and read-direction setters take an Int position and a nullable sendLog that
     * defaults to true, and they return nothing. The download, notification and lazy-count setters
     * return Observable<Unit> instead.
     */
    fun setViewerType(index : Int, sendLog : Boolean? = true)
    fun getFlipType() : Observable<Resource<FlipType>>
    fun setFlipType(index : Int, sendLog : Boolean? = true)
    fun getReadDirection() : Observable<Resource<ReadDirectionType>>
    fun setReadDirection(ordinal : Int, sendLog : Boolean? = true)
    fun getPageDownload() : Observable<Resource<Boolean>>
    fun setPageDownload(value : Boolean) : Observable<Unit>

    fun getFavoriteNotification() :Observable<Resource<Boolean>>
    fun setFavoriteNotification(value : Boolean) : Observable<Unit>

    fun getPageLazyCount() :Observable<Resource<Int>>
    fun setPageLazyCount(lazyCount : Int) : Observable<Unit>
    fun getCacheSize() :Observable<Resource<String>>

    fun logScreenOpened(userId: Int)
    fun logPageOpened(mangaId : Int, chapterId : Int) : Observable<Unit>
    fun logPageShared() : Observable<Unit>
    fun logPageCrop() : Observable<Unit>

    fun insertAllOptions(entityData: List<OptionEntity>)
    fun deleteAllOptions()

    fun createViewerTypeIfNull()
    fun createReadDirectionIfNull()
    fun createFlipTypeIfNull()
}
