/*
 * Fetches the bookmark list on an IO thread, posting successes to favoriteListLD and errors to
 * errorMessageLD. Each call adds another subscription, and all of them are disposed together
 * through compositeDisposable.
 */
package com.pelnonia.android.ui.main.favorite

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.BookmarkUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.MangaEntity
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(
        private val bookmarkUseCase: BookmarkUseCase
) : BaseViewModel() {

    val favoriteListLD = MutableLiveData<List<MangaEntity>>()

    fun getMangaBookmarkList() {
        bookmarkUseCase.getMangaBookmarkList()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // postValue is needed off the main thread. Resource types other than Success
                    // and Error are dropped.
                    when (it) {
                        is Resource.Success -> favoriteListLD.postValue(it.data)
                        is Resource.Error -> errorMessageLD.postValue(it.error)
                    }
                }
                .addTo(compositeDisposable)
    }
}
