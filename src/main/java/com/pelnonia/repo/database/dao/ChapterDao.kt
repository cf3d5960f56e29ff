/*
 * Stores and syncs chapter rows per manga: deleteAndInsertChapterList compares a server chapter
 * list against the local rows from getChapterListSync, deletes rows missing from the server,
 * writes changed fields through updateChapter and inserts new chapters. The read queries emit
 * lists ordered by OrderNumber and add computed flags, ISREAD from the page table and ISDOWNLOAD
 * from the download queue.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.pelnonia.repo.database.entity.ChapterEntity

import io.reactivex.Flowable
import io.reactivex.Observable

@Dao
interface ChapterDao : BaseDao<ChapterEntity> {
    @Query("Delete From chapter Where ManId=:mangaId")
    fun deleteAllChapter(mangaId: Int)

    @Query("Select * from chapter Where ManId=:mangaId ORDER BY OrderNumber ASC")
    fun getChapterListSync(mangaId: Int): List<ChapterEntity>


    /**
     *   ChapterEntity.ID page tablosunda varsa ISREAD
     *   değeri 1, öyle değilse 0 gelir
     */
    @Query("Select ID, ChapterName,Slug,OrderNumber,Volume,Date, (Case When chapter.ID IN (Select DISTINCT page.chapterId from page) THEN 1 ELSE 0 END) AS ISREAD From chapter " +
            "Where ManId=:mangaId ORDER BY OrderNumber ASC")
    fun getChapterListExistsInPage(mangaId: Int): Observable<List<ChapterEntity>>

    /**
     * Returns only chapters among the given ids that have more than one page.
     */
    @Query("Select * from chapter Where ID IN (:chapterIds) and PagesLength>1 ORDER BY OrderNumber ASC")
    fun getChapterList(chapterIds: Array<Int>): List<ChapterEntity>

    /**
     * Lists chapters with at least one page; ISDOWNLOAD is 1 when the chapter id appears in
     * downloadchapterqueue, else 0.
     */
    @Query("Select ID, ChapterName,Slug,OrderNumber,Volume,Date, (Case When chapter.ID IN (Select downloadchapterqueue.chapter_id from downloadchapterqueue) THEN 1 ELSE 0 END) AS ISDOWNLOAD From chapter Where ManId =:mangaId and pagesLength>0 ORDER BY OrderNumber ASC")
    fun getChapterList(mangaId: Int): Flowable<List<ChapterEntity>>

    @Query("Select ID from chapter Where id=:chapterId order by Id asc limit 1")
    fun getChapterSync(chapterId: Int): ChapterEntity?

    @Query("Select * from chapter Where ID=:chapterId")
    fun getChapter(chapterId: Int): Observable<ChapterEntity?>

    /**
     * Counts the manga's chapters with more than one page; the Observable emits again on each
     * chapter table change.
     */
    @Query("Select Count(ID) From chapter Where ManId=:mangaId and PagesLength>1")
    fun getChapterListSizeForDownload(mangaId: Int): Observable<Int>

    /**
     * Copies name, slug, number, volume and created_at from remote into localData in place and
     * returns localData if any differed, or null when all matched; other fields keep their local
     * values.
     */
    private fun compareChapterPropertyThenReturnChanges(
            remoteData: ChapterEntity,
            localData: ChapterEntity
    ): ChapterEntity? {
        var isChange = false
        if (localData.name != remoteData.name) {
            localData.name = remoteData.name
            isChange = true
        }
        if (localData.slug != remoteData.slug) {
            localData.slug = remoteData.slug
            isChange = true
        }

        if (localData.number != remoteData.number) {
            localData.number = remoteData.number
            isChange = true
        }

        if (localData.volume != remoteData.volume) {
            localData.volume = remoteData.volume
            isChange = true
        }

        if (localData.created_at != remoteData.created_at) {
            localData.created_at = remoteData.created_at
            isChange = true
        }

        return if (isChange) {
            localData
        } else null
    }

    /**
     * Runs in one transaction, so an exception anywhere, such as a null field hit by !! below,
     * rolls back all deletes and updates. A null mangaId does nothing. Example: local ids 1, 2, 3
     * and remote ids 2, 3, 4 delete chapter 1, compare 2 and 3, and insert 4.
     */
    @Transaction
    fun deleteAndInsertChapterList(
            mangaId: Int?,
            remoteChapterList: List<ChapterEntity>) {
        if (mangaId != null) {
            // Get local data
            val chapterListSync: List<ChapterEntity> = getChapterListSync(mangaId = mangaId)
            // With no local rows every remote chapter is inserted directly.
            if (chapterListSync.isEmpty()) {
                insert(remoteChapterList)
                return
            }

            val newRowsToInsertBucket: MutableList<ChapterEntity> = mutableListOf();

            //delete old chapters that is no longer in server
            for (localRow in chapterListSync) {
                val possibleNewRow = remoteChapterList.firstOrNull { it.id == localRow.id }
                if (possibleNewRow == null)
                    delete(localRow)
            }

            //update row or add new chapter
            for (remoteRow in remoteChapterList) {

                val possibleExistRow = chapterListSync.firstOrNull { it.id == remoteRow.id }

                if (possibleExistRow == null) {
                    newRowsToInsertBucket.add(remoteRow)
                    continue
                }

                val result = compareChapterPropertyThenReturnChanges(remoteRow, possibleExistRow)

                if (result != null)
                    with(result) {
                        // Writes only the five synced columns by id rather than rewriting the
                        // whole row.
                        updateChapter(this.id!!, this.name!!, this.slug!!, this.number, this.volume!!, this.created_at!!)
                    }
            }

            // New chapters are inserted in one batch after the loop.
            insert(newRowsToInsertBucket)
        }
    }

    @Query("Update chapter Set ChapterName=:prmName,Slug=:prmSlug,OrderNumber=:prmNumber,Volume=:prmVolume,Date=:prmCreate Where ID=:chapterId")
    fun updateChapter(
            chapterId: Int,
            prmName: String,
            prmSlug: String,
            prmNumber: Double,
            prmVolume: String,
            prmCreate: String
    )
}
