/*
 * Binds the shared response wrapper's payload to a list of StatusResult entries.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class StatusResponse : BaseResponse<List<StatusResult>>()
