/*
 * Dagger factory for the HttpLoggingInterceptor from NetworkModule.provideLoggingInterceptor. get
 * delegates through provideInstance to proxyProvideLoggingInterceptor.
 */
package com.pelnonia.repo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvideLoggingInterceptor(module);
  }

  /**
   * Wraps the module without creating an interceptor; the interceptor is built on get.
   */
  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(NetworkModule instance) {
    // No instance is cached, so each call asks the module again, and a null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
