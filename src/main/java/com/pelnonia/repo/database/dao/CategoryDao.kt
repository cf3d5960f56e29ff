/*
 * Reads and clears the lookup_category table; the Observable and LiveData queries emit again
 * whenever Room sees the queried tables change.
 */
package com.pelnonia.repo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.pelnonia.repo.database.entity.CategoryEntity

import io.reactivex.Observable

@Dao
interface CategoryDao : BaseDao<CategoryEntity> {
    @Query("Select * from lookup_category")
    fun getCategoryList(): Observable<List<CategoryEntity>>

    /**
     * Yields a list of at most one random row; an empty table gives an empty list.
     */
    @Query("Select * from lookup_category ORDER BY RANDOM() LIMIT 1")
    fun getRandomCategory(): Observable<List<CategoryEntity>>

    @Query("Select * from lookup_category Where ID =:prmId")
    fun getCategory(prmId: Int): LiveData<List<CategoryEntity>>

    @Query("delete from lookup_category")
    fun deleteAllData()

    /**
     * Joins categories to one manga through manga_category; the UNION drops duplicate result rows.
     */
    @Query("Select * from lookup_category inner join manga_category on lookup_category.id=manga_category.categoryid AND manga_category.mangaid= :mangaId UNION " +
            "Select * from lookup_category inner join manga_category on lookup_category.id=manga_category.categoryid AND manga_category.mangaid= :mangaId")
    fun getMangaCategories(mangaId: Int): Observable<List<CategoryEntity>>

}
