/*
 * Exposes every manga_category row as an Observable that emits again on table changes.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.pelnonia.repo.database.entity.MangaCategoryEntity

import io.reactivex.Observable

@Dao
interface MangaCategoryDao : BaseDao<MangaCategoryEntity> {
    @Query("Select * from manga_category")
    fun getAllMangaCategory(): Observable<List<MangaCategoryEntity>>
}
