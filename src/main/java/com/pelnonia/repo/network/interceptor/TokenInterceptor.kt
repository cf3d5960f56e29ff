/*
 * Fills the session token into request bodies: each request is rebuilt, its body is read as text,
 * the %token marker is replaced or removed according to the token-required header, and the result
 * is sent on as a POST.
 */
package com.pelnonia.repo.network.interceptor

import com.pelnonia.repo.datasource.SharedPrefDataSource

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class TokenInterceptor(private val sharedPrefDataSource: SharedPrefDataSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val finalRequest = updateBody(updateHeader(request))
        return chain.proceed(finalRequest)
    }

    private fun updateBody(request: Request) : Request {
        var requestBody = request.body
        var strRequestBody = requestBody.bodyToString()
        val headerProp = request.header("token-required")
        // If the header is absent or "0", the marker is stripped. Otherwise an empty body becomes
        // {"token":"<token>"}, and {"t":"%token"} with token abc becomes {"t":"abc"}.
        strRequestBody = if(headerProp == null || headerProp == "0")
            strRequestBody.replace("%token","")
        else{
            if(strRequestBody.isEmpty()){
                "{\"token\":\"" + sharedPrefDataSource.tokenData + "\"}"
            }
            else
                strRequestBody.replace("%token", sharedPrefDataSource.tokenData.replace("\"", "\\\""))
        }
        requestBody = RequestBody.create(requestBody?.contentType(), strRequestBody)
        // The rebuilt request always uses POST with the new body, whatever its original method
        // was.
        return request.newBuilder()
            .post(requestBody)
            .build()
    }

    // rebuilds the request without changing it
    private fun updateHeader(request: Request) : Request {
        return request.newBuilder().build()
    }

}
