/*
 * Room queries on the status table: an Observable list ordered by id, a blocking lookup of one row
 * by id, and deletion of every row.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.pelnonia.repo.database.entity.StatusEntity

import io.reactivex.Observable

@Dao
interface StatusDao : BaseDao<StatusEntity> {

    @Query("SELECT * FROM status ORDER BY id ASC")
    fun getStatusList() : Observable<List<StatusEntity>>


    @Query("SELECT * FROM status WHERE id = :statusId")
    fun getStatus(statusId:Int) : StatusEntity

    @Query("DELETE FROM status")
    fun deleteAllData()

}
