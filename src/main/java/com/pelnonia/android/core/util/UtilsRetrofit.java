/*
 * Builds Retrofit adapters that parse JSON with the shared Gson setup, expose calls as RxJava 2
 * types and run on an OkHttp client assembled here. createRetrofitAdapter calls createClient,
 * which starts from a plain OkHttp builder and adds the app's interceptors, timeouts and the
 * caller's dispatcher.
 */
package com.pelnonia.android.core.util;

import android.content.Context;

import com.pelnonia.android.core.network.interceptor.NetworkInterceptor;
import com.pelnonia.android.core.network.interceptor.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UtilsRetrofit {

    public static Retrofit createRetrofitAdapter(Context context, Dispatcher dispatcher, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(UtilsGson.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createClient(context, dispatcher))
                .build();
    }

    /**
     * Interceptors run in the order added, so NetworkInterceptor sees each request before
     * TokenInterceptor. Each call gets 120 seconds to connect, read and write. Passing the same
     * dispatcher to several clients makes them share one request queue and its concurrency limits.
     */
    public static OkHttpClient createClient(Context context, Dispatcher dispatcher) {
        return getUnsafeOkHttpClient()
                .addInterceptor(new NetworkInterceptor(context))
                .addInterceptor(new TokenInterceptor(context))
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .build();
    }

    // Uses the platform's default certificate and hostname verification.
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        return new OkHttpClient.Builder();
    }
}
