/*
 * Serves a manga's chapter lists from ChapterDao and RetrofitApi, writing each successful server
 * list back into the database. Database reads fall back to the server when empty and are then
 * sorted with sortByNumber. Most pipelines wrap results in Resource and turn stream errors into
 * Resource.Error through ErrorHandler. Latest-chapter data uses LastChapterDao and a separate
 * server call, with no automatic storing.
 */
package com.pelnonia.repo.repository.chapter

import androidx.lifecycle.LiveData

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.dao.ChapterDao
import com.pelnonia.repo.database.dao.LastChapterDao
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.extension.sortByNumber
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.RetrofitApi
import com.pelnonia.repo.network.model.ChapterResponse
import com.pelnonia.repo.network.model.ChapterResult
import com.pelnonia.repo.network.model.LastChapterResponse
import com.pelnonia.repo.network.request.Chapter
import com.pelnonia.repo.network.request.ChapterRequest
import com.pelnonia.repo.network.request.LastChapterRequest
import com.pelnonia.repo.repository.BaseRepository
import com.orhanobut.logger.Logger

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * sendRequest comes from BaseRepository; errorHandler is also kept here to map throwables to
 * Resource.Error.
 */
class ChapterRepositoryImpl @Inject constructor(private val lastChapterDao: LastChapterDao
                                                , private val retrofitApi: RetrofitApi
                                                , private val errorHandler: ErrorHandler
                                                , private val chapterDao: ChapterDao) : BaseRepository(errorHandler), ChapterRepository {

    override fun getChapter(mangaId: Int, chapterId: Int): Flowable<Resource<ChapterEntity>> {
        return getChapterListFromDatabase(mangaId)
                .flatMap {
                    when (it) {
                        is Resource.Success -> {
                            // The list is already sorted and, if the database was empty, freshly
                            // fetched from the server; the first entry whose id equals chapterId
                            // is taken.
                            val chapterEntity: ChapterEntity = it.data.firstOrNull { r -> r.id == chapterId }!!
                            return@flatMap Flowable.just(Resource.Success(chapterEntity) as Resource<ChapterEntity>)
                        }
                        is Resource.Error -> return@flatMap Flowable.just<Resource<ChapterEntity>>(Resource.Error(it.error))
                    }
                }
    }

    /**
     * With forceCache false, Flowable.concat emits the local (or fallback) list first and
     * subscribes to the remote source only after that one completes; the remote list arrives
     * unsorted.
     */
    override fun getChapterList(mangaId: Int, forceCache: Boolean?): Flowable<Resource<List<ChapterEntity>>> =
            if (forceCache == true)
                getChapterListFromDatabase(mangaId)
            else
                Flowable.concat(getChapterListFromDatabase(mangaId),
                        getChapterListFromRemote(mangaId))

    // Falls back to the remote list when the database has no chapters for the manga
    private fun getChapterListFromDatabase(mangaId: Int): Flowable<Resource<List<ChapterEntity>>> {
        return sendRequest(chapterDao.getChapterList(mangaId))
                .flatMap {
                    // Resource.Error passes through unchanged; only a Success with an empty list
                    // triggers the server fetch.
                    when (it) {
                        is Resource.Success -> {
                            // The remote Flowable replaces the empty result, so the caller sees
                            // the server list or its error instead of an empty Success.
                            return@flatMap if (it.data.isEmpty()) {
                                getChapterListFromRemote(mangaId)
                            } else Flowable.just(Resource.Success(it.data) as Resource<List<ChapterEntity>>)
                        }
                        is Resource.Error -> return@flatMap Flowable.just<Resource<List<ChapterEntity>>>(it)
                    }
                }
                .onErrorReturn { Resource.Error(errorHandler.getError(it)) }
                .map {
                    // This runs after the first onErrorReturn, so the second one is what turns a
                    // failure raised while sorting into Resource.Error.
                    if (it is Resource.Success) {
                        val chapterEntities = arrayListOf<ChapterEntity>()
                        chapterEntities.addAll(it.data.sortByNumber())
                        Resource.Success(chapterEntities)
                    } else {
                        it
                    }
                }
                .onErrorReturn { Resource.Error(errorHandler.getError(it)) }

    }

    private fun getChapterListFromRemote(mangaId: Int): Flowable<Resource<List<ChapterEntity>>> {
        val request = ChapterRequest()
        request.data = Chapter(mangaId.toString())
        // sendRequest yields an Observable here, converted with LATEST backpressure so a slow
        // subscriber only gets the newest pending item.
        return sendRequest(retrofitApi.GetChapterList(request))
                .map {
                    // Maps the response's data list to ChapterEntity rows tagged with mangaId; the
                    // Error case is rebuilt only to change the type parameter.
                    when (it) {
                        is Resource.Success -> Resource.Success(it.data.data.convertToLastChapterEntity(mangaId))
                        is Resource.Error -> Resource.Error(it.error)
                    }
                }
                .doOnNext {
                    if (it is Resource.Success) {
                        // Runs before the item reaches subscribers, so the stored list for this
                        // manga is already replaced when they receive it.
                        chapterDao.deleteAndInsertChapterList(mangaId, it.data)
                    }
                }
                .onErrorReturn { Resource.Error(errorHandler.getError(it)) }
                .toFlowable( BackpressureStrategy.LATEST)
    }

    override fun getChapterListFromServer(request: ChapterRequest): Observable<Resource<ChapterResponse>> {
        return sendRequest(retrofitApi.GetChapterList(request))
                .doOnNext {
                    if (it is Resource.Success) {
                        // The manga id is parsed back from the request string with toIntOrNull; a
                        // missing or non-numeric id gives null for both the delete key and each
                        // entity's manga_id.
                        chapterDao.deleteAndInsertChapterList(request.data?.mangaId?.toIntOrNull(), it.data.data.convertToLastChapterEntity(request.data?.mangaId?.toIntOrNull()))
                        Logger.d("Getted Chapter List From")
                    }
                }
                .onErrorReturn { Resource.Error(errorHandler.getError(it)) }
    }

    /**
     * A null list yields an empty list. Non-numeric ids become null, and number falls back to 0.0
     * when missing or unparsable, e.g. "12.5" gives 12.5 while "abc" gives 0.0.
     */
    private fun List<ChapterResult>?.convertToLastChapterEntity(mangaId: Int?): List<ChapterEntity> {
        val chapterEntities = arrayListOf<ChapterEntity>()
        this?.forEach {
            val entity = ChapterEntity()
            entity.id = it.id?.toIntOrNull()
            entity.manga_id = mangaId
            entity.slug = it.slug
            entity.name = it.name
            entity.number = it.number?.toDoubleOrNull() ?: 0.0
            entity.volume = it.volume
            entity.created_at = it.created_at
            chapterEntities.add(entity)
        }
        return chapterEntities
    }

    override fun deleteChapter(chapter: ChapterEntity?) {
        // A null chapter never reaches the DAO.
        chapter?.let { chapterDao.delete(it) }
    }

    override fun getLastChapterListFromServer(request: LastChapterRequest): Observable<Resource<LastChapterResponse>> {
        // The response is not stored here; storing goes through deleteAndInsertLastChapterList.
        return sendRequest(retrofitApi.GetChapterLast(request))
    }

    override fun getLastChapterList(): LiveData<List<LastChapterEntity>> {
        return lastChapterDao.getLastChapterList()
    }

    override fun deleteAndInsertLastChapterList(convertToLastChapterEntity: List<LastChapterEntity>) {
        lastChapterDao.deleteAndInsertLastChapterList(convertToLastChapterEntity)
    }

    override fun getChapterSync(chapterId: Int): ChapterEntity? {
        // Reads on the calling thread, without Rx wrapping or a remote fallback.
        return chapterDao.getChapterSync(chapterId)
    }

    override fun getChapterListJustDownloaded(mangaId: Int): Observable<Resource<List<ChapterEntity>>> {
        // Only the DAO query is used: no server call and no sorting.
        return sendRequest(chapterDao.getChapterListExistsInPage(mangaId))
    }

    override fun getChapterListSync(mangaId: Int): List<ChapterEntity> {
        return chapterDao.getChapterListSync(mangaId)
    }
}
