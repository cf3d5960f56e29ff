/*
 * Attaches HTTP Basic credentials built from a fixed user and password to every request, and
 * header() replaces any Authorization value already set before the request goes on down the chain.
 */
package com.pelnonia.repo.network.interceptor

import android.content.Context

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(var mContext: Context) : Interceptor {

    private val TAG = javaClass.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .header("Authorization", Credentials.basic("API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER"))
                .build()
        val response = chain.proceed(request)

        return response
    }
}
