package com.pelnonia.repo.utils

import okhttp3.OkHttpClient

object UnsafeOkHttpClient {
    /**
     * A new builder on every read, as the older UtilsRetrofit.getUnsafeOkHttpClient() gives it:
     * the platform's default certificate and hostname checks stay on.
     */
    val unsafeOkHttpClient: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
}
