/*
 * Response type whose BaseResponse payload is a list of ChapterResult entries.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class ChapterResponse : BaseResponse<List<ChapterResult>>() {
}
