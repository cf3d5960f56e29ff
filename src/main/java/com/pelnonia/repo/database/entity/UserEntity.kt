/*
 * Room row for the user table. UserDao treats status = true as the active user and matches its
 * detail updates on password.
 */
package com.pelnonia.repo.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val userId: Int?,
    val token:String?,
    var name:String?,
    var username:String?,
    var email:String?,
    val status:Boolean?,
    var password:String?,
    var fcmToken:String?
)
