/*
 * Room access to the sys_option key/value table. upsert counts the rows that hold a key, then
 * either updates the value column or inserts the whole entity. The queries read one option as an
 * Observable, read all options synchronously, or clear the table.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.pelnonia.repo.database.entity.OptionEntity

import io.reactivex.Observable

@Dao
interface OptionDao : BaseDao<OptionEntity> {

    // insert the entity, or update its value if the key already exists
    fun upsert(obj: OptionEntity) {
        val key = obj.key ?: ""
        val value = obj.value ?: ""
        // If the key or value is null or empty, upsert does nothing, so it cannot write a blank
        // value or clear one.
        if (key.isNotEmpty() && value.isNotEmpty()) {
            if (getOptionRowCount(key) > 0) {
                update(key, value)
            } else {
                insert(obj)
            }
        }
    }

    @Query("SELECT * FROM sys_option WHERE key_ = :code LIMIT 1")
    fun getOption(code: String): Observable<OptionEntity>

    @Query("SELECT COUNT(*) FROM sys_option WHERE key_ = :code")
    fun getOptionRowCount(code: String): Int

    @Query("SELECT * FROM sys_option")
    fun getAllOption(): List<OptionEntity>

    @Query("UPDATE sys_option SET value_ = :newValue WHERE key_ = :code")
    fun update(code: String, newValue: String)

    @Query("DELETE FROM sys_option")
    fun deleteAllData()

}
