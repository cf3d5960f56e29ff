/*
 * Defines the server-side bookmark operations, each returning a stream of Resource so callers
 * handle success and failure as values.
 */
package com.pelnonia.repo.repository.bookmark

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseResponse
import com.pelnonia.repo.network.model.BookmarkResponse
import com.pelnonia.repo.network.request.BookmarkRequest
import io.reactivex.Observable

interface BookmarkRepository {
    fun getUserBookmarksFromServer(): Observable<Resource<BookmarkResponse>>
    fun toggleBookmark(request: BookmarkRequest):Observable<Resource<BaseResponse<String>>>
}
