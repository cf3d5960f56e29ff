/*
 * Runs the startup sequence behind the splash. It reads the messaging token and the active user
 * together, then logs that user in, then starts several downloads from the server. loginStatus
 * carries the user to log in, and syncStatusLD carries either an error or NoException. The
 * observer of loginStatus must call doLogin, since nothing here chains the login itself. Every
 * subscription is added to compositeDisposable.
 */
package com.pelnonia.android.ui.splash

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.network.request.Login
import com.pelnonia.repo.network.request.LoginRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val syncUseCase: SyncUseCase) : BaseViewModel() {
    /**
     * Apart from errors, a NoException is posted here only when a score download emits.
     */
    val syncStatusLD = MutableLiveData<BaseException>()
    val loginStatus = MutableLiveData<UserEntity>()

    fun syncFromServer() {
        // zip pairs the first emission of each source. A failed token with a found user still
        // leads to login, just with an empty token.
        Observable.zip(
            syncUseCase.getFirebaseCloudMessageToken(),
            syncUseCase.getActiveUser(),
            BiFunction<Resource<String>, Resource<UserEntity>, Unit> { fcmTokenResource, userResource ->
                val fcmToken = if (fcmTokenResource is Resource.Success) fcmTokenResource.data else ""
                when (userResource) {
                    is Resource.Success -> {
                        // The entity is changed in place, so the token travels with it to doLogin.
                        userResource.data.fcmToken = fcmToken
                        loginStatus.postValue(userResource.data)
                    }
                    is Resource.Error -> {
                        syncStatusLD.postValue(userResource.error)
                    }
                }
            }
        ).subscribe {}.addTo(compositeDisposable)
    }

    fun doLogin(data: UserEntity) {
        val loginReq = prepareLoginRequest(data)
        // A failed login posts its error and skips every download.
        syncUseCase.getLogin(loginReq)
            .subscribe {
                when (it) {
                    is Resource.Success -> doSync()
                    is Resource.Error -> syncStatusLD.postValue(it.error)
                }
            }.addTo(compositeDisposable)
    }

    private fun prepareLoginRequest(userEntity: UserEntity): LoginRequest {
        val request = LoginRequest()
        userEntity.let {
            // Null fields become empty strings, and the platform value is fixed.
            request.data = Login(
                it.username ?: "",
                it.password ?: "",
                it.email ?: "",
                it.fcmToken ?: "",
                syncUseCase.getDeviceID(),
                "ANDROID"
            )
        }
        return request
    }
       
    private fun doSync(){
        // Both groups start at once without waiting for each other. Only the score chain inside
        // getLocalVar reports completion.
        getLocalVar()
        getUnAuthorized()
    }

    private fun getLocalVar() {
        checkDownloadQueue()
        syncUseCase.getLastChapterListFromServer()
            .subscribe {}
            .addTo(compositeDisposable)
        // Scores are requested after each manga-list emission, and each score emission posts
        // NoException. If getScoresFromServer returns null, nothing is posted.
        syncUseCase.getMangaListFromServer()
            .subscribe {
                syncUseCase.getScoresFromServer()?.subscribe {
                    syncStatusLD.postValue(BaseException.NoException())
                }?.addTo(compositeDisposable)
            }
            .addTo(compositeDisposable)
    }

    private fun getUnAuthorized() {
        // These downloads report nothing back to the activity.
        syncUseCase.getStatusFromServer()
            .subscribe {}
            .addTo(compositeDisposable)
        syncUseCase.getCategoryListFromServer()
            .subscribe {}
            .addTo(compositeDisposable)
    }

    private fun checkDownloadQueue() {

    }
}
