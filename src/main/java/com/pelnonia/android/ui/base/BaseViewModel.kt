/*
 * Holds the state every screen's view model shares: a disposable container cleared with the view
 * model, and the loading and error LiveData that BaseFragment observes.
 */
package com.pelnonia.android.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnonia.common.model.BaseException
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    val isDataLoadingLD = MutableLiveData<Boolean>()
    val errorMessageLD = MutableLiveData<BaseException>()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onDestroy() {
        // Clears the last error so it is not shown again.
        errorMessageLD.value = null
    }
}
