/*
 * Caches the last saved manga list in process memory, shared by all instances through the
 * companion, and serves it as Flowables that either emit one Success or complete without emitting.
 */
package com.pelnonia.repo.datasource

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.MangaEntity

import io.reactivex.Flowable

class MangaMemoryDataSource {

    companion object {
        private var mangaList: List<MangaEntity>? = null
    }

    fun getCachedList(): Flowable<Resource<List<MangaEntity>>> {
        if (mangaList != null) {
            // An empty saved list still counts as cached and emits Success with no items; only an
            // unsaved or cleared list gives an empty Flowable.
            return Flowable.just(Resource.Success(mangaList ?: listOf()))
        }
        return Flowable.empty()
    }

    fun get(mangaId: Int): Flowable<Resource<MangaEntity>> {
        val data = mangaList?.firstOrNull { it.id == mangaId }
        if (data != null) {
            return Flowable.just(Resource.Success(data))
        }
        return Flowable.empty()
    }

    fun save(data: List<MangaEntity>) {
        mangaList = data
    }

    fun clear() {
        mangaList = null
    }

}
