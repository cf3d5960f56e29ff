/*
 * Loads the downloaded manga list on an IO thread, posting successes to mangaList and errors to
 * errorMessageLD. Only one subscription is kept, so calling again replaces the earlier one.
 */
package com.pelnonia.android.ui.main.download

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.DownloadUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.MangaEntity
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DownloadViewModel @Inject constructor(
        private val downloadUseCase: DownloadUseCase
) : BaseViewModel() {

    val mangaList = MutableLiveData<List<MangaEntity>>()

    private var downloadedDisposable: Disposable? = null

    fun prepareDownloaded() {
        // CompositeDisposable.remove also disposes the old subscription, so repeated calls leave a
        // single stream feeding mangaList.
        downloadedDisposable?.let { compositeDisposable.remove(it) }
        downloadedDisposable = downloadUseCase.getDownloadedMangaList()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // postValue is required because this runs on an IO thread. Resource types
                    // other than Success and Error are ignored.
                    when (it) {
                        is Resource.Success -> mangaList.postValue(it.data)
                        is Resource.Error -> errorMessageLD.postValue(it.error)
                    }
                }
                .addTo(compositeDisposable)
    }
}
