/*
 * Generic envelope pairing a typed payload with a token string.
 */
package com.pelnonia.repo.network.request

open class BaseRequest<T> {
    var data: T? = null
    var token: String = "%token"
}
