/*
 * Response type whose BaseResponse payload is a list of LastChapterResult entries.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class LastChapterResponse  : BaseResponse<List<LastChapterResult>>() {
}
