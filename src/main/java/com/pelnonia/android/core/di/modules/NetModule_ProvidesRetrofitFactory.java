/*
 * Supplies a Retrofit to Dagger by resolving an OkHttpClient and a Gson from their providers and
 * passing both to NetModule.providesRetrofit. get() delegates to the static provideInstance, which
 * queries the client provider first and the Gson provider second on every call.
 * proxyProvidesRetrofit then turns a null result into an exception. The constructor and create()
 * only keep references, so no dependency is built before get().
 */
package com.pelnonia.android.core.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvidesRetrofitFactory(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // Both providers are asked again on every call; whether that yields new or shared objects
    // depends on how those providers are scoped.
    return proxyProvidesRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetModule_ProvidesRetrofitFactory create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetModule_ProvidesRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit proxyProvidesRetrofit(
      NetModule instance, OkHttpClient okHttpClient, Gson gson) {
    // checkNotNull throws a NullPointerException with this message if providesRetrofit returns
    // null.
    return Preconditions.checkNotNull(
        instance.providesRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
