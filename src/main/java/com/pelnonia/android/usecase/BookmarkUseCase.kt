/*
 * Reads bookmarks from the local store and makes the local store match the result of a bookmark
 * toggle on the server. The read methods pass straight through to LocalBookmarkRepository.
 * toggleBookmark sends a request through BookmarkRepository and reads the status text the server
 * returns. It then deletes or inserts the local bookmark to match, and emits that text as its
 * result.
 */
package com.pelnonia.android.usecase

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.common.model.BaseResponse
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.network.request.Bookmark
import com.pelnonia.repo.network.request.BookmarkRequest
import com.pelnonia.repo.repository.bookmark.BookmarkRepository
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

class BookmarkUseCase @Inject constructor(
    private val localRepository: LocalBookmarkRepository,
    private val repository: BookmarkRepository
) {
    fun getMangaBookmarkList(): Observable<Resource<List<MangaEntity>>> =
        localRepository.getMangaBookmarkList()

    fun getChapterBookmark(mangaId: Int): Observable<Resource<List<LocalBookmarkEntity>>> =
        localRepository.getChapterBookmark(mangaId)

    /**
     * The manga id is sent as a string inside a Bookmark wrapped in a BookmarkRequest. Any stream
     * error becomes a Resource.Error with UnknownException through onErrorReturn, so subscribers
     * get an error item instead of onError. A server-side Resource.Error is passed on with its own
     * error.
     */
    fun toggleBookmark(mangaId: Int): Observable<Resource<String>> =
        repository
            .toggleBookmark(BookmarkRequest().also {
                it.data = Bookmark().also { manga ->
                    manga.mangaId = mangaId.toString()
                }
            }).flatMap { response ->
                when (response) {
                    is Resource.Success -> {
                        // The status is compared after lowercasing with Locale.US, so "Removed"
                        // and "REMOVED" both match. A null status matches neither branch, so local
                        // data is left as it is.
                        if (((response.data as BaseResponse<*>).data as String?)
                                ?.lowercase(Locale.US) == "removed"
                        ) {
                            localRepository.deleteMangaBookmark(mangaId)
                        } else if (((response.data as BaseResponse<*>).data as String?)
                                ?.lowercase(Locale.US) == "added"
                        ) {
                            // Stores a manga-level row whose chapter_id is null.
                            localRepository.insert(LocalBookmarkEntity().apply {
                                this.manga_id = mangaId
                                this.chapter_id = null
                            })
                        }
                        // Emits the server's status text as it was received, not lowercased, or an
                        // empty string when it is null.
                        Observable.just(Resource.Success((response.data as BaseResponse<*>).data as String? ?: ""))
                    }
                    is Resource.Error -> Observable.just(Resource.Error(response.error))
                }
            }.onErrorReturn {
                Resource.Error(BaseException.UnknownException(it))
            }

}
