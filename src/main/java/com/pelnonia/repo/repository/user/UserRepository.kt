/*
 * Declares user account operations. It covers server login, updates and detail fetches that yield
 * Resource<LoginResponse>, plus local UserEntity replacement, update and clearing. The active user
 * can be read as a single Observable value or as a Flowable list.
 */
package com.pelnonia.repo.repository.user

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.network.model.LoginResponse
import com.pelnonia.repo.network.request.LoginRequest
import io.reactivex.Flowable
import io.reactivex.Observable

interface UserRepository {
    fun getLogin(request : LoginRequest): Observable<Resource<LoginResponse>>
    fun deleteAndInsertUser(data : UserEntity)
    fun updateUserInfoToServer(userData : UserEntity): Observable<Resource<LoginResponse>>
    fun updateUserDetail(convertToEntityUser : UserEntity)
    fun getActiveUser(): Observable<Resource<UserEntity>>
    fun getActiveUserLD(): Flowable<Resource<List<UserEntity>>>
    fun getUserDetailFromServer() : Observable<Resource<LoginResponse>>
    fun clearUser(): Observable<Unit>
}
