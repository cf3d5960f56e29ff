/*
 * Implements MangaRepository by routing each call to one of three sources: the Retrofit API for
 * server fetches, the DAOs for local reads and writes, and an in-memory data source that
 * getAllManga tries before the database. Server calls and most DAO streams pass through
 * sendRequest, inherited from BaseRepository, which receives the ErrorHandler. getAllManga and
 * getRandomCategory add their own onErrorReturn, which wraps failures in
 * BaseException.UnknownException. The write methods are single DAO calls with no transaction of
 * their own, so any delete-then-insert sequence is left to the caller.
 */
package com.pelnonia.repo.repository.manga

import androidx.lifecycle.LiveData

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.database.dao.CategoryDao
import com.pelnonia.repo.database.dao.MangaCategoryDao
import com.pelnonia.repo.database.dao.MangaDao
import com.pelnonia.repo.database.dao.StatusDao
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.datasource.MangaMemoryDataSource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.RetrofitApi
import com.pelnonia.repo.network.model.CategoryResponse
import com.pelnonia.repo.network.model.MangaCategoryResponse
import com.pelnonia.repo.network.model.MangaResponse
import com.pelnonia.repo.network.model.OptionResponse
import com.pelnonia.repo.network.model.StatusResponse
import com.pelnonia.repo.network.request.BaseRequest
import com.pelnonia.repo.repository.BaseRepository

import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * errorHandler is passed straight to BaseRepository and is not kept as a field of this class.
 */
