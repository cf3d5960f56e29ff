/*
 * Defines the manga data contract: server fetches, local queries and table writes for manga,
 * categories, manga-category links and statuses. Server calls and most reads come back as
 * Resource-wrapped Observables or Flowables. getMangaCategories instead gives bare entity lists,
 * getCategory and getPopularMangaList give LiveData, and getStatus and getMangaSync return
 * entities directly. Deletes and inserts are separate calls, so replacing a table's contents takes
 * two calls in order.
 */
package com.pelnonia.repo.repository.manga

import androidx.lifecycle.LiveData

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.network.model.CategoryResponse
import com.pelnonia.repo.network.model.MangaCategoryResponse
import com.pelnonia.repo.network.model.MangaResponse
import com.pelnonia.repo.network.model.OptionResponse
import com.pelnonia.repo.network.model.StatusResponse

import io.reactivex.Flowable
import io.reactivex.Observable

interface MangaRepository {
    fun getAllManga(): Flowable<Resource<List<MangaEntity>>>
    fun getMangaListFromServer(): Observable<Resource<MangaResponse>>
    fun getScoresFromServer(): Observable<Resource<MangaResponse>>
    fun getMangaCategoryListFromServer(): Observable<Resource<MangaCategoryResponse>>
    fun getOptionsFromServer(): Observable<Resource<OptionResponse>>
    fun getCategoryListFromServer(): Observable<Resource<CategoryResponse>>
    fun getStatusFromServer(): Observable<Resource<StatusResponse>>
    fun getMangaCategories(mangaId: Int): Observable<List<CategoryEntity>>
    /**
     * Unlike the stream-returning reads, this and getMangaSync hand back the entity itself, so the
     * caller waits for the lookup on its own thread.
     */
    fun getStatus(statusId: Int): StatusEntity
    fun getManga(mangaId: Int): Observable<Resource<MangaEntity>>
    fun getMangaSync(mangaId: Int): MangaEntity
    fun getAllMangaCategory(): Observable<Resource<List<MangaCategoryEntity>>>
    fun getRandomCategory(): Observable<Resource<CategoryEntity>>
    fun getRandomMangaListViaCategory(mangaIds: Array<Int>): Observable<Resource<List<MangaEntity>>>
    fun getCategory(id: Int): LiveData<List<CategoryEntity>>
    fun getPopularMangaList(): LiveData<List<MangaEntity>>
    fun deleteAllCategory()
    fun insertAllCategory(entityData: List<CategoryEntity>)
    fun deleteAllStatus()
    fun insertAllStatus(entityData: List<StatusEntity>)
    fun deleteAllMangaCategory()
    fun insertAllMangaCategories(categoryEntities: List<MangaCategoryEntity>)
    fun updateMangaScores(id: Int, score: Double)
    fun insertOrReplaceMangaList(data: List<MangaEntity>)
}
