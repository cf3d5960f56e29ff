/*
 * Implements downloading by combining a network API, several DAOs, shared preferences, an
 * in-memory path cache and an analytics event source. getPageList returns PageEntity rows tagged
 * with the requested chapter, and savePage inserts them one by one. Downloaded manga are derived
 * backwards from stored non-cache pages through their chapters. clearTempDownloadFolder clears the
 * temporary page rows and the temporary folder together, and several simple members delegate
 * directly to one DAO.
 */
package com.pelnonia.repo.repository.download

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.dao.ChapterAndPageDao
import com.pelnonia.repo.database.dao.ChapterDao
import com.pelnonia.repo.database.dao.DownloadChapterQueueDao
import com.pelnonia.repo.database.dao.MangaDao
import com.pelnonia.repo.database.dao.PageDao
import com.pelnonia.repo.database.entity.ChapterAndPage
import com.pelnonia.repo.database.entity.ChapterEntity
import com.pelnonia.repo.database.entity.DownloadChapterQueueEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.datasource.DownloadPathMemoryDataSource
import com.pelnonia.repo.datasource.EventDataSource
import com.pelnonia.repo.datasource.SharedPrefDataSource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.RetrofitApi
import com.pelnonia.repo.network.model.PageResponse
import com.pelnonia.repo.network.request.PageRequest
import com.pelnonia.repo.repository.BaseRepository
import com.orhanobut.logger.Logger

import io.reactivex.Observable

import java.io.File
import java.io.IOException

import javax.inject.Inject

