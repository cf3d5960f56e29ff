/*
 * Binds the shared response wrapper's payload to a list of PageResult entries.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class PageResponse : BaseResponse<List<PageResult>>()
