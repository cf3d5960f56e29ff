/*
 * Keeps the signed-in user in step across the remote API, the local user table and the token in
 * shared preferences. Network calls go through the inherited sendRequest, which yields Resource
 * values; login saves the returned token, and clearUser blanks it and empties the table. Both
 * active-user reads fall back to a built-in general user when no stored row exists. Most streams
 * turn a thrown error into Resource.Error with UnknownException, so a failure becomes one emitted
 * value instead of an error signal.
 */
package com.pelnonia.repo.repository.user

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.database.dao.UserDao
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.datasource.DeviceDataSource
import com.pelnonia.repo.datasource.SharedPrefDataSource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.RetrofitApi
import com.pelnonia.repo.network.model.LoginResponse
import com.pelnonia.repo.network.request.BaseRequest
import com.pelnonia.repo.network.request.LoginRequest
import com.pelnonia.repo.network.request.UserUpdate
import com.pelnonia.repo.network.request.UserUpdateRequest
import com.pelnonia.repo.repository.BaseRepository
import com.orhanobut.logger.Logger
import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val retrofitApi : RetrofitApi,
    private val userDao: UserDao,
    private val errorHandler: ErrorHandler,
    private val deviceDataSource: DeviceDataSource,
    private val sharedPrefDataSource: SharedPrefDataSource)
    : BaseRepository(errorHandler),UserRepository {

    override fun clearUser(): Observable<Unit> {
        // Nothing happens until subscription, so the token and rows stay as they are unless the
        // caller subscribes.
        return Observable.fromCallable {
            sharedPrefDataSource.tokenData = ""
            userDao.deleteAllUser()
        }
    }

    override fun updateUserInfoToServer(userData: UserEntity): Observable<Resource<LoginResponse>> {
        val userReq= UserUpdateRequest()
        // Only name and password come from userData; a null value is sent as an empty string.
        userReq.data= UserUpdate(-1 ,"",userData.name?:"","","",true,userData.password?:"","")
        return sendRequest(retrofitApi.UpdateUserInfo(userReq))
            .doOnNext{
                if (it is Resource.Success)
                    // The local row changes only after a successful server reply; error resources
                    // leave stored data as it was.
                    // Matched by userId: updateUserDetail matches by password, which this save may change.
                    userDao.update(userData)
            }.onErrorReturn { Resource.Error( BaseException.UnknownException(it))}
    }

    override fun updateUserDetail(user: UserEntity) {
        // Values are passed by position, so their order must match the DAO's parameter order. This
        // call is not wrapped in Rx, so it runs on the caller's thread and any exception reaches
        // the caller.
        userDao.updateUserDetail(user.name, user.username, user.email, user.status, user.password)
        Logger.d("User detail updated")
    }

    override fun deleteAndInsertUser(data: UserEntity) {
        // Delete comes before insert; in the reverse order, the clear would remove the row just
        // written.
        userDao.deleteAllUser()
        userDao.insert(data)
    }

    override fun getLogin(request: LoginRequest):Observable<Resource<LoginResponse>> {
        // Overwrites any device id the caller set; if request.data is null, nothing is set.
        request.data?.deviceId=deviceDataSource.deviceId
        return sendRequest(retrofitApi.Login(request))
            .doOnNext { response ->
                if (response is Resource.Success) {
                    // A missing token is stored as an empty string, the same value clearUser
                    // writes.
                    sharedPrefDataSource.tokenData = response.data.data?.token ?: ""
                }
            }
            .onErrorReturn {
                Resource.Error(BaseException.UnknownException(it) )
            }
    }

    override fun getUserDetailFromServer(): Observable<Resource<LoginResponse>> {
        val request =BaseRequest<Any>()
        // Unlike login and update, no onErrorReturn is added here, so any error that sendRequest
        // does not handle reaches the subscriber.
        return sendRequest(retrofitApi.GetUserDetail(request))
    }

    override fun getActiveUser(): Observable<Resource<UserEntity>> {
        return sendRequest(userDao.getActiveUser())
            .toObservable()
            .map { resource ->
                when(resource){
                    is Resource.Error -> {
                        // Only a missing-row error becomes the general user; every other error is
                        // passed on unchanged.
                        if (resource.error is BaseException.NotFoundSqlRowException)
                            Resource.Success(createGeneralUser())
                        else resource
                    }
                    is Resource.Success -> resource
                }
            }
            .onErrorReturn { Resource.Error( BaseException.UnknownException(it)) }
    }

    override fun getActiveUserLD(): Flowable<Resource<List<UserEntity>>>  {
        return userDao.getActiveUserLD()
            .flatMap {
             // An empty result becomes a one-item list holding the general user. Later DAO
             // emissions are still mapped the same way.
             if (it.isEmpty())
                  createGeneralUserFlow()
             else Flowable.just(Resource.Success(it))
            }
            .onErrorReturn { Resource.Error( BaseException.UnknownException(it)) }
    }



    private fun createGeneralUser(): UserEntity {
       // A new object is built on each call, and this class never writes it to the database.
       return UserEntity(-1, "", "Genel Kullan\u0131c\u0131", "GeneralMobile", "default.user@mail.example", true,
           "ProjectFromMobile", "")
    }
    private fun createGeneralUserFlow(): Flowable<Resource<List<UserEntity>>> {
        return Flowable.just(Resource.Success(mutableListOf(createGeneralUser())))
    }

}
