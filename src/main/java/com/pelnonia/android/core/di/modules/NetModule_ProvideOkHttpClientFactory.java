/*
 * Dagger factory for the OkHttpClient. get() hands the module and four providers to
 * provideInstance, which resolves each one and passes the results to proxyProvideOkHttpClient.
 * That method calls NetModule.provideOkHttpClient and throws NullPointerException if it returns
 * null. The factory keeps no built client, so each get() resolves every provider again.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<Dispatcher> mDispatcherProvider;

  /**
   * Supplies the OkHttpClient.Builder that provideOkHttpClient configures before it builds the
   * client.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * Supplies the on-disk cache attached to the built client.
   */
  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideOkHttpClientFactory(
      NetModule module,
      Provider<Context> mContextProvider,
      Provider<Dispatcher> mDispatcherProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.mDispatcherProvider = mDispatcherProvider;
    this.builderProvider = builderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(
        module, mContextProvider, mDispatcherProvider, builderProvider, cacheProvider);
  }

  public static OkHttpClient provideInstance(
      NetModule module,
      Provider<Context> mContextProvider,
      Provider<Dispatcher> mDispatcherProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Cache> cacheProvider) {
    // Providers are resolved in argument order: Context, Dispatcher, builder, then Cache. Any
    // provider that is scoped returns its shared instance.
    return proxyProvideOkHttpClient(
        module,
        mContextProvider.get(),
        mDispatcherProvider.get(),
        builderProvider.get(),
        cacheProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(
      NetModule module,
      Provider<Context> mContextProvider,
      Provider<Dispatcher> mDispatcherProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkHttpClientFactory(
        module, mContextProvider, mDispatcherProvider, builderProvider, cacheProvider);
  }

  /**
   * Static, so the module method can be invoked with values that are already resolved, as
   * provideInstance does.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetModule instance,
      Context mContext,
      Dispatcher mDispatcher,
      OkHttpClient.Builder builder,
      Cache cache) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(mContext, mDispatcher, builder, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
