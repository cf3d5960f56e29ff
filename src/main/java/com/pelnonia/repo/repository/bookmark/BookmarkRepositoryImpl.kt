/*
 * Implements server bookmark calls by passing each RetrofitApi call through
 * BaseRepository.sendRequest. Each result arrives as Resource on an io thread. A BaseResponse
 * whose status is false becomes Error, and so does a network failure.
 */
package com.pelnonia.repo.repository.bookmark

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseResponse
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.RetrofitApi
import com.pelnonia.repo.network.model.BookmarkResponse
import com.pelnonia.repo.network.request.BaseRequest
import com.pelnonia.repo.network.request.BookmarkRequest
import com.pelnonia.repo.repository.BaseRepository
import io.reactivex.Observable
import javax.inject.Inject

class BookmarkRepositoryImpl @Inject constructor(
        private val retrofitApi: RetrofitApi,
        private val errorHandler: ErrorHandler
):BaseRepository(errorHandler),BookmarkRepository {
    override fun toggleBookmark(request: BookmarkRequest): Observable<Resource<BaseResponse<String>>> {
        return retrofitApi.ToggleBookmark(request).sendRequest().doOnNext {

        }
    }
    override fun getUserBookmarksFromServer(): Observable<Resource<BookmarkResponse>> {
        // Sends an empty BaseRequest with no payload.
        val baseRequest = BaseRequest<Any>()
        return retrofitApi.GetUserBookmarks(baseRequest).sendRequest()
    }
}
