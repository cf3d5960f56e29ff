/*
 * Response type whose BaseResponse payload is a list of BookmarkResult entries.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class BookmarkResponse : BaseResponse<List<BookmarkResult>>() {
}
