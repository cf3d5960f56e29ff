/*
 * Response type whose BaseResponse payload is a single LoginResult, not a list.
 */
package com.pelnonia.repo.network.model

import com.pelnonia.common.model.BaseResponse

class LoginResponse : BaseResponse<LoginResult>() {
}
