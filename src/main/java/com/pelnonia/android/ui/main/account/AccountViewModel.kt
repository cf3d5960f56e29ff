/*
 * Keeps the account screen's state. It loads the active user into userLD, sends load failures to
 * errorMessageLD, saves account edits and logs out, all through SyncUseCase. Each subscription
 * goes into compositeDisposable so that it ends with the view model.
 */
package com.pelnonia.android.ui.main.account

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.database.entity.UserEntity
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val userUseCase: SyncUseCase
) : BaseViewModel() {

    val userLD = MutableLiveData<UserEntity>()

    fun prepareUserData() {
        userUseCase.getActiveUserLD().subscribe { resource ->
            if (resource is Resource.Success) {
                // An empty list posts nothing.
                resource.data.firstOrNull()?.let { userLD.postValue(it) }
            } else if (resource is Resource.Error) {
                // The fragment shows this error through subscribeErrorMessage.
                errorMessageLD.postValue(resource.error)
            }
        }.addTo(compositeDisposable)
    }

    fun updateAccount(user: UserEntity) {
        // A null or empty name stops here with a NotFoundName error, and the use case is never
        // called.
        if (user.name.isNullOrEmpty()) {
            errorMessageLD.postValue(BaseException.NotFoundName())
            return
        }
        userUseCase.updateUserInfo(user)
            .doOnSubscribe {
                isDataLoadingLD.postValue(true)
            }.doOnComplete {
                isDataLoadingLD.postValue(false)
            }.subscribe { resource ->
            }.addTo(compositeDisposable)
    }

    fun logout(){
        userUseCase.logout()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { resource ->

            }.addTo(compositeDisposable)
    }
}
