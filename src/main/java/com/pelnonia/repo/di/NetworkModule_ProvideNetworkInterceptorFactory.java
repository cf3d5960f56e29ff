/*
 * Supplies a NetworkInterceptor by resolving a Context and passing it to
 * NetworkModule.provideNetworkInterceptor. The constructor only stores the module and the
 * provider. The work happens in get(), which goes through provideInstance and then
 * proxyProvideNetworkInterceptor.
 */
package com.pelnonia.repo.di;

import android.content.Context;

import com.pelnonia.repo.network.interceptor.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkInterceptorFactory implements Factory<NetworkInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkInterceptor provideInstance(NetworkModule module,
      Provider<Context> contextProvider) {
    // The Context is pulled per request rather than captured at construction, so the factory can
    // be created before any Context is resolved.
    return proxyProvideNetworkInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkInterceptorFactory(module, contextProvider);
  }

  public static NetworkInterceptor proxyProvideNetworkInterceptor(NetworkModule instance,
      Context context) {
    // A null interceptor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideNetworkInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
