/*
 * Bridges LocalBookmarkDao and MangaDao into Resource streams. It also sends analytics events
 * through EventDataSource when manga bookmarks are added or removed. Manga-level bookmarks are
 * rows with a null chapter_id, and they are resolved to MangaEntity by matching against every
 * stored manga. DAO errors are turned into Resource.Error through the shared ErrorHandler.
 */
package com.pelnonia.repo.repository.bookmark

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.dao.LocalBookmarkDao
import com.pelnonia.repo.database.dao.MangaDao
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.datasource.EventDataSource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.repository.BaseRepository
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import javax.inject.Inject

class LocalBookmarkRepositoryImpl @Inject constructor(
        private val errorHandler: ErrorHandler,
        private val localBookmarkDao: LocalBookmarkDao,
        private val mangaDao: MangaDao,
        private val eventDataSource: EventDataSource
):BaseRepository(errorHandler),LocalBookmarkRepository {

    override fun getMangaBookmarkList(): Observable<Resource<List<MangaEntity>>> {
        // Each new list from the DAO reruns the lookup, and switchMap drops any lookup still
        // pending for an older list.
        return localBookmarkDao.getMangaBookmarkList().switchMap {
            Observable.fromCallable {
                bookmarkEntitiyToMangaList(mangaBookmarkList = it)
            }
        }.onErrorReturn {
            Resource.Error(errorHandler.getError(it))
        }
    }

    /**
     * Keeps manga in getAllManga order that have a bookmark with a null chapter_id. Example:
     * bookmarks (3, null) and (5, 12) with manga 3, 5 and 7 give only manga 3. Cost grows with
     * manga count times bookmark count.
     */
    fun bookmarkEntitiyToMangaList(mangaBookmarkList:List<LocalBookmarkEntity>):Resource<List<MangaEntity>>{
        val mangaList = mutableListOf<MangaEntity>()
        val dbBookmark = mangaDao.getAllManga()
        dbBookmark.forEach { manga ->
            val entity = mangaBookmarkList.firstOrNull {
                it.manga_id == manga.id && it.chapter_id==null
            }
            if(entity != null){
                mangaList.add(manga)
            }
        }
        return Resource.Success(mangaList)
    }

    override fun syncViaServerBookmark(serverList: List<LocalBookmarkEntity>) {
        localBookmarkDao.syncViaServerBookmark(serverList)
    }

    override fun deleteMangaBookmark(mangaId: Int) {
        localBookmarkDao.deleteMangaBookmark(mangaId)
        eventDataSource.sendLog("manga_favorite_removed"){ bundle ->
            bundle.putInt("manga_id",mangaId)
        }
    }

    override fun insert(entity: LocalBookmarkEntity) {
        localBookmarkDao.insert(entity)
        eventDataSource.sendLog("manga_favorite_added"){ bundle ->
            bundle.putInt("manga_id",entity.manga_id?:-1)
        }
    }

    override fun getChapterBookmark(mangaId: Int): Observable<Resource<List<LocalBookmarkEntity>>> {
            return localBookmarkDao.getMangaBookmark(mangaId).sendRequest()
    }

    /**
     * fromCallable defers the insert until subscription, so callers must subscribe for it to
     * happen.
     */
    override fun setChapterBookmark(mangaId: Int, chapterId: Int,thisIsLocalOption:Boolean): Observable<Unit> = Observable.fromCallable {
        localBookmarkDao.insertOrNot(LocalBookmarkEntity().apply {
            manga_id = mangaId
            chapter_id = chapterId
            localOption = thisIsLocalOption
        })
    }

    override fun getChapterBookmarkList(mangaId: Int): Observable<Resource<List<LocalBookmarkEntity>>> {
        // Logs each chapter_id of a successful result as a side effect; the items passed on are
        // unchanged.
        return localBookmarkDao.getChapterBookmarkList(mangaId).sendRequest().doOnNext {
            if(it is Resource.Success){
                (it.data as? List<LocalBookmarkEntity>)?.forEach {bookmark->
                    Logger.d(bookmark.chapter_id)
                }
            }
        }
    }
}
