/*
 * Room queries on the page table: the pages of one chapter in id order, every page with cache = 0
 * as an Observable, and deletion of every row flagged cache = 1.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.pelnonia.repo.database.entity.PageEntity

import io.reactivex.Observable

@Dao
interface PageDao: BaseDao<PageEntity> {

    @Query("SELECT * FROM page WHERE chapter_id = :chapterID ORDER BY id ASC")
    fun getPageList(chapterID: Int): Observable<List<PageEntity>>

    @Query("SELECT * FROM page " +
            "WHERE cache = 0")
    fun getPageListAllNotCache(): Observable<List<PageEntity>>

    @Query("DELETE FROM page WHERE cache = 1")
    fun deleteTempPages()

}
