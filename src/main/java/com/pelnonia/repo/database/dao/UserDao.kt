/*
 * Room access to the user table, where any row with status = 1 counts as active. The same
 * active-user query is offered as a Single, as a Flowable of lists and as a blocking list.
 */
package com.pelnonia.repo.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.pelnonia.repo.database.entity.UserEntity

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UserDao : BaseDao<UserEntity> {

    @Query("SELECT * FROM user WHERE status = 1")
    fun getActiveUser(): Single<UserEntity>


    @Query("SELECT * FROM user WHERE status = 1")
    fun getActiveUserLD(): Flowable<List<UserEntity>>

    @Query("SELECT * FROM user WHERE status = 1")
    fun getActiveUserSync(): List<UserEntity>

    /**
     * Rows are matched by password, not by userId, so every row with that password gets the new
     * name, username, email and status.
     */
    @Query("UPDATE user SET name = :prmName, username = :prmUsername, email = :prmEmail, status = :prmStatus WHERE password = :prmPassword")
    fun updateUserDetail(prmName: String?, prmUsername: String?, prmEmail: String?, prmStatus: Boolean?, prmPassword: String?)

    @Query("DELETE FROM user")
    fun deleteAllUser()

}
