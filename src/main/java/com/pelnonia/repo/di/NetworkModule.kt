/*
 * Assembles the network stack: a Gson that writes nulls, an OkHttp client with token, network,
 * logging and Chucker interceptors and 22-second timeouts, and a Retrofit API built on that
 * client. Dagger resolves the chain from RetrofitApi back through OkHttpClient to its builder and
 * interceptors, each created once per component. The module also supplies Firebase Analytics and
 * an ErrorHandler for other classes.
 */
package com.pelnonia.repo.di

import android.content.Context
import android.content.pm.ApplicationInfo

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelnonia.common.di.scope.RepositoryScope
import com.pelnonia.repo.datasource.SharedPrefDataSource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.RetrofitApi
import com.pelnonia.repo.network.interceptor.NetworkInterceptor
import com.pelnonia.repo.network.interceptor.TokenInterceptor

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @RepositoryScope
    fun provideGson(): Gson {
        // serializeNulls makes null fields appear as JSON null in request bodies, and in objects
        // saved through saveObject, instead of being dropped.
        return GsonBuilder()
            .serializeNulls()
            .create()
    }

    @Provides
    @RepositoryScope
    fun provideGtcApi(okHttpClient: OkHttpClient, gson: Gson): RetrofitApi {
        // Calls return RxJava 2 types that subscribe on the io scheduler, so requests leave the
        // calling thread without an added subscribeOn; bodies are parsed with the Gson above.
        // Retrofit.Builder throws if the base URL given through the property does not end in a
        // slash.
        val retrofit = Retrofit.Builder()
                // The system property api.base.url points the app at another server (the stand-in in stubs/).
                .baseUrl(System.getProperty("api.base.url", "https://comics-service.example/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        return retrofit.create(RetrofitApi::class.java)
    }

    @Provides
    @RepositoryScope
    fun provideOkHttp(loggingInterceptor: HttpLoggingInterceptor, networkInterceptor: NetworkInterceptor, tokenInterceptor: TokenInterceptor, builder: OkHttpClient.Builder, context: Context): OkHttpClient {
        // Application interceptors run in the order added, so logging and Chucker come last and
        // record the request after token and network interceptors.
        // Builds that are not debuggable write nothing to the device log.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            // A release build has FLAG_DEBUGGABLE clear, so the masked flags equal 0 and the level
            // drops from BODY to NONE; the interceptor stays in the chain but logs nothing.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        // Each timeout limits one phase, connecting, reading or writing, not the whole call; the
        // Chucker interceptor is made here from the context rather than injected.
        return builder
            .addInterceptor(tokenInterceptor)
            .addInterceptor(networkInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ChuckerInterceptor(context))
            .readTimeout(22, TimeUnit.SECONDS)
            .connectTimeout(22, TimeUnit.SECONDS)
            .writeTimeout(22, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @RepositoryScope
    @JvmName("provideOkHttpBuilder\$repo_release") internal fun provideOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    @Provides
    @RepositoryScope
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and full request and response bodies until provideOkHttp lowers it
            // for non-debuggable builds.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @RepositoryScope
    fun provideNetworkInterceptor(context: Context): NetworkInterceptor {
        return NetworkInterceptor(context)
    }

    @Provides
    @RepositoryScope
    fun provideTokenInterceptor(
        sharedPrefDataSource: SharedPrefDataSource
    ): TokenInterceptor {
        // Receives the repository-scoped SharedPrefDataSource, the same instance the rest of this
        // component uses.
        return TokenInterceptor(sharedPrefDataSource)
    }

    @Provides
    @RepositoryScope
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @RepositoryScope
    fun provideErrorHandlerUseCase(): ErrorHandler {
        return ErrorHandler()
    }
}
