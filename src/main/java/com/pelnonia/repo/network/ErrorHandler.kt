/*
 * Converts failures from Retrofit, Room, Gson and the socket layer into BaseException subtypes, so
 * callers deal with a single error hierarchy. The when checks run top to bottom and the first
 * match wins, so branch order decides the category.
 */
package com.pelnonia.repo.network

import androidx.room.EmptyResultSetException

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.pelnonia.common.model.BaseException
import com.pelnonia.common.model.BaseResponse

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

class ErrorHandler @Inject constructor() {
    fun <T> getError(response: BaseResponse<T>): BaseException {
        // A plain Throwable matches none of the typed branches, so a failed BaseResponse always
        // ends up as UnknownException carrying its description.
        return getError(Throwable(response.description))
    }

    fun getError(throwable: Throwable): BaseException {
        return when {
            throwable is HttpException -> {
                // A missing response or error body becomes an empty string. string() consumes the
                // body stream, so the body can be read only once.
                val body = throwable.response()?.errorBody()?.string() ?: ""
                when (throwable.code()) {
                    else -> BaseException.UnknownNetworkWithBodyException(
                        throwable,
                        body
                    )
                }
            }
            throwable is EmptyResultSetException -> BaseException.NotFoundSqlRowException(throwable)
            // This branch stays above the IOException branch because Gson's MalformedJsonException
            // is an IOException. Likewise, the network branch below must catch
            // UnknownHostException, SocketTimeoutException and SSLHandshakeException, which are
            // IOExceptions, before the general one does.
            throwable is MalformedJsonException || throwable is JsonParseException || throwable is JsonSyntaxException -> BaseException.JsonException(
                throwable
            )
            throwable is UnknownHostException || throwable is TimeoutException || throwable is SSLHandshakeException || throwable is SocketTimeoutException -> BaseException.NetworkException(
                throwable
            )
            throwable is IOException -> BaseException.UnknownException(throwable)
            else -> BaseException.UnknownException(throwable)
        }
    }
}
