/*
 * Dagger factory for the HTTP Cache. get() resolves the Context provider and calls
 * proxyProvideCache, which invokes NetModule.provideCache and throws NullPointerException on a
 * null result.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideCacheFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(
      NetModule module, Provider<Context> contextProvider) {
    return proxyProvideCache(module, contextProvider.get());
  }

  public static NetModule_ProvideCacheFactory create(
      NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache proxyProvideCache(NetModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
