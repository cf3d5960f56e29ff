/*
 * Response type whose BaseResponse payload is a list of MangaCategoryResult entries.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class MangaCategoryResponse : BaseResponse<List<MangaCategoryResult>>() {
}
