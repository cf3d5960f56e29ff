/*
 * Builds the RetrofitApi by passing an OkHttpClient and a Gson instance, both taken from
 * providers, to NetworkModule.provideGtcApi. get() delegates to provideInstance, which resolves
 * the two providers and forwards the results to proxyProvideGtcApi for the null check.
 */
package com.pelnonia.repo.di;

import com.google.gson.Gson;
import com.pelnonia.repo.network.RetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGtcApiFactory implements Factory<RetrofitApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGtcApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitApi get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static RetrofitApi provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // Java evaluates arguments left to right, so the OkHttpClient is obtained before the Gson. If
    // building the client throws, Gson is never requested.
    return proxyProvideGtcApi(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGtcApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGtcApiFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static RetrofitApi proxyProvideGtcApi(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // A null API from the module is turned into an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideGtcApi(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
