/*
 * Loads a chapter's pages through the page repository and stamps each page with chapter and manga
 * slugs taken from local records. The request wraps the chapter id in a PageRequest and passes the
 * routing type and cache flag along. Any error raised in the chain reaches subscribers as a
 * Resource.Error from the error handler instead of ending the stream with an error.
 */
package com.pelnonia.android.usecase

import com.pelnonia.common.Resource
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.request.Page
import com.pelnonia.repo.network.request.PageRequest
import com.pelnonia.repo.repository.chapter.ChapterRepository
import com.pelnonia.repo.repository.manga.MangaRepository
import com.pelnonia.repo.repository.page.PageRepository

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PageUseCase @Inject constructor(
    private val pageRepository: PageRepository,
    private val mangaRepository: MangaRepository,
    private val chapterRepository: ChapterRepository,
    private val errorHandler: ErrorHandler
) {

    fun getPageList(
        chapterId: Int,
        detailRouter: DetailRouterType,
        useCache: Boolean
    ): Flowable<Resource<List<PageEntity>>> {
        // observeOn puts the map step and its synchronous lookups on the io scheduler, while
        // subscribeOn applies to the source wherever it sits in the chain.
        return pageRepository.getPageList(
            PageRequest().apply {
                data = Page(chapterId)
            }, detailRouter, useCache
        )
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map {
                // Fill in the chapter and manga slugs from the local records
                if (it is Resource.Success) {
                    if (it.data.isNotEmpty()) {
                        // The chapter comes from the first page alone, and a null chapter_id is
                        // looked up as -1; an empty list skips all lookups.
                        val chapter = chapterRepository.getChapterSync(
                            it.data[0].chapter_id ?: -1
                        )
                        val chapterSlug = chapter?.slug ?: ""
                        val mangaSlug = mangaRepository.getMangaSync(
                            chapter?.manga_id ?: -1
                        ).slug ?: ""
                        // Pages are modified in place and the same Resource is emitted, so
                        // non-success resources pass through unchanged.
                        for (pageEntity in it.data) {
                            pageEntity.chapter_slug = chapterSlug
                            pageEntity.manga_slug = mangaSlug
                        }
                    }
                }
                it
            }
            .onErrorReturn { Resource.Error(errorHandler.getError(it)) }
    }

}