class MangaRepositoryImpl @Inject constructor(private val retrofitApi: RetrofitApi,
                                              private val mangaDao: MangaDao,
                                              private val mangaCategoryDao: MangaCategoryDao,
                                              private val categoryDao: CategoryDao,
                                              private val statusDao: StatusDao,
                                              errorHandler: ErrorHandler,
                                              private val mangaMemoryDataSource: MangaMemoryDataSource) :
        BaseRepository(errorHandler), MangaRepository {
    override fun getAllManga(): Flowable<Resource<List<MangaEntity>>> {
        // switchIfEmpty falls back to the database only when the cached Flowable completes without
        // emitting; if the cache emits even one list, the database is never read.
        return mangaMemoryDataSource.getCachedList()
                .switchIfEmpty(getLocalMangaList())
    }

    private fun getLocalMangaList(): Flowable<Resource<List<MangaEntity>>> {
        // Each list the DAO emits becomes a Success. An error is turned into a single Error item,
        // after which the stream ends, so later table changes are no longer delivered.
        return mangaDao.getAllMangaLD()
                .flatMap { data ->
                    Flowable.just<Resource<List<MangaEntity>>>(Resource.Success(data))
                }
                .onErrorReturn { error -> Resource.Error(BaseException.UnknownException(error)) }
    }

    override fun getMangaListFromServer(): Observable<Resource<MangaResponse>> {
        // Each server fetch sends an empty BaseRequest with no payload and hands the resulting
        // call to sendRequest.
        val request = BaseRequest<Any>()
        return sendRequest(retrofitApi.GetManga(request))
    }

    override fun getScoresFromServer(): Observable<Resource<MangaResponse>> {
        val request = BaseRequest<Any>()
        return sendRequest(retrofitApi.GetScores(request))
    }

    override fun getMangaCategoryListFromServer(): Observable<Resource<MangaCategoryResponse>> {
        val request = BaseRequest<Any>()
        return sendRequest(retrofitApi.GetMangaCategoryList(request))
    }

    override fun getOptionsFromServer(): Observable<Resource<OptionResponse>> {
        val request = BaseRequest<Any>()
        return sendRequest(retrofitApi.GetOptionList(request))
    }

    override fun getCategoryListFromServer(): Observable<Resource<CategoryResponse>> {
        val request = BaseRequest<Any>()
        return sendRequest(retrofitApi.GetCategoryList(request))
    }

    override fun getStatusFromServer(): Observable<Resource<StatusResponse>> {
        val request = BaseRequest<Any>()
        return sendRequest(retrofitApi.GetStatus(request))
    }

    /**
     * Returned as the DAO gives it, without a Resource wrapper, so errors arrive through onError
     * rather than as Resource.Error.
     */
    override fun getMangaCategories(mangaId: Int): Observable<List<CategoryEntity>> {
        return categoryDao.getMangaCategories(mangaId)
    }

    override fun getStatus(statusId: Int): StatusEntity {
        return statusDao.getStatus(statusId)
    }

    override fun getManga(mangaId: Int): Observable<Resource<MangaEntity>> {
        return sendRequest(mangaDao.getManga(mangaId))
    }

    override fun getMangaSync(mangaId: Int): MangaEntity {
        return mangaDao.getMangaSync(mangaId)
    }

    override fun getAllMangaCategory(): Observable<Resource<List<MangaCategoryEntity>>> {
        return sendRequest(mangaCategoryDao.getAllMangaCategory())
    }

    override fun getRandomCategory(): Observable<Resource<CategoryEntity>> {
        // The category is whatever row comes first in the DAO's list, so a list [A, B] yields
        // Success(A); this method makes no random choice of its own. Errors thrown inside the
        // flatMap become an Error item via onErrorReturn.
        return sendRequest(categoryDao.getRandomCategory())
                .flatMap {
                    // An Error item is rebuilt with the same error so its type matches
                    // Resource<CategoryEntity>; a Success is reduced to its first entity.
                    when (it) {
                        is Resource.Error -> Observable.just<Resource<CategoryEntity>>(Resource.Error(it.error))
                        is Resource.Success -> {
                            // An empty result emits nothing. The query observes the category
                            // table, so the first rows stored bring a category.
                            if (it.data.isNotEmpty()) {
                                val selectedCategory = it.data[0]
                                Observable.just<Resource<CategoryEntity>>(Resource.Success(selectedCategory))
                            } else {
                                Observable.empty<Resource<CategoryEntity>>()
                            }
                        }
                    }
                }
                .onErrorReturn { error -> Resource.Error(BaseException.UnknownException(error)) }
    }

    override fun getRandomMangaListViaCategory(mangaIds: Array<Int>): Observable<Resource<List<MangaEntity>>> {
        return sendRequest(mangaDao.getRandomMangaListViaCategory(mangaIds))
    }

    override fun getCategory(id: Int): LiveData<List<CategoryEntity>> {
        return categoryDao.getCategory(id)
    }

    override fun getPopularMangaList(): LiveData<List<MangaEntity>> {
        return mangaDao.getPopularMangaList()
    }

    /**
     * Each write runs on the calling thread and returns once its DAO call returns.
     */
    override fun deleteAllCategory() {
        categoryDao.deleteAllData()
    }

    override fun insertAllCategory(entityData: List<CategoryEntity>) {
        categoryDao.insert(entityData)
    }

    override fun deleteAllStatus() {
        statusDao.deleteAllData()
    }

    override fun insertAllStatus(entityData: List<StatusEntity>) {
        statusDao.insert(entityData)
    }

    override fun deleteAllMangaCategory() {
        // Clears manga-category links through mangaDao, not mangaCategoryDao, which this class
        // uses only for getAllMangaCategory.
        mangaDao.deleteAllMangaCategory()
    }

    override fun insertAllMangaCategories(categoryEntities: List<MangaCategoryEntity>) {
        mangaDao.insertCategories(categoryEntities)
    }

    override fun updateMangaScores(id: Int, score: Double) {
        mangaDao.updateMangaScores(id, score)
    }

    /**
     * Writes the list in one DAO call. The memory cache that getAllManga reads first is not
     * updated here.
     */
    override fun insertOrReplaceMangaList(data: List<MangaEntity>) {
        mangaDao.insertOrReplace(data)
    }
}
