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
                // Only the first user in the list is posted. An empty list posts nothing.
                // postValue is used because the callback may run off the main thread.
                resource.data.firstOrNull()?.let { activeUserLD.postValue(it) }
            } else if (resource is Resource.Error) {
                // ignore
            }
        }.addTo(compositeDisposable)
    }

    fun checkFirebase(appVersion: String) {
        firebaseInfoUseCase.get().subscribe { resource ->
            if (resource is Resource.Success) {
                // Posts when the remote version is numerically newer, or differs only in a
                // non-numeric part. For example, "1.2.0" against "1.3.0" posts, "1.3.0" against
                // "1.2.0" does not, and "1.2.0b" against "1.2.0B" does not.
                if (isRemoteNewer(resource.data.version, appVersion)) {
                    forceVersionLD.postValue(resource.data)
                }
            } else if (resource is Resource.Error) {
                // ignore
            }
        }.addTo(compositeDisposable)
    }

    private fun isRemoteNewer(remote: String?, local: String): Boolean {
        if (remote == null) return true
        val r = remote.split('.')
        val l = local.split('.')
        for (i in 0 until maxOf(r.size, l.size)) {
            val a = r.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val b = l.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (a != b) return a > b
        }
        return !local.equals(remote, ignoreCase = true)
    }
}
