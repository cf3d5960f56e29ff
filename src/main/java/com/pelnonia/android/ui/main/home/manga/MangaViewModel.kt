/*
 * Keeps the full manga list and a filtered copy for display. getMangaList stores the loaded list
 * in unFilteredList and shows it as is; notifySearchChange pushes a MangaSearchResult into a
 * PublishSubject that listenMangaFilter throttles, deduplicates and switchMaps into search. search
 * narrows unFilteredList by category, manga id and status, then sorts by name. listenMangaFilter
 * must be subscribed before queries are pushed, and getMangaList must succeed before searches have
 * anything to filter.
 */
package com.pelnonia.android.ui.main.home.manga

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.model.MangaSearchResult
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.MangaUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MangaViewModel @Inject constructor(
    private val mangaUseCase: MangaUseCase
) : BaseViewModel() {

    /**
     * Replaced only by a successful getMangaList; until then it is empty, so a search run earlier
     * yields an empty list.
     */
    private var unFilteredList = listOf<MangaEntity>()
    val filteredList = MutableLiveData<List<MangaEntity>>()
    private val searchQueryPublishSubject: PublishSubject<MangaSearchResult> = PublishSubject.create()

    fun getMangaList() {
        mangaUseCase.getMangaList()
            .subscribe {
                if (it is Resource.Success) {
                    unFilteredList = it.data
                    filteredList.postValue(it.data)
                }
                else if(it is Resource.Error) {}
            }
            .addTo(compositeDisposable)
    }

    fun listenMangaFilter() {
        // throttleWithTimeout waits until 200 ms pass with no newer query, so a burst of changes
        // runs one search; distinctUntilChanged skips a query equal to the previous one, and
        // switchMap drops an older search's result once a newer query arrives.
        searchQueryPublishSubject
            .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .switchMap { msr ->
                search(msr)
            }
            .subscribe { list ->
                filteredList.postValue(list)
            }
            .addTo(compositeDisposable)
    }

    private fun search(msr: MangaSearchResult): Observable<List<MangaEntity>> {
        // Keeps the list for switchMap, which subscribes only after this returns: the category fetch runs on
        // another io thread and may finish first.
        val result = BehaviorSubject.create<List<MangaEntity>>()
        // The list side emits a single copy of unFilteredList, so zip produces at most one
        // filtered list per search, paired with the first category result.
        Observable.zip(
            Observable.fromIterable(unFilteredList).toList().toObservable().onErrorReturnItem(unFilteredList)
            , mangaUseCase.getAllMangaCategory()
            , BiFunction { fil_list: List<MangaEntity>, cat_list: Resource<List<MangaCategoryEntity>> ->

                val criterion_1 = fil_list.filter { m ->
                    //kategori dahil mi bakalım
                    if(msr.selectedCatIdList.isEmpty() || cat_list !is Resource.Success) true
                    else {
                        cat_list.data.any { mc ->
                             mc.manga_id == m.id
                            && msr.selectedCatIdList.any { id ->
                                mc.category_id == id
                            }
                        }
                    }

                }

                // -1 keeps every manga; any other value keeps only the manga with that id.
                // criterion_3 applies the same rule to status_id.
                val criterion_2 = criterion_1.filter { m ->
                    var p = false
                    if(msr.mangaId != -1 && msr.mangaId == m.id) p = true
                    if(msr.mangaId == -1) p = true

                    p
                }

                val criterion_3 = criterion_2.filter { m ->
                    var p = false
                    if(msr.statusId != -1 && msr.statusId == m.status_id) p = true
                    if(msr.statusId == -1) p = true

                    p
                }
                // Any orderBy other than "A>Z" sorts by name descending.
                if(msr.orderBy == "A>Z") criterion_3.sortedBy { m -> m.name }
                else criterion_3.sortedByDescending { m -> m.name }
            }
        )
            .subscribe {
                result.onNext(it)
            }.addTo(compositeDisposable)

        return result
    }

    fun notifySearchChange(query: MangaSearchResult?) {
        if (query == null) {
            // A null query skips the throttle and the filters and shows the full list at once.
            filteredList.postValue(unFilteredList)
        } else {
            searchQueryPublishSubject.onNext(query)
        }
    }



}