class DownloadRepositoryImpl @Inject constructor(
    private val retrofitApi: RetrofitApi,
    private val downloadChapterQueueDao: DownloadChapterQueueDao,
    private val mangaDao: MangaDao,
    private val chapterDao: ChapterDao,
    private val sharedPrefDataSource: SharedPrefDataSource,
    private val pageDao: PageDao,
    private val downloadPathMemoryDataSource: DownloadPathMemoryDataSource,
    private val errorHandler: ErrorHandler,
    private val chapterAndPageDao: ChapterAndPageDao,
    private val eventDataSource: EventDataSource
) : DownloadRepository, BaseRepository(errorHandler) {
    override fun logChapterDownloadedDelete(
        mangaId: Int,
        chapterId: Int
    ) {
        // Records the deletion of a downloaded chapter; the lambda fills in the event parameters
        // by key.
        eventDataSource.sendLog("chapter_download_delete") { b ->
            b.putInt("manga_id", mangaId)
            b.putInt("chapter_id", chapterId)
        }
    }

    override fun logChapterDownloaded(
        mangaId: Int,
        chapterId: Int,
        mangaName: String,
        chapterName: String,
        useCacheProperties: Boolean
    ) {
        eventDataSource.sendLog("chapter_download") { b ->
            b.putInt("manga_id", mangaId)
            b.putString("manga_name", mangaName)
            b.putInt("chapter_id", chapterId)
            b.putString("chapter_name", chapterName)
            b.putBoolean("chapter_use_cache", useCacheProperties)
        }
    }

    override fun getDownloadedMangaList(): Observable<Resource<List<MangaEntity>>> {
        // Each emission is remapped into a fresh list. onErrorReturn turns any error, whether
        // thrown upstream or in the mapping (for example a null chapter_id hitting !!), into
        // Resource.Error from the error handler.
        return sendRequest(
            pageDao.getPageListAllNotCache()
        ).switchMap { r ->
            val list = arrayListOf<MangaEntity>()
            if (r is Resource.Success) {
                r.data.forEach {
                    val data = chapterDao.getChapterSync(it.chapter_id!!)
                    if (data != null) {
                        // Keeps one entry per manga id: pages from chapters 5, 5 and 7, with both
                        // chapters in manga 2, add manga 2 once. Pages whose chapter row is
                        // missing are skipped.
                        if (list.find { m -> m.id == data.manga_id } == null) {
                            list.add(mangaDao.getMangaSync(data.manga_id!!))
                        }
                    }
                }
            }

            Observable.just(convertMangaResource(list))

        }.onErrorReturn {
            Resource.Error(errorHandler.getError(it))
        }
    }

    private fun convertMangaResource(mangaList: ArrayList<MangaEntity>): Resource<List<MangaEntity>> {
        return Resource.Success(mangaList)
    }

    override fun savePage(pageItem: PageEntity) {
        pageDao.insert(pageItem)
    }

    override fun removeQueue(taskId: Int) {
        downloadChapterQueueDao.removeQueue(taskId)
    }

    /**
     * Reads the memory cache first. On a miss it loads the shared-preference default and caches
     * it, so later calls are served from the memory source.
     */
    override fun getDefaultDownloadPath(): String {
        var downloadPath: String?
        downloadPathMemoryDataSource.getDownloadPath()?.let {
            downloadPath = it
        } ?: run {
            downloadPath = sharedPrefDataSource.defaultDownloadPath
            downloadPathMemoryDataSource.save(downloadPath!!)
        }
        return downloadPath!!
    }

    override fun getTempDownloadPath(): String {
        return sharedPrefDataSource.getTempDownloadPath()
    }

    override fun clearTempDownloadFolder(): Observable<Unit> {
        // fromCallable defers the work until subscription and emits the Unit returned by
        // deleteRecursive. Database rows are deleted before the files, and an exception from
        // either step ends the stream with an error.
        return Observable.fromCallable {
            pageDao.deleteTempPages()//cleaning database
            val dir = File(sharedPrefDataSource.getTempDownloadPath())
            deleteRecursive(dir)
        }
    }

    @Throws(IOException::class)
    override fun getPageList(request: PageRequest): List<PageEntity> {
        // execute() runs the request on the calling thread and throws IOException on a network
        // failure.
        val retrofitChapterResponse =
            retrofitApi.GetPageSync(request).execute()

        // An unsuccessful HTTP status is logged and returned as an empty list, the same result as
        // a response with no pages.
        if (!retrofitChapterResponse.isSuccessful) {
            Logger.e(retrofitChapterResponse.message())
            return emptyList()
        }

        val pageResponse = retrofitChapterResponse.body()
        // A null body yields an empty list. A request without data or chapterID throws a
        // NullPointerException.
        return convertToPageEntityList(pageResponse, request.data?.chapterID!!)
    }

    private fun deleteRecursive(fileOrDirectory: File) {
        // Children are deleted before the directory, because File.delete fails on a non-empty
        // directory. Delete results are ignored.
        if (fileOrDirectory.isDirectory)
            for (child in fileOrDirectory.listFiles())
                deleteRecursive(child)
        fileOrDirectory.delete()
    }

    override fun getChapterListSync(chapterIds: Array<Int>): List<ChapterEntity> {
        return chapterDao.getChapterList(chapterIds)
    }

    override fun getChapterAndPageList(chapterId: Int): Observable<Resource<ChapterAndPage>> {
        return sendRequest(chapterAndPageDao.getChapterAndPage(chapterId))
    }

    override fun deleteChapterAndPages(data: ChapterAndPage) {
        chapterAndPageDao.delete(data)
    }

    override fun getMangaSync(mangaId: Int): MangaEntity? {
        return mangaDao.getMangaSync(mangaId)
    }

    override fun getChapterDownloadQueue(taskId: Int): List<DownloadChapterQueueEntity> {
        return downloadChapterQueueDao.getChapterDownloadQueue(taskId)
    }

    override fun addToChapterDownloadQueue(
        taskId: Int,
        mangaId: Int,
        chapterList: ArrayList<ChapterEntity>
    ) {
        // The same taskId is what getChapterDownloadQueue and removeQueue take to read and remove
        // this queue.
        downloadChapterQueueDao.addToChapterDownloadQueue(taskId, mangaId, chapterList)
    }

    /**
     * Copies fields one by one and leaves absent ones null. For example, id "42" becomes 42 and
     * "4a" becomes null, and external "TRUE" becomes true while any other text becomes false.
     */
    private fun convertToPageEntityList(data: PageResponse?, chapterID: Int): List<PageEntity> {
        val list = mutableListOf<PageEntity>()
        data?.data?.forEach {
            val page = PageEntity()
            page.id = it.id?.toIntOrNull()
            page.chapter_id = chapterID
            page.image = it.image
            page.slug = it.slug
            page.external = it.external?.toBoolean()
            list.add(page)
        }
        return list
    }
}
