/*
 * Checks how ErrorHandler.getError turns a failure into a BaseException subtype. An HTTP error
 * keeps its response body text. Room, Gson and network exceptions each get their own subtype, and
 * anything else becomes UnknownException. A refused BaseResponse becomes UnknownException,
 * carrying the response's description as the message of the wrapped exception.
 */
package com.pelnonia.repo.network

import androidx.room.EmptyResultSetException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.pelnonia.common.model.BaseException
import com.pelnonia.common.model.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorHandlerTest {
    private val handler = ErrorHandler()

    @Test
    fun httpErrorKeepsItsBody() {
        val body = "{\"error\":\"gone\"}".toResponseBody("application/json".toMediaType())
        // Response.error builds a failed response with status 500 and the JSON body, which
        // HttpException wraps.
        val error = handler.getError(HttpException(Response.error<Any>(500, body)))
        assertTrue(error is BaseException.UnknownNetworkWithBodyException)
        // The body comes back as the exact text that was sent, not as parsed JSON.
        assertEquals("{\"error\":\"gone\"}", (error as BaseException.UnknownNetworkWithBodyException).body)
    }

    @Test
    fun eachErrorKindMapsToItsException() {
        assertTrue(handler.getError(EmptyResultSetException("none")) is BaseException.NotFoundSqlRowException)
        assertTrue(handler.getError(MalformedJsonException("bad")) is BaseException.JsonException)
        assertTrue(handler.getError(JsonSyntaxException("bad")) is BaseException.JsonException)
        assertTrue(handler.getError(UnknownHostException("host")) is BaseException.NetworkException)
        assertTrue(handler.getError(SocketTimeoutException("slow")) is BaseException.NetworkException)
        // A plain IOException maps to UnknownException, not NetworkException; only
        // UnknownHostException and SocketTimeoutException are shown mapping to NetworkException.
        assertTrue(handler.getError(IOException("io")) is BaseException.UnknownException)
        assertTrue(handler.getError(IllegalStateException("other")) is BaseException.UnknownException)
    }

    @Test
    fun refusedResponseCarriesItsDescription() {
        // Only the description is set on the response.
        val response = BaseResponse<String>().apply { description = "Wrong password" }
        val error = handler.getError(response)
        assertTrue(error is BaseException.UnknownException)
        // The description reaches the message of originalException unchanged.
        assertEquals("Wrong password", error.originalException.message)
    }
}
