package com.pelnonia.common

import com.pelnonia.common.model.BaseException

/**
 * The result of a repository or use-case call: the data, or the error that stopped it.
 */
sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>()
    class Error<out T>(val error: BaseException) : Resource<T>()
}
