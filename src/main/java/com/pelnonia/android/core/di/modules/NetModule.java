/*
 * Builds the networking stack as singletons. Gson and an OkHttpClient feed Retrofit, which creates
 * the RestfulRequest service; the client is assembled from a shared Dispatcher, an on-disk Cache
 * and a shared builder. ApiModule's repository receives that same Dispatcher, so both use one
 * OkHttp call queue. SessionManager is built from a string resource.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelnonia.android.R;
import com.pelnonia.android.core.data.constant.ApiConstant;
import com.pelnonia.android.core.data.model.SessionManager;

import com.pelnonia.android.core.network.RestfulRequest;
import com.pelnonia.android.core.network.interceptor.NetworkInterceptor;
import com.pelnonia.android.core.network.interceptor.TokenInterceptor;

import dagger.Provides;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetModule {

  @Provides
  @Singleton
  SessionManager providesSessionManager(Context context) {
    return new SessionManager(context.getString(R.string.GeneralAppPass));
  }

  @Provides
  @Singleton
  Gson provideGson() {

    // Reflection Field and Method objects are never (de)serialized
    ExclusionStrategy myExclusionStrategy = new ExclusionStrategy() {
      @Override
      public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return false;
      }

      @Override
      public boolean shouldSkipClass(Class<?> aClass) {
        // Only these two reflection types are skipped; this strategy excludes no field.
        return aClass == Field.class || aClass == Method.class;
      }
    };

    GsonBuilder builder = new GsonBuilder();
    // Listing FINAL with TRANSIENT and STATIC replaces Gson's default modifier exclusion, so final
    // fields are neither written nor read. Nulls are written as JSON null rather than omitted.
    builder.addSerializationExclusionStrategy(myExclusionStrategy).serializeNulls()
        .addDeserializationExclusionStrategy(myExclusionStrategy)
        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        .serializeNulls();

    return builder.create();
  }

  @Provides
  @Singleton
  Dispatcher provideDispatcher() {
    Dispatcher dispatcher = new Dispatcher();
    return dispatcher;
  }

  @Provides
  @Singleton
  Cache provideCache(Context context) {
    Cache cache;

    File cacheFile = new File(context.getCacheDir(), "HttpCache");
    // The limit is in bytes: 10,000,000 is about 9.5 MiB of responses, stored in HttpCache under
    // the app's cache directory.
    cache = new Cache(cacheFile, 10000000L);
    cacheFile.mkdirs();

    return cache;
  }

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient(Context mContext, Dispatcher mDispatcher, OkHttpClient.Builder builder, Cache cache) {
    // OkHttp runs application interceptors in the order they are added, so NetworkInterceptor
    // handles each request before TokenInterceptor. These calls modify the singleton builder from
    // provideOkHttpBuilder, not a fresh one.
    builder.addInterceptor(new NetworkInterceptor(mContext))
        .addInterceptor(new TokenInterceptor(mContext))
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .dispatcher(mDispatcher)
        .cache(cache);

    return builder.build();

  }

  @Provides
  @Singleton
  OkHttpClient.Builder provideOkHttpBuilder() {
    return new OkHttpClient.Builder();
  }

  @Provides
  @Singleton
  Retrofit providesRetrofit(OkHttpClient client, Gson gson) {
    // The base URL is read once, when this singleton is built. Bodies convert through the Gson
    // above, and calls may return RxJava 2 types.
    return new Retrofit.Builder()
        .baseUrl(ApiConstant.getApiAddress())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build();
  }

  @Provides
  @Singleton
  RestfulRequest provideRestfulRequest(Retrofit retrofit) {
    return retrofit.create(RestfulRequest.class);
  }

}
