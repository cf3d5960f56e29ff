/*
 * Stores reading bookmarks per manga and chapter. Several queries keep only bookmark states 0, 1
 * and 2 and number rows with row_number() into bookmarkCount, so callers can pick the top row of
 * each group; syncViaServerBookmark swaps the whole table for the server list.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.pelnonia.repo.database.entity.LocalBookmarkEntity

import io.reactivex.Observable

@Dao
interface LocalBookmarkDao : BaseDao<LocalBookmarkEntity> {
    /**
     * A null prmID matches no row, because comparing with NULL in SQL is never true.
     */
    @Query("Delete FROM bookmark Where id=:prmID")
    fun deleteBookmarkFromID(prmID: Int?)

    /**
     * Deletes only the manga's rows whose bookmark state is 0.
     */
    @Query("Delete FROM bookmark Where bookmark=0 and manga_id=:mangaId")
    fun deleteMangaBookmark(mangaId: Int)

    @Query("SELECT COUNT(*) FROM bookmark where manga_id=:mangaId AND chapter_id=:chapterId")
    fun getBookmarkRowCount(mangaId:Int,chapterId:Int):Int

    /**
     * Returns the newest row by id for the pair, or null when none exists.
     */
    @Query("Select * from bookmark where manga_id=:mangaId AND chapter_id=:chapterId order by ID desc limit 1")
    fun getBookmarkRow(mangaId: Int?,chapterId: Int?):LocalBookmarkEntity?

    fun insertOrNot(model: LocalBookmarkEntity){

        // Null ids are counted as -1; the model is inserted only when no row has the same manga
        // and chapter pair.
        val chapterId=model.chapter_id?:-1
        val mangaId=model.manga_id?:-1
        val row=getBookmarkRowCount(mangaId,chapterId)

        if(row<=0)
         insert(model)
    }

    /**
     * Bookmark durumunu diğerlerinden ayırmak için sadece 0, 1 ve 2 (full olmuş) a sahip olanları alıyoruz.
     */
    @Query(
            "SELECT row_number() over (partition by bookmark.manga_id,bookmark.chapter_id order by bookmark.id desc) as bookmarkCount," +
                    "chapter.ID AS ChapterID,chapter.ManId,chapter.ChapterName,chapter.OrderNumber," +
                    "bookmark.id,bookmark.last_read,bookmark.bookmark_rate,bookmark.manga_id,bookmark.chapter_id,bookmark.page_total" +
                    " From chapter INNER JOIN bookmark on bookmark.chapter_id=chapter.ID Where bookmark.manga_id=:mangaId " +
                    "AND bookmark IN(0,1,2) order by bookmark.last_read desc"
    )
    /**
     * bookmarkCount is 1 for the highest bookmark id of each manga and chapter pair: rows with ids
     * 10 and 12 for one chapter get 2 and 1.
     */
    fun getChapterBookmarkList(mangaId: Int): Observable<List<LocalBookmarkEntity>>

    @Query("SELECT * FROM bookmark WHERE bookmark=0 and manga_id =:mangaId  ORDER BY last_read DESC")
    fun getMangaBookmark(mangaId:Int): Observable<List<LocalBookmarkEntity>>

    /**
     *  bookmarklar row,der etine sahipse bir değerinden biri alsın diye row_number() over(partition by etc)
     *  eğer burada direk bookmarkCount < 2 getiriyor olsaydık row_number() sonucu 1 ve 2 getirmiş olacaktık
     *  yani gerek yok select([LocalBookmarkEntity]) içinde filtreleme yapalım
     */
    @Query(
            "Select row_number() over(partition by bookmark.manga_id order by bookmark.last_read desc) as bookmarkCount," +
                    "bookmark.manga_id,bookmark.id,bookmark.last_read FROM bookmark WHERE bookmark.bookmark IN(0,1,2)  ORDER BY bookmark.last_read DESC"
    )
    /**
     * bookmarkCount is 1 for the most recently read row of each manga, counting up for older rows.
     */
    fun getMangaBookmarkList(): Observable<List<LocalBookmarkEntity>>

    @Query(
            "Select row_number() over(partition by bookmark.manga_id order by bookmark.last_read desc) as bookmarkCount,MIN(bookmark.last_read) AS col4,bookmark.manga_id," +
                    "manga.ID AS MangaID,manga.ManName,manga.ManCover FROM bookmark INNER JOIN manga ON manga.ID=bookmark.manga_id" +
                    " WHERE bookmark.bookmark IN (0,1,2) GROUP BY bookmark.manga_id  ORDER BY bookmark.last_read DESC LIMIT 50"
    )
    /**
     * Window functions run after GROUP BY, so each manga is one row and bookmarkCount is always 1;
     * col4 holds that manga's earliest last_read, with at most 50 mangas.
     */
    fun getMangaBookmarkListSync(): List<LocalBookmarkEntity>

    @Query(
            "Select row_number() over(partition by bookmark.manga_id order by bookmark.last_read desc) as bookmarkCount," +
                    "bookmark.manga_id,bookmark.id,bookmark.last_read FROM bookmark WHERE bookmark.bookmark IN (0,1,2)  ORDER BY bookmark.last_read DESC LIMIT 50"
    )
    /**
     * Same rows as getMangaBookmarkList, read synchronously and capped at 50.
     */
    fun getMangaBookmarkSync(): List<LocalBookmarkEntity>

    @Query("Delete from bookmark")
    fun deleteAllBookmark()

    /**
     * Runs in one transaction, so an insert failure restores the previous bookmarks.
     */
    @Transaction
    fun syncViaServerBookmark(serverList: List<LocalBookmarkEntity>){
        // Delete eski liste
        deleteAllBookmark()
        // Insert server dan gelen liste
        insert(serverList)
    }
}
