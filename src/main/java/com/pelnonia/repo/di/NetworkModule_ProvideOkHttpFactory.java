/*
 * Assembles the OkHttpClient from five provided inputs: a logging interceptor, a
 * NetworkInterceptor, a TokenInterceptor, an OkHttpClient.Builder and a Context, all handed to
 * NetworkModule.provideOkHttp. The constructor and create only store the providers. get() passes
 * them to provideInstance, which resolves each one and forwards the concrete objects to
 * proxyProvideOkHttp. Every get() resolves all five providers again, so any object those providers
 * build on demand is built again for each client.
 */
package com.pelnonia.repo.di;

import android.content.Context;

import com.pelnonia.repo.network.interceptor.NetworkInterceptor;
import com.pelnonia.repo.network.interceptor.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkInterceptor> networkInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  /**
   * The builder comes from its own provider, so the client starts from whatever builder that
   * binding supplies.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, networkInterceptorProvider, tokenInterceptorProvider, builderProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so the providers resolve in the order logging,
    // network, token, builder, context. If an earlier provider throws, the later ones are never
    // called.
    return proxyProvideOkHttp(module, loggingInterceptorProvider.get(), networkInterceptorProvider.get(), tokenInterceptorProvider.get(), builderProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, loggingInterceptorProvider, networkInterceptorProvider, tokenInterceptorProvider, builderProvider, contextProvider);
  }

  public static OkHttpClient proxyProvideOkHttp(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, NetworkInterceptor networkInterceptor,
      TokenInterceptor tokenInterceptor, OkHttpClient.Builder builder, Context context) {
    // The argument order here must match the parameter order of provideOkHttp. A null client fails
    // at once with NullPointerException.
    return Preconditions.checkNotNull(instance.provideOkHttp(loggingInterceptor, networkInterceptor, tokenInterceptor, builder, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
