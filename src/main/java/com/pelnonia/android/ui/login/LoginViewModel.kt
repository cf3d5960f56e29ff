/*
 * Sends a login request through SyncUseCase and turns its result into loginStatus: true on
 * Resource.Success, and false plus the error text in errorMessageLD on Resource.Error. The
 * subscription is added to compositeDisposable.
 */
package com.pelnonia.android.ui.login

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.network.request.Login
import com.pelnonia.repo.network.request.LoginRequest
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val syncUseCase: SyncUseCase) : BaseViewModel() {

    val loginStatus = MutableLiveData<Boolean>()

    fun doLogin(email: String, password: String) {

        // The password and email go in the second and third positions of Login; the other
        // positions are empty except the fixed "ANDROID" value.
        syncUseCase.getLogin(LoginRequest().apply { data = Login("", password, email, "", "", "ANDROID") })
                .subscribe {
                    // postValue can be called from any thread, and no scheduler is chosen here.
                    // Any other Resource type falls through this when and changes nothing.
                    when (it) {
                        is Resource.Success -> loginStatus.postValue(true)
                        is Resource.Error -> {
                            loginStatus.postValue(false)
                            errorMessageLD.postValue(it.error)
                        }
                    }

                }
                .addTo(compositeDisposable)
    }
}
