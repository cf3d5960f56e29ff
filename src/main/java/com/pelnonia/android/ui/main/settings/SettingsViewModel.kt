/*
 * Keeps the settings screen's state in LiveData and reads and writes it through SettingsUseCase.
 * Each load method subscribes once and sends Resource.Success data to its own LiveData and
 * Resource.Error to errorMessageLD. The setters post the argument they were given, not a value
 * read back from the use case. Every subscription is added to compositeDisposable from
 * BaseViewModel. clearCache reloads the size when it finishes.
 */
package com.pelnonia.android.ui.main.settings

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.SettingsUseCase
import com.pelnonia.common.Resource
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase
) : BaseViewModel() {

    val lazyPageCountLD = MutableLiveData<Int>()
    val versionLD = MutableLiveData<String>()
    val favoriteNotificationLD = MutableLiveData<Boolean>()
    val pageDownloadLD = MutableLiveData<Boolean>()
    val cacheValueLD = MutableLiveData<String>()

    fun getPageDownload() {
        settingsUseCase.getPageDownload().subscribe {
            // Used as a statement, this when need not be exhaustive. Any Resource case other than
            // these two leaves both LiveData unchanged.
            when (it) {
                is Resource.Success -> pageDownloadLD.postValue(it.data)
                is Resource.Error -> errorMessageLD.postValue(it.error)
            }
        }.addTo(compositeDisposable)
    }

    fun setPageDownload(value: Boolean) {
        // The argument is posted each time the use case stream emits.
        settingsUseCase.setPageDownload(value).subscribe {
            pageDownloadLD.postValue(value)
        }.addTo(compositeDisposable)
    }

    fun getPageLazyCount() {
        settingsUseCase.getPageLazyCount().subscribe {
            when (it) {
                is Resource.Success -> lazyPageCountLD.postValue(it.data)
                is Resource.Error -> errorMessageLD.postValue(it.error)
            }
        }.addTo(compositeDisposable)
    }

    fun setLazyPageCount(lazyCount: Int) {
        settingsUseCase.setPageLazyCount(lazyCount).subscribe {
            lazyPageCountLD.postValue(lazyCount)
        }.addTo(compositeDisposable)
    }

    fun getFavoriteNotification() {
        settingsUseCase.getFavoriteNotification().subscribe {
            when (it) {
                is Resource.Success -> favoriteNotificationLD.postValue(it.data)
                is Resource.Error -> errorMessageLD.postValue(it.error)
            }
        }.addTo(compositeDisposable)
    }

    fun setFavoriteNotification(value: Boolean) {
        // No LiveData is updated here, so favoriteNotificationLD keeps its last loaded value while
        // the switch already shows the new state.
        settingsUseCase.setFavoriteNotification(value)
            .subscribe()
            .addTo(compositeDisposable)
    }

    fun prepareCacheValue() {
        settingsUseCase.getCacheSize().subscribe {
            when (it) {
                is Resource.Success -> cacheValueLD.postValue(it.data)
                is Resource.Error -> errorMessageLD.postValue(it.error)
            }
        }.addTo(compositeDisposable)
    }

    /**
     * The size is read again only after clearCache emits. Until then, cacheValueLD keeps the old
     * size.
     */
    fun clearCache() {
        settingsUseCase.clearCache().subscribe {
            prepareCacheValue()
        }.addTo(compositeDisposable)
    }
}
