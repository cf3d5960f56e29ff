package com.pelnonia.common.model

/**
 * The envelope of every API answer: {status, description, data}.
 */
open class BaseResponse<T> {
    var status: Boolean = false
    var description: String? = null
    var data: T? = null
}
