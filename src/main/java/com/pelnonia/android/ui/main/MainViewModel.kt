package com.pelnonia.android.ui.main

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.GetFirebaseInfoUseCase
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.network.model.ApplicationInfo
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val syncUseCase: SyncUseCase,
    private val firebaseInfoUseCase: GetFirebaseInfoUseCase
) : BaseViewModel() {

    val activeUserLD = MutableLiveData<UserEntity>()
    val forceVersionLD = MutableLiveData<ApplicationInfo>()

    fun prepareUserData() {
        syncUseCase.getActiveUserLD().subscribe { resource ->
            if (resource is Resource.Success) {
                // Only the first user in the list is posted. An empty list makes first() throw.
                // postValue is used because the callback may run off the main thread.
                activeUserLD.postValue(resource.data.first())
            } else if (resource is Resource.Error) {
                // ignore
            }
        }.addTo(compositeDisposable)
    }

    fun checkFirebase(appVersion: String) {
        firebaseInfoUseCase.get().subscribe { resource ->
            if (resource is Resource.Success) {
                // Any case-insensitive mismatch posts, whether the remote version is older or
                // newer. For example, "1.2.0" against "1.3.0" posts, but "1.2.0b" against "1.2.0B"
                // does not.
                if (!appVersion.equals(resource.data.version, ignoreCase = true)) {
                    forceVersionLD.postValue(resource.data)
                }
            } else if (resource is Resource.Error) {
                // ignore
            }
        }.addTo(compositeDisposable)
    }
}
