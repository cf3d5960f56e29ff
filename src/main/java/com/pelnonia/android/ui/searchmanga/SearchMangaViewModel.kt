/*
 * Loads status, category and manga lists through the use cases and publishes them as LiveData for
 * the search screen. The order-by list is taken directly from the common use case. selectedMangaID
 * holds the autocomplete pick, with -1 meaning none. Each subscription is added to the base
 * class's compositeDisposable.
 */
package com.pelnonia.android.ui.searchmanga

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.CommonUseCase
import com.pelnonia.android.usecase.MangaUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.StatusEntity
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchMangaViewModel @Inject constructor(private val commonUseCase: CommonUseCase,
                                               private val mangaUseCase: MangaUseCase) : BaseViewModel() {

    // Params

    var selectedMangaID: Int = -1

    // Data

    val cachedMangaList = mutableListOf<MangaEntity>()

    // LiveData

    val mangaListLD: MutableLiveData<List<MangaEntity>> = MutableLiveData()
    val statusListLD: MutableLiveData<List<StatusEntity>> = MutableLiveData()
    val orderByListLD: LiveData<List<String>> = commonUseCase.getOrderBy()
    val categoryListLD: MutableLiveData<List<CategoryEntity>> = MutableLiveData()

    /**
     * Only Success results are posted, so loading and error states leave the current LiveData
     * values unchanged. postValue allows the subscribers to emit on any thread.
     */
    fun prepareLD() {
        commonUseCase.getStatusList()
                .subscribe {
                    if (it is Resource.Success) {
                        statusListLD.postValue(it.data)
                    }
                }.addTo(compositeDisposable)

        commonUseCase.getCategoryList()
                .subscribe {
                    if (it is Resource.Success) {
                        categoryListLD.postValue(it.data)
                    }
                }.addTo(compositeDisposable)

        mangaUseCase.getMangaList()
                .subscribe {
                    if (it is Resource.Success) {
                        // The cache is cleared before each refill, so repeated successful
                        // emissions replace the list instead of adding duplicates.
                        cachedMangaList.clear()
                        cachedMangaList.addAll(it.data)
                        it.data.map { manga -> manga.name ?: "" }
                        mangaListLD.postValue(it.data)
                    } else if (it is Resource.Error) {

                    }
                }.addTo(compositeDisposable)
    }
}
