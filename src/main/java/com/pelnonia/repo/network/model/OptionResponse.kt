/*
 * Binds the shared response wrapper's payload to a list of OptionResult entries.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class OptionResponse : BaseResponse<List<OptionResult>>()
