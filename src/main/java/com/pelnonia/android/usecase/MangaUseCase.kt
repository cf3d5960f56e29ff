/*
 * Gives callers one injected entry point to manga data by forwarding each call to the manga
 * repository. Most methods return the repository's Flowable, Observable or LiveData untouched,
 * while getManga and getMangaCategories also move subscription and delivery onto the RxJava io
 * scheduler. getMangaStatus returns a plain entity instead of a stream. The class holds no state
 * beyond the repository reference.
 */
package com.pelnonia.android.usecase

import android.util.Log
import androidx.lifecycle.LiveData

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.repository.manga.MangaRepository

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MangaUseCase @Inject constructor(
    private val mangaRepository: MangaRepository
) {

    fun getMangaList(): Flowable<Resource<List<MangaEntity>>> {
        return mangaRepository.getAllManga()
    }

    fun getPopularMangaList(): LiveData<List<MangaEntity>> {
        return mangaRepository.getPopularMangaList()
    }

    fun getAllMangaCategory(): Observable<Resource<List<MangaCategoryEntity>>> {
        return mangaRepository.getAllMangaCategory()
    }

    fun getRandomCategory(): Observable<Resource<CategoryEntity>> {
        return mangaRepository.getRandomCategory()
    }

    fun getCategory(categoryId: Int): LiveData<List<CategoryEntity>> {
        return mangaRepository.getCategory(categoryId)
    }

    fun getRandomMangaList(mangaIds: Array<Int>): Observable<Resource<List<MangaEntity>>> {
        return mangaRepository.getRandomMangaListViaCategory(mangaIds)
    }

    /**
     * Both subscription and emissions run on the io scheduler, so a subscriber that touches views
     * must add its own observeOn for the main thread.
     */
    fun getManga(mangaId: Int): Observable<Resource<MangaEntity>> {
        return mangaRepository.getManga(mangaId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext {
                Log.e("","")
            }

    }

    /**
     * Returns a value directly rather than a stream, so the lookup runs on whichever thread calls
     * it.
     */
    fun getMangaStatus(statusId: Int): StatusEntity {
        return mangaRepository.getStatus(statusId)
    }

    /**
     * Same io threading as getManga, so categories also arrive off the main thread.
     */
    fun getMangaCategories(mangaId: Int): Observable<List<CategoryEntity>> {
        return mangaRepository.getMangaCategories(mangaId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

}
