/*
 * Exposes the reader's page options to a screen through LiveData. The fixed choice lists are
 * posted at construction. Each get method subscribes to SettingsUseCase and posts either the
 * loaded value or an error message. Callers must invoke the getters themselves. Setters forward
 * the choice to the use case, and only page download also echoes the new value into its LiveData.
 */
package com.pelnonia.android.ui.detail.page.option

import androidx.lifecycle.MutableLiveData

import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.SettingsUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.data.model.ViewerType

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class OptionSelectionViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase
) : BaseViewModel() {

    /**
     * These hold the current settings loaded by the get methods, and each stays empty until its
     * getter runs and succeeds.
     */
    val pageDownloadLD = MutableLiveData<Boolean>()
    val viewerTypeLD = MutableLiveData<ViewerType>()
    val readDirectionLD = MutableLiveData<ReadDirectionType>()
    val flipTypeLD = MutableLiveData<FlipType>()
    /**
     * These option lists feed the selection UI; they are filled once in init and never changed
     * afterwards.
     */
    val viewerTypeListLD = MutableLiveData<List<ViewerType>>()
    val flipTypeListLD = MutableLiveData<List<FlipType>>()
    val readDirectionListLD = MutableLiveData<List<ReadDirectionType>>()

    /**
     * postValue delivers asynchronously on the main thread, and an observer attached later still
     * receives the latest posted list.
     */
    init {
        viewerTypeListLD.postValue(ViewerType.list)
        flipTypeListLD.postValue(FlipType.list)
        // Read directions are listed explicitly, so this order is the order in which they are
        // offered.
        readDirectionListLD.postValue(arrayListOf<ReadDirectionType>().apply {
            add(ReadDirectionType.RIGTH_TO_LEFT)
            add(ReadDirectionType.LEFT_TO_RIGHT)
            add(ReadDirectionType.TOP_TO_BOTTOM)
        })
    }

    fun getPageDownload() {
        settingsUseCase.getPageDownload()
            .subscribe { result ->
                if (result is Resource.Success) {
                    // Success posts the loaded value, Error posts its message to the inherited
                    // errorMessageLD, and any other result is ignored.
                    pageDownloadLD.postValue(result.data)
                } else if (result is Resource.Error) {
                    errorMessageLD.postValue(result.error)
                }
            }
            .addTo(compositeDisposable)
    }

    fun setPageDownload(value: Boolean) {
        settingsUseCase.setPageDownload(value)
            .subscribe {
                // Posts the passed value once the use case signals, rather than a value read back.
                pageDownloadLD.postValue(value)
            }
            .addTo(compositeDisposable)
    }

    fun getViewerType() {
        settingsUseCase.getViewerType()
            .subscribe { result ->
                if (result is Resource.Success) {
                    viewerTypeLD.postValue(result.data)
                } else if (result is Resource.Error) {
                    errorMessageLD.postValue(result.error)
                }
            }
            .addTo(compositeDisposable)
    }

    fun getReadDirection() {
        settingsUseCase.getReadDirection()
            .subscribe { result ->
                if (result is Resource.Success) {
                    readDirectionLD.postValue(result.data)
                } else if (result is Resource.Error) {
                    errorMessageLD.postValue(result.error)
                }
            }
            .addTo(compositeDisposable)
    }

    fun getFlipType() {
        settingsUseCase.getFlipType()
            .subscribe { result ->
                if (result is Resource.Success) {
                    flipTypeLD.postValue(result.data)
                } else if (result is Resource.Error) {
                    errorMessageLD.postValue(result.error)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Unlike setPageDownload, these setters leave their LiveData untouched, so the matching getter
     * must run again to show the change.
     */
    fun setFlipType(option: FlipType) {
        settingsUseCase.setFlipType(option)
    }

    fun setViewerType(option: ViewerType) {
        settingsUseCase.setViewerType(option)
    }

    fun setReadDirection(option: ReadDirectionType) {
        settingsUseCase.setReadDirection(option)
    }

    fun logScreenOpen() {
        // Logs the screen open for the first active user only; an empty user list or a null userId
        // logs nothing.
        settingsUseCase.getActiveUserLD().subscribe { resource ->
            if (resource is Resource.Success) {
                if (resource.data.isNotEmpty()) {
                    val userId = resource.data[0].userId
                    userId?.toInt()?.let {
                        settingsUseCase.logScreenOpened(it)
                    }
                }
            } else if (resource is Resource.Error) {
            }
        }.addTo(compositeDisposable)
    }
}
