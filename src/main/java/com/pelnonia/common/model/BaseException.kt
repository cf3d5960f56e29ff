/*
 * Carries an app error as a plain value rather than a Throwable, with the cause kept in
 * originalException. Nested subclasses name each case. Those without a cause argument create their
 * own Throwable, some with a fixed message, and UnknownNetworkWithBodyException also keeps a body
 * string.
 */
package com.pelnonia.common.model

/**
 * An error as the app shows it, with the throwable it came from.
 */
open class BaseException(val originalException: Throwable) {
    class NoException : BaseException(Throwable())
    class NetworkException(throwable: Throwable) : BaseException(throwable)
    class UnknownException(throwable: Throwable) : BaseException(throwable)
    class UnknownNetworkWithBodyException(throwable: Throwable, val body: String) : BaseException(throwable)
    class NotFoundSqlRowException(throwable: Throwable) : BaseException(throwable)
    class JsonException(throwable: Throwable) : BaseException(throwable)
    class NotFoundPageCacheException : BaseException(Throwable("No cached pages"))
    class NotChapter : BaseException(Throwable("No chapter"))
    class NotFoundName : BaseException(Throwable("Name is empty"))
}
