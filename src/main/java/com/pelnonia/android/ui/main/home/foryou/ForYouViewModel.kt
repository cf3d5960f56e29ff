/*
 * Builds the data for a recommendations screen: two lists come straight from the use cases, and a
 * random category with manga from it is filled in on demand. prepareAllMangaCategory starts a
 * chain that loads every manga-category link, picks a random category, reduces the links to that
 * category's manga ids and requests a random manga list for those ids. Results reach LiveData
 * through postValue, errors from the first and last steps go to the inherited errorMessageLD, and
 * each subscription joins compositeDisposable.
 */
package com.pelnonia.android.ui.main.home.foryou

import androidx.lifecycle.MutableLiveData
import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.ChapterUseCase
import com.pelnonia.android.usecase.MangaUseCase
import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ForYouViewModel @Inject constructor(
    private val chapterUseCase: ChapterUseCase
    , private val mangaUseCase: MangaUseCase
): BaseViewModel() {

    val lastChapterList = chapterUseCase.getLastChapterList()
    val popularMangaList = mangaUseCase.getPopularMangaList()
    val randomMangaList = MutableLiveData<List<MangaEntity>>()
    val randomCategory = MutableLiveData<CategoryEntity>()

    private fun prepareRandomCategoryList(mangaCatList: List<MangaCategoryEntity>) {
        // With no links no manga can belong to any category, so the chain stops before a category
        // is fetched.
        if(mangaCatList.isEmpty()) return

        mangaUseCase.getRandomCategory()
            .subscribe {
                if (it is Resource.Success) {
                    randomCategory.postValue(it.data)
                    // Passes on the same category that was just posted, so the manga list matches
                    // the category shown.
                    prepareRandomMangaList(it.data, mangaCatList)
                }
            }.addTo(compositeDisposable)

    }


    private fun prepareRandomMangaList(findedCategory: CategoryEntity, mangaCatList: List<MangaCategoryEntity>) {
        Observable.just(mangaCatList)
            .map { manCatList ->
                manCatList.filter {
                    // For example, links (cat 3, manga 7), (cat 3, null), (cat 5, manga 9) with
                    // category 3 give the id array [7]; the null check here is what keeps the !!
                    // below from throwing.
                    it.category_id == findedCategory.id
                    && it.manga_id != null
                }.map {
                    it.manga_id!!
                }.toTypedArray()
            }
            .flatMap {  mangaIds ->
                mangaUseCase.getRandomMangaList(mangaIds)
            }
            .subscribe {
                if(it is Resource.Success) {
                    randomMangaList.postValue(it.data)
                }
                else if(it is Resource.Error) {
                    errorMessageLD.postValue(it.error)
                }
            }.addTo(compositeDisposable)

    }

    fun prepareAllMangaCategory() {
        mangaUseCase.getAllMangaCategory()
            .subscribe {
                if(it is Resource.Success) {
                    prepareRandomCategoryList(it.data)
                }
                else if(it is Resource.Error) {
                    errorMessageLD.postValue(it.error)
                }
            }.addTo(compositeDisposable)
    }


}
